/*
 * Plays one song at a time from the shared App lists. onCreate parses the "song" and "num" extras,
 * finds the song's position in App.songlist and derives the position of the opening screen's first
 * row. Previous and next step that position within its bounds, and each step goes through
 * playSong, which releases the old player before starting the new one. onDestroy stops and
 * releases whichever player is current.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.song.R;
import com.example.song.ui.App;

/**
 * Player screen: plays the song of the "song" extra and moves through App.songlist and
 * App.songName, back to the opening screen's first row and on to the end of the list.
 */
public class playActivity extends Activity {

    private MediaPlayer mediaPlayer;
    private TextView title;
    private ImageView play;
    /** The playing song's index in App.songlist, and that of the opening screen's first row. */
    private int index;
    private int first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        title = findViewById(R.id.title);
        play = findViewById(R.id.play);
        Intent intent = getIntent();
        // The extras arrive as strings; a missing or non-numeric one makes parseInt throw and
        // onCreate fail.
        int song = Integer.parseInt(intent.getStringExtra("song"));
        // lastIndexOf takes the newest entry of this id, so when an earlier screen appended the
        // same id, the position still points into the newest append.
        index = App.songlist.lastIndexOf(song);
        // num is the tapped row's position: at index 10 with num 3, first is 7, the opening
        // screen's row 0.
        first = index - Integer.parseInt(intent.getStringExtra("num"));
        playSong(song, intent.getStringExtra("title"));
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the player's state, not the icon, and sets the icon to match.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    mediaPlayer.start();
                    play.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        });
        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the opening screen's first row previous does nothing, so index never drops
                // below first.
                if (index > first) {
                    index--;
                    playSong(App.songlist.get(index), App.songName.get(index));
                }
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the list's last entry next does nothing; with 14 entries and index 13 no song
                // changes.
                if (index < App.songlist.size() - 1) {
                    index++;
                    playSong(App.songlist.get(index), App.songName.get(index));
                }
            }
        });
        findViewById(R.id.returnmath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void playSong(int song, String name) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, song);
        mediaPlayer.start();
        title.setText(name);
        play.setImageResource(android.R.drawable.ic_media_pause);
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }
}
