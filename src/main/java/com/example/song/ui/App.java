package com.example.song.ui;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. The list screens append their songs' raw ids to songlist and their names
 * to songName, index-aligned; playActivity reads both.
 */
public class App extends Application {

    public static List<Integer> songlist = new ArrayList<Integer>();
    public static List<String> songName = new ArrayList<String>();
}
