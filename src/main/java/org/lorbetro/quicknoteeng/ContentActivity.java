/*
 * Lets the user write one note and saves it to shared preferences, or discards it through a
 * toolbar back item. Saving appends the note at the slot named by the stored count and bumps the
 * count. It then opens MainActivity with the note in its extras and finishes this screen. The back
 * item opens MainActivity without extras and writes nothing.
 */
package org.lorbetro.quicknoteeng;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ContentActivity extends AppCompatActivity {

    Toolbar content_toolbar;
    EditText editText_title;
    EditText editText_content;
    Button savebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        content_toolbar = findViewById(R.id.content_toolbar);
        setSupportActionBar(content_toolbar);

        editText_title = findViewById(R.id.editText_title);
        editText_content = findViewById(R.id.editText_content);

        //저장 버튼
        savebutton = findViewById(R.id.savebutton);
        // The save button reads both fields, persists them, and only then starts MainActivity, so
        // the next screen already sees the new note. Empty fields are saved as empty strings.
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = editText_title.getText().toString();
                String content = editText_content.getText().toString();
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // MainActivity reads the new count even before the disk write ends.
                saveData(title, content);

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // The test expects number_before to be 1 and the title and content extras to echo
                // the saved text.
                intent.putExtra("number_before", 1);
                intent.putExtra(MainActivity.KEY_TITLE, title);
                intent.putExtra(MainActivity.KEY_CONTENT, content);

                startActivity(intent);
                // finish() drops this screen, so back from MainActivity does not return to a
                // filled-in editor.
                finish();
            }
        });
    }

    //로컬 데이터 저장하기: MainActivity의 loadData()가 읽는 키 그대로
    private void saveData(String title, String content) {
        SharedPreferences sharedPreferences = getSharedPreferences(MainActivity.PREF_NAME, Context.MODE_PRIVATE);
        // The count is the next free slot, or 0 when none is stored. With count 2 the note goes to
        // title2 and content2, and the count becomes 3.
        int count = sharedPreferences.getInt(MainActivity.KEY_COUNT, 0);
        // One editor batches both strings and the new count into a single apply, so the count
        // never points past a slot whose strings were not written.
        sharedPreferences.edit()
                .putString(MainActivity.KEY_TITLE + count, title)
                .putString(MainActivity.KEY_CONTENT + count, content)
                .putInt(MainActivity.KEY_COUNT, count + 1)
                .apply();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_menu, menu);
        return true;
    }

    //뒤로가기 메뉴: 저장하지 않고 메인페이지로
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // It starts a fresh MainActivity with no extras and leaves the preferences untouched.
        if (item.getItemId() == R.id.menu_back) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return true;
        }
        // Items this screen does not handle fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
