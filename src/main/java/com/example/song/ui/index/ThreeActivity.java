/*
 * Lists seven songs from the song2 raw set and opens playActivity with the tapped row's text,
 * title and position. onCreate fills mData, registers the same ids and names once in the shared
 * App lists, and binds an AnimalAdapter. test changes playstatus on the rows and then refreshes
 * the list, so the adapter must already exist.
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

public class ThreeActivity extends Activity {


    private List<Animal> mData = null;
    private AnimalAdapter mAdapter = null;
    private Context context;
    private ListView list_animal;
    /**
     * Made when the activity is constructed and released in onDestroy.
     */
    private MediaPlayer mediaPlayer =new MediaPlayer();
    private ImageView returnmath;
    /**
     * Sets playstatus to 0 on all seven rows and to 1 only on the chosen one, so at most one row
     * is marked. notifyDataSetChanged makes the ListView redraw with the new states. A position
     * below 0 or above 6 throws.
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
        setContentView(R.layout.activity_three);
        returnmath = findViewById(R.id.returnmath);
        context = this;
        list_animal=findViewById(R.id.list_animal);
        mData = new LinkedList<Animal>();
        // Row order here fixes the click positions 0 to 6 and the order of the ids appended to
        // App.songlist below.
        mData.add(new Animal("爱跳舞的机械人", R.raw.song2_1,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("爱跳舞的甜甜圈", R.raw.song2_2,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("巴士车轮子转啊转", R.raw.song2_3,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("拔萝卜", R.raw.song2_4,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("宝宝巴士主题歌", R.raw.song2_5,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("采蘑菇的小姑娘", R.raw.song2_6,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        mData.add(new Animal("创意手指画", R.raw.song2_7,R.drawable.icon2,R.drawable.stop,R.drawable.d,1));
        // Adds seven ids to the shared App list, in mData order, unless an earlier onCreate
        // already did.
        List<Integer> temp=App.songlist;
        if(!temp.contains(R.raw.song2_1)){
            temp.add(R.raw.song2_1);//儿歌名称和编号
            temp.add(R.raw.song2_2);
            temp.add(R.raw.song2_3);
            temp.add(R.raw.song2_4);
            temp.add(R.raw.song2_5);
            temp.add(R.raw.song2_6);
            temp.add(R.raw.song2_7);

            // Adding the names under the same guard keeps App.songName the same length as
            // App.songlist for these songs, with matching indexes.
            List<String> temp1=App.songName;
            temp1.add("爱跳舞的机械人");//儿歌名称和编号
            temp1.add("爱跳舞的甜甜圈");
            temp1.add("巴士车轮子转啊转");
            temp1.add("拔萝卜");
            temp1.add("宝宝巴士主题歌");
            temp1.add("采蘑菇的小姑娘");
            temp1.add("创意手指画");
        }
        // The cast works only because mData is a LinkedList; this screen's third argument is 2.
        mAdapter = new AnimalAdapter((LinkedList<Animal>) mData, this,2);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item comes from the adapter at position i, which here is the same row as
                // mData.get(i).
                Animal data=(Animal) adapterView.getAdapter().getItem(i);
                Intent intent=new Intent(context,playActivity.class);
                System.out.println(data.getText()+"有数据");
                intent.putExtra("song",""+data.getText());
                intent.putExtra("title",""+data.getaName());
                // num is the position within this list as a string. Tapping the first row sends
                // "0", whatever index the song holds in App.songlist.
                intent.putExtra("num",""+i);
                intent.putExtra("A","A");
                startActivity(intent);
            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which releases the player.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Releasing the player frees its resources once the screen is gone.
        mediaPlayer.release();
        super.onDestroy();
    }
}
