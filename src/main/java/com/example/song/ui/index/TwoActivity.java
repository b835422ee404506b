/*
 * Shows seven songs from the song1 raw set and, on a tap, starts playActivity with that row's
 * text, title and list position. onCreate builds the rows, appends their ids and names to the
 * shared App lists under a one-time guard, and sets an AnimalAdapter with third argument 1. test
 * marks a single row as playing and needs mData and mAdapter from onCreate.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;
import java.util.List;

public class TwoActivity extends Activity {

    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ListView list_animal;
    /**
     * Constructed with the activity; onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private ImageView returnmath;

    /**
     * Resets every row's playstatus to 0, then sets the row at position to 1 and refreshes the
     * adapter, so only that row is marked. A position outside the seven rows throws from
     * mData.get.
     */
    public void test(int position) {
        for (int i = 0; i < mData.size(); i++) {
            Animal a1 = mData.get(i);
            a1.playstatus = 0;
        }
        Animal temp = mData.get(position);
        temp.playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        returnmath = findViewById(R.id.returnmath);
        context = this;
        list_animal = findViewById(R.id.list_animal);
        mData = new LinkedList<Animal>();
        mData.add(new Animal("两只老虎", R.raw.song1_4, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("铃儿响叮当", R.raw.song1_5, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("卖报歌", R.raw.song1_6, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("奇奇妙妙主题歌", R.raw.song1_7, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        // song1_11 sits fifth, before song1_9 and song1_10, so the rows are not in numeric id
        // order.
        mData.add(new Animal("上学歌", R.raw.song1_11, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("娃哈哈", R.raw.song1_9, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("小白兔白又白", R.raw.song1_10, R.drawable.icon2, R.drawable.stop,R.drawable.d,1));
        // The first onCreate appends seven ids to the shared App list; a later one finds them
        // there and adds none.
        List<Integer> temp = App.songlist;
        if (!temp.contains(R.raw.song1_4)) {
            temp.add(R.raw.song1_4);//儿歌名称和编号
            temp.add(R.raw.song1_5);
            temp.add(R.raw.song1_6);
            temp.add(R.raw.song1_7);
            // song1_11 is appended fifth, matching its row in mData rather than numeric order, so
            // App.songlist mirrors the screen order.
            temp.add(R.raw.song1_11);
            temp.add(R.raw.song1_9);
            temp.add(R.raw.song1_10);


            // The names share the ids' guard, so each name ends up at the same index in
            // App.songName as its id in App.songlist.
            List<String> temp1 = App.songName;
            temp1.add("两只老虎");//儿歌名称和编号
            temp1.add("铃儿响叮当");
            temp1.add("卖报歌");
            temp1.add("奇奇妙妙主题歌");
            temp1.add("上学歌");
            temp1.add("娃哈哈");
            temp1.add("小白兔白又白");
        }
        // The cast is valid because mData was created as a LinkedList in this method.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData, this,1);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Animal data = (Animal) adapterView.getAdapter().getItem(i);
                Intent intent=new Intent(context,playActivity.class);
                System.out.println(data.getText()+"有数据");
                // The empty-string prefix turns each value into a String, so a null text is sent
                // as "null". num carries the row position, such as "4" for 上学歌, not its
                // App.songlist index.
                intent.putExtra("song",""+data.getText());
                intent.putExtra("title",""+data.getaName());
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                startActivity(intent);
            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen; the player is released in onDestroy.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the player before handing off to the superclass teardown.
        mediaPlayer.release();
        super.onDestroy();
    }
}
