/*
 * Shows seven songs with their durations through an AnimalAdapters list. onCreate builds the
 * Animals rows, appends their ids and short names once to the shared App lists, and sets the
 * adapter with third argument 5. Tapping a row only prints to standard output. test marks one row
 * as playing and reads mData and mAdapter, so it needs onCreate first.
 */
package com.example.song.ui.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.song.R;
import com.example.song.ui.App;

import java.util.LinkedList;
import java.util.List;

public class babyActivity extends Activity {

    private List<Animals> mData=null;
    private AnimalAdapters mAdapter=null;
    private Context context;
    private ListView list_animal;
    private ImageView returnmath;
    /**
     * Sets every row's playstatus to 0, then only the row at position to 1, and asks the adapter
     * to redraw. A position outside 0..6 throws.
     */
    public void test(int position){
        for(int i=0;i<mData.size();i++){
            Animals a1 = mData.get(i);
            a1.playstatus = 0;
        }
        Animals temp=mData.get(position);
        temp.playstatus = 1;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby);
        returnmath = findViewById(R.id.returnmath);
        context = this;
        list_animal=findViewById(R.id.list_animal);
        mData = new LinkedList<Animals>();
        // Each row holds a title, a duration text such as "1:55", a raw song id, two drawable ids
        // and a trailing 1.
        mData.add(new Animals("宝宝巴士：爱我你就抱抱我","1:55", R.raw.song4_1,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：虫儿飞","2:35", R.raw.song4_2,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：打电话","1:18", R.raw.song4_3,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：大象拔河","2:21", R.raw.song4_4,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：家庭礼貌称呼歌","2:22", R.raw.song4_5,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：茉莉花","1:43", R.raw.song4_6,R.drawable.icon2,R.drawable.stop,1));
        mData.add(new Animals("宝宝巴士：数鸭子","1:54", R.raw.song4_7,R.drawable.icon2,R.drawable.stop,1));
        // Appends seven ids to the shared App list, in mData order, on the first onCreate only;
        // a later one finds them there.
        List<Integer> temp=App.songlist;
        if(!temp.contains(R.raw.song4_1)){
            temp.add(R.raw.song4_1);//儿歌名称和编号
            temp.add(R.raw.song4_2);
            temp.add(R.raw.song4_3);
            temp.add(R.raw.song4_4);
            temp.add(R.raw.song4_5);
            temp.add(R.raw.song4_6);
            temp.add(R.raw.song4_7);

            // The names share the ids' guard, so indexes stay aligned between App.songName and
            // App.songlist.
            List<String> temp1=App.songName;
            // These names leave out the "宝宝巴士：" prefix that the row titles carry, so App.songName
            // holds the shorter form.
            temp1.add("爱我你就抱抱我");//儿歌名称和编号
            temp1.add("虫儿飞");
            temp1.add("打电话");
            temp1.add("大象拔河");
            temp1.add("家庭礼貌称呼歌");
            temp1.add("茉莉花");
            temp1.add("数鸭子");
        }
        // The cast holds because mData is a LinkedList; this screen's third argument is 5.
        mAdapter = new AnimalAdapters((LinkedList<Animals>) mData, this,5);
        list_animal.setAdapter(mAdapter);
        list_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap writes a line to standard output and nothing more: no screen starts and no
                // song plays.
                System.out.println("对对对");
            }
        });
        returnmath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity; this screen creates no player, so there is nothing to
                // release.
                finish();
            }
        });
    }
}
