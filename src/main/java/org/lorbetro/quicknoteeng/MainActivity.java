/*
 * Shows the saved notes as a list and sends the user to ContentActivity to write one. onCreate
 * forces fullscreen, portrait and light mode, reads an optional number_before flag with title and
 * content extras, then rebuilds the note list from SharedPreferences and gives it to a
 * ContentAdapter on a reversed RecyclerView. The floating button opens ContentActivity and
 * finishes this activity. The back key asks for confirmation in a dialog before closing.
 */
package org.lorbetro.quicknoteeng;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity{

    private static final String TAG = "tag";
    static final String PREF_NAME = "MyPreferences";
    static final String KEY_COUNT = "count";
    static final String KEY_TITLE = "title";
    static final String KEY_CONTENT = "content";

    List<Content> contentList;
    RecyclerView recyclerView_content;
    private ContentAdapter contentAdapter;
    SharedPreferences sharedPreferences;

    FloatingActionButton fab;

    //컨텐츠 엑티비티에서 받아온 내가 입력한 값들을 받기 위한 변수
    int number_before;
    String Info_title;
    String Info_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Log.d(TAG, "MainActivity 열림");

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //세로모드 고정
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        //다크모드 사용하지 않음
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        //이전 엑티비티의 인텐트 값 받아오기
        number_before = 0;
        // Only the value 1 counts; any other value leaves number_before at 0, so title and content
        // are read only when 1 was passed.
        if(getIntent().getIntExtra("number_before", 0) == 1){
            number_before = getIntent().getExtras().getInt("number_before");
        }
        Log.d(TAG, "number_before값 : " + number_before);

        //이전 엑티비티의 내가 입력한 title, content 받아오기
        if(number_before == 1){
            Info_title = getIntent().getExtras().getString("title");
            Info_content = getIntent().getExtras().getString("content");
            Log.d(TAG, "내가 입력한 title 값(재확인용) : " + Info_title);
            Log.d(TAG, "내가 입력한 content 값(재확인용) : " + Info_content);
        }

        recyclerView_content = findViewById(R.id.recyclerView_content);

        //메이페이지 데이터 리스트 생성
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With reverse layout, the note at index 0 sits at the bottom and the highest stored index
        // at the top.
        layoutManager.setReverseLayout(true); // 하단에서 상단 순서로 아이템 정렬
        layoutManager.setStackFromEnd(true); // 마지막 아이템부터 쌓임
        recyclerView_content.setLayoutManager(layoutManager);

        // The list is read once here, so notes saved elsewhere appear only when this activity is
        // created again.
        contentList = loadData();    //내가 추가한 컨텐츠 리스트 불러오기

        contentAdapter = new ContentAdapter(contentList, this);
        recyclerView_content.setAdapter(contentAdapter);

        //작성페이지 버튼(작성)
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ContentActivity.class);
                // Passes 0, whereas onCreate here reads title and content only when it receives 1.
                intent.putExtra("number_before", 0);

                startActivity(intent);
                // Finishing drops this screen from the back stack, so coming back needs a new
                // launch, which reloads the list from preferences.
                finish();
            }
        });

    }

    //로컬 데이터 불러오기
    private List<Content> loadData() {
        List<Content> tempList = new ArrayList<>();

        // The sharedPreferences field is first set here, so it stays null until loadData has run.
        sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // Notes are stored under numbered keys. For example, a count of 2 reads title0, content0,
        // title1 and content1. A missing count gives 0 and an empty list.
        int count = sharedPreferences.getInt(KEY_COUNT, 0);
        for (int i = 0; i < count; i++) {
            // A missing numbered key yields an empty string, so a gap becomes a blank note rather
            // than an error.
            String title = sharedPreferences.getString(KEY_TITLE + i, "");
            String content = sharedPreferences.getString(KEY_CONTENT + i, "");

            tempList.add(new Content(title, content));
        }

        return tempList;
    }

    @Override
    public void onBackPressed(){
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.show();

        // The buttons live in the dialog layout, so they are looked up on the dialog after
        // setContentView, not on the activity.
        Button noButton = dialog.findViewById(R.id.noButton);
        Button yesButton = dialog.findViewById(R.id.yesButton);


        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only the yes button finishes the activity; no just closes the dialog and keeps
                // the list open.
                MainActivity.this.finish();
            }
        });
    }

}
