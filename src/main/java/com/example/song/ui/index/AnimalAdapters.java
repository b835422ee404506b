package com.example.song.ui.index;

import android.content.Context;

import java.util.LinkedList;

/**
 * The adapter of babyActivity's Animals rows; their duration shows in the row.
 */
public class AnimalAdapters extends AnimalAdapter {

    public AnimalAdapters(LinkedList<Animals> mData, Context mContext, int flag) {
        super(mData, mContext, flag);
    }
}
