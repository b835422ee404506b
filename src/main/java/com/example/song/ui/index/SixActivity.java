/*
 * Shows seven songs as a list, each tied to a raw audio resource, and opens playActivity for the
 * tapped row. onCreate builds mData, appends the same songs' ids and names to the shared
 * App.songlist and App.songName, then wires an AnimalAdapter and the click handlers. test marks
 * one row as playing; it reads mData and mAdapter, so it works only after onCreate has run.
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

public class SixActivity extends Activity {

    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ListView list_animal;
    /**
     * Created together with the activity and released in onDestroy; once released it cannot be
     * used again.
     */
    private MediaPlayer mediaPlayer =new MediaPlayer();
    private ImageView returnmath;
    /**
     * Clears playstatus on every row, then sets it to 1 only at position and asks the adapter to
     * redraw, so at most one row shows as playing. A position outside 0..6 makes mData.get throw
     * IndexOutOfBoundsException.
     */
    public void test(int position){
        for(int i=0;i<mData.size();i++){
            Animal a1 = mData.get(i);
            a1.playstatus = 0;
        }
        Animal temp=mData.get(position);
        temp.playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);
        returnmath = findViewById(R.id.returnmath);
        context = this;
        list_animal=findViewById(R.id.list_animal);
        mData = new LinkedList<Animal>();
        // Each row gets a title, a raw song id, three drawable ids and a trailing 1.
        mData.add(new Animal("白龙马", R.raw.song3_1,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("宝宝画妈妈猜", R.raw.song3_2,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("冰棍手指歌", R.raw.song3_3,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("饼干小精灵", R.raw.song3_4,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("大家都很棒", R.raw.song3_5,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("工程车", R.raw.song3_6,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("怪兽车乐队", R.raw.song3_7,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));

        // Appends to the shared App list in the same order as mData, only when the first id is
        // not there yet, so a later onCreate adds nothing.
        List<Integer> temp=App.songlist;
        if(!temp.contains(R.raw.song3_1)){
            temp.add(R.raw.song3_1);//儿歌名称和编号
            temp.add(R.raw.song3_2);
            temp.add(R.raw.song3_3);
            temp.add(R.raw.song3_4);
            temp.add(R.raw.song3_5);
            temp.add(R.raw.song3_6);
            temp.add(R.raw.song3_7);

            // The names go in under the same guard as the ids, so each name lands at the same
            // index in App.songName as its id in App.songlist.
            List<String> temp1=App.songName;
            temp1.add("白龙马");//儿歌名称和编号
            temp1.add("宝宝画妈妈猜");
            temp1.add("冰棍手指歌");
            temp1.add("饼干小精灵");
            temp1.add("大家都很棒");
            temp1.add("工程车");
            temp1.add("怪兽车乐队");
        }

        // The cast holds because mData was built as a LinkedList above; this screen passes 3 as
        // the adapter's third argument.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData, this,3);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Animal data=(Animal) adapterView.getAdapter().getItem(i);
                Intent intent=new Intent(context,playActivity.class);
                System.out.println(data.getText()+"有数据");
                // Concatenating with an empty string turns each value into a String, so a null
                // text arrives as "null". num is the row's position on this screen, so the third
                // row sends "2", not that song's index in App.songlist.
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
                // Ends this activity; onDestroy then releases the player.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, while the activity's fields are still in
        // place.
        mediaPlayer.release();
        super.onDestroy();
    }
}
