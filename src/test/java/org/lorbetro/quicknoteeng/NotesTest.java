/*
 * Robolectric tests drive the app through its screens the way a user would. They seed or inspect
 * the shared preferences file directly, launch MainActivity from the launcher intent, and read the
 * rows shown in its list. Helpers chain together: save() calls openWriteScreen(), which calls
 * launch(). Each step checks that the expected screen finishes and which activity it starts.
 */
package org.lorbetro.quicknoteeng;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * This is the preferences file the tests expect the app to use. Seeding it before launch
     * controls which notes MainActivity lists.
     */
    SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

    MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This checks that the launcher entry resolves to MainActivity. setup() then runs the
        // activity through create, start and resume.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    // "title/content" of each row, top of the screen first
    List<String> shownRows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_content);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        // Child order need not match screen order, so rows are sorted by their top edge.
        rows.sort(Comparator.comparingInt(View::getTop));
        List<String> shown = new ArrayList<>();
        for (View row : rows) {
            shown.add(((TextView) row.findViewById(R.id.textView_title)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.textView_content)).getText());
        }
        return shown;
    }

    ContentActivity openWriteScreen() {
        MainActivity main = launch();
        main.findViewById(R.id.fab).performClick();
        // The fab is expected to finish the main screen and start ContentActivity.
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // The title is built from the current count, so each save is distinct: the first gets
        // title0 and the second title1.
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.editText_title)).setText("title" + preferences.getInt("count", 0));
        ((TextView) activity.findViewById(R.id.editText_content)).setText("text");
        return activity;
    }

    Intent save() {
        ContentActivity activity = openWriteScreen();
        activity.findViewById(R.id.savebutton).performClick();
        assertTrue(activity.isFinishing());
        // This returns the intent the save click started, so callers can inspect its extras.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSavedNotesLastSavedOnTop() {
        // Three notes are seeded, but content2 is left out. The expected "third/" shows a missing
        // body as empty text, and the list order is the reverse of the slot order.
        preferences.edit().putInt("count", 3).putString("title0", "first").putString("content0", "one")
                .putString("title1", "second").putString("content1", "two").putString("title2", "third").apply();
        assertEquals(Arrays.asList("third/", "second/two", "first/one"), shownRows(launch()));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps the activity. The second back press and "yes" must
        // finish it.
        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fabOpensWriteScreen() {
        assertFalse(openWriteScreen().isFinishing());
    }

    @Test
    public void savedNotesAreListedNewestFirst() {
        save();
        // The second save sees count 1, so its intent carries title1 and text.
        Intent back = save();
        assertEquals(1, back.getIntExtra("number_before", 0));
        assertEquals("title1", back.getStringExtra("title"));
        assertEquals("text", back.getStringExtra("content"));
        // Building MainActivity from the save intent must list both stored notes, newest first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(Arrays.asList("title1/text", "title0/text"), shownRows(main));
    }

    @Test
    public void backItemSavesNothing() {
        ContentActivity activity = openWriteScreen();
        Toolbar toolbar = activity.findViewById(R.id.content_toolbar);
        // performIdentifierAction dispatches to onOptionsItemSelected, which returns true for the
        // back item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_back, 0));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A count still at 0 shows that no note was written.
        assertEquals(0, preferences.getInt("count", 0));
    }
}
