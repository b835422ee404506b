package com.example.song.ui.index;

/**
 * A song row with its duration text, such as "1:55", and no player mark.
 */
public class Animals extends Animal {

    String time;

    public Animals(String aName, String time, int text, int aIcon, int stop, int status) {
        super(aName, text, aIcon, stop, 0, status);
        this.time = time;
    }
}
