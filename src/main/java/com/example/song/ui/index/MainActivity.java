/*
 * Wires the start screen's five buttons, each to open one list screen.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.song.R;

/**
 * Start screen: one button for each song list screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The arrays pair by index: buttons[3], the sleep button, opens screens[3], sleepActivity,
        // so both must change together.
        int[] buttons = {R.id.two, R.id.three, R.id.six, R.id.sleep, R.id.baby};
        Class<?>[] screens = {TwoActivity.class, ThreeActivity.class, SixActivity.class,
                sleepActivity.class, babyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A final copy per pass lets each listener keep its own screen, since the anonymous
            // class cannot read the changing i.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
