/*
 * Lists seven stories from the song6 raw set and opens playActivity for the tapped row, passing
 * its text, title and position. onCreate creates the rows, adds their ids and names once to the
 * shared App.songlist and App.songName, and binds an AnimalAdapter with third argument 4. test
 * marks the playing row and prints a trace line; it relies on mData and mAdapter set in onCreate.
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

/**
 * 睡觉儿歌
 */
public class sleepActivity extends Activity {

    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ListView list_animal;
    /**
     * Created with the activity and released when it is destroyed.
     */
    private MediaPlayer mediaPlayer =new MediaPlayer();
    private ImageView returnmath;
    /**
     * Zeroes playstatus on all rows, then sets it to 1 on the row at position and refreshes the
     * list, so only one row is marked playing. An index outside 0..6 throws from mData.get.
     */
    public void test(int position){
        for(int i=0;i<mData.size();i++){
            Animal a1 = mData.get(i);
            a1.playstatus = 0;
        }
        // A trace line to standard output, printed after every reset and before the chosen row is
        // set.
        System.out.println("到这里了");
        Animal temp=mData.get(position);
        temp.playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        returnmath = findViewById(R.id.returnmath);
        context = this;
        list_animal=findViewById(R.id.list_animal);
        mData = new LinkedList<Animal>();
        // Row order sets both the click positions 0 to 6 and the order of the ids appended below.
        mData.add(new Animal("花衣吹笛手", R.raw.song6_1,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("金发姑娘和三只熊", R.raw.song6_2,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("精灵和鞋匠", R.raw.song6_3,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("狼和七只小羊", R.raw.song6_4,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("匹诺曹", R.raw.song6_5,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("糖果屋的故事", R.raw.song6_6,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("三只小猪", R.raw.song6_7,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        // Appends to the shared App list in the same order as mData, once: when onCreate runs
        // again, the first id is already there and nothing is added.
        List<Integer> temp=App.songlist;
        if(!temp.contains(R.raw.song6_1)){
            temp.add(R.raw.song6_1);//儿歌名称和编号
            temp.add(R.raw.song6_2);
            temp.add(R.raw.song6_3);
            temp.add(R.raw.song6_4);
            temp.add(R.raw.song6_5);
            temp.add(R.raw.song6_6);
            temp.add(R.raw.song6_7);

            // The names are added under the same guard as the ids, so each name shares its id's
            // index across the two App lists.
            List<String> temp1=App.songName;
            temp1.add("花衣吹笛手");//儿歌名称和编号
            temp1.add("金发姑娘和三只熊");
            temp1.add("精灵和鞋匠");
            temp1.add("狼和七只小羊");
            temp1.add("匹诺曹");
            temp1.add("糖果屋的故事");
            temp1.add("三只小猪");
        }
        // The cast relies on mData having been built as a LinkedList; this screen's third argument
        // is 4.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData, this,4);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row comes from the adapter at position i, the same element as mData.get(i).
                Animal data=(Animal) adapterView.getAdapter().getItem(i);
                Intent intent=new Intent(context,playActivity.class);
                System.out.println(data.getText()+"有数据");
                intent.putExtra("song",""+data.getText());
                intent.putExtra("title",""+data.getaName());
                // num is the row's place on this screen as a string, for example "6" for 三只小猪, not
                // its index in App.songlist.
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                startActivity(intent);
            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the screen, which leads to onDestroy releasing the player.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy runs.
        mediaPlayer.release();
        super.onDestroy();
    }
}
