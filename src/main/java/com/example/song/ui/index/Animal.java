package com.example.song.ui.index;

/**
 * A song row: its title, the song's raw id, its picture, the image of its stop control and the
 * mark of a row that opens the player.
 */
public class Animal {

    String aName;
    int text;
    int aIcon;
    int stop;
    int d;
    int status;
    /** 1 on the row whose song plays, 0 on the others. */
    public int playstatus = 0;

    public Animal(String aName, int text, int aIcon, int stop, int d, int status) {
        this.aName = aName;
        this.text = text;
        this.aIcon = aIcon;
        this.stop = stop;
        this.d = d;
        this.status = status;
    }

    public String getaName() {
        return aName;
    }

    public int getText() {
        return text;
    }
}
