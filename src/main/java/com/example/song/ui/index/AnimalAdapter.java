/*
 * Binds song rows to list items and plays their songs through one MediaPlayer held by the adapter.
 * A picture tap runs play, which first releases any earlier player through stopSong, then starts
 * the row's raw resource and calls test with the position on the screen that flag selects. The
 * stop control runs stopSong, clears the row's playstatus and redraws the list. The stop control's
 * visibility is read from playstatus alone on every bind.
 */
package com.example.song.ui.index;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.song.R;

import java.util.LinkedList;

/**
 * The rows of a song list screen. A tap on a row's picture plays its song and has the screen mark
 * the row; the stop control, shown on the playing row only, stops it.
 */
public class AnimalAdapter extends BaseAdapter {

    /**
     * The wildcard lets a subclass hand in a list of Animals rows.
     */
    private LinkedList<? extends Animal> mData;
    private Context mContext;
    /** The screen: 1 TwoActivity, 2 ThreeActivity, 3 SixActivity, 4 sleepActivity, 5 babyActivity. */
    private int flag;
    private MediaPlayer mediaPlayer;

    public AnimalAdapter(LinkedList<? extends Animal> mData, Context mContext, int flag) {
        this.mData = mData;
        this.mContext = mContext;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view keeps the last row's images, visibility and listeners, so every one of
        // them is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_animal, parent, false);
        }
        final Animal animal = mData.get(position);
        ImageView icon = convertView.findViewById(R.id.img_icon);
        ImageView stop = convertView.findViewById(R.id.img_stop);
        icon.setImageResource(animal.aIcon);
        ((TextView) convertView.findViewById(R.id.txt_aName)).setText(animal.aName);
        ((TextView) convertView.findViewById(R.id.txt_time))
                .setText(animal instanceof Animals ? ((Animals) animal).time : "");
        ((ImageView) convertView.findViewById(R.id.img_d)).setImageResource(animal.d);
        stop.setImageResource(animal.stop);
        // Set both ways, since a recycled view may still show another row's stop control.
        stop.setVisibility(animal.playstatus == 1 ? View.VISIBLE : View.GONE);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(position);
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSong();
                // Clearing the mark and redrawing makes getView hide the control on the next bind.
                animal.playstatus = 0;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private void play(int position) {
        // Releasing first keeps at most one song of this adapter playing: tapping row 2 while row
        // 0 plays ends row 0's player.
        stopSong();
        mediaPlayer = MediaPlayer.create(mContext, mData.get(position).getText());
        mediaPlayer.start();
        // A flag outside 1 to 5 plays the song without calling any screen.
        switch (flag) {
            case 1: ((TwoActivity) mContext).test(position); break;
            case 2: ((ThreeActivity) mContext).test(position); break;
            case 3: ((SixActivity) mContext).test(position); break;
            case 4: ((sleepActivity) mContext).test(position); break;
            case 5: ((babyActivity) mContext).test(position); break;
        }
    }

    private void stopSong() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
