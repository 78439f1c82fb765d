package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import app.config.AppConfig;
import app.dialog.RecentTextDialog;
import com.atsdev.mememakerpro.R;
import app.config.MemeSeeder;

import com.bean.MemeEntityInfo;
import com.bean.Note_Meme;
import com.main.MApplication;

import io.objectbox.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

/** The app's object store: opened by MApplication, used as MemeGrid_Activiry and RecentTextDialog use it. */
@RunWith(RobolectricTestRunner.class)
public class BoxStoreHolderTest {

    private static Box<Note_Meme> memeBox() {
        return BoxStoreHolder.getBoxStore().n(Note_Meme.class);
    }

    @Test
    public void startOpensStoreAndSeedsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MApplication);
        assertTrue(AppConfig.initialized);
        Box<Note_Meme> noteBox = memeBox();
        // LoadNotesTask.doInBackground, run twice on its worker thread
        for (int run = 0; run < 2; run++) {
            Thread task = new Thread(() -> {
                if (noteBox.f().size() == 0) {
                    MemeSeeder.populate(noteBox);
                }
            });
            task.start();
            task.join();
        }
        List<Note_Meme> all = noteBox.f();
        assertEquals(544, all.size());
        assertEquals("/z%2060_zpsxydfzk5b.jpg", all.get(0).getUrlFull());
        assertEquals("/c463_zpsl8p04g4a.jpg", all.get(543).getUrlFull());
    }

    @Test
    public void favouriteAndDateSurviveRestartAndQueriesMatchCallers() throws Exception {
        Box<Note_Meme> noteBox = memeBox();
        MemeSeeder.populate(noteBox);
        List<Note_Meme> all = noteBox.f();
        // openMemeCreator: dated, then stored
        Note_Meme opened = all.get(10);
        opened.setDate(new Date(1000));
        noteBox.j(opened);
        Note_Meme openedLater = all.get(20);
        openedLater.setDate(new Date(2000));
        noteBox.j(openedLater);
        // onFavoriteChanged: flagged, then stored as an array
        Note_Meme[] memes = {all.get(30)};
        memes[0].setFavoris(true);
        noteBox.k(memes);
        openedLater.setFavoris(true);
        noteBox.k(openedLater);

        BoxStoreHolder.initBoxStore(RuntimeEnvironment.getApplication());
        noteBox = memeBox();
        assertEquals(544, noteBox.f().size());

        List<Note_Meme> items = noteBox.l().g(MemeEntityInfo.dateProperty, 1).a().q();
        assertEquals(all.get(20).getUrlFull(), items.get(0).getUrlFull());
        assertEquals(all.get(10).getUrlFull(), items.get(1).getUrlFull());
        assertEquals(all.get(0).getUrlFull(), items.get(2).getUrlFull());
        items = noteBox.l().g(MemeEntityInfo.dateProperty, 1).f(MemeEntityInfo.isFavorisProperty, true).a().q();
        assertEquals(2, items.size());
        assertEquals(all.get(20).getUrlFull(), items.get(0).getUrlFull());
        assertEquals(all.get(30).getUrlFull(), items.get(1).getUrlFull());
        items.add(0, new Note_Meme("/img_meme.png"));
    }

    @Test
    public void recentTextsThroughRecentTextDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecentTextDialog empty = new RecentTextDialog(activity, (position, text) -> { });
        empty.show();
        assertFalse(empty.isShowing());
        // saveNote is case-sensitive; saving a text again re-dates it, and the newest comes first.
        RecentTextDialog.saveNote("Hi");
        RecentTextDialog.saveNote("hi");
        RecentTextDialog.saveNote("");
        Thread.sleep(5);
        RecentTextDialog.saveNote("Hi");
        RecentTextDialog recent = new RecentTextDialog(activity, (position, text) -> { });
        recent.show();
        ShadowLooper.idleMainLooper();
        ListView list = recent.findViewById(R.id.lv_recent_text);
        assertEquals(2, list.getChildCount());
        assertEquals("Hi", ((TextView) list.getChildAt(0).findViewById(R.id.tv_recent_text)).getText().toString());
        assertEquals("hi", ((TextView) list.getChildAt(1).findViewById(R.id.tv_recent_text)).getText().toString());
    }

    @Test
    public void corruptFileFallsBackToPreviousSnapshot() throws Exception {
        Box<Note_Meme> noteBox = memeBox();
        noteBox.put(new Note_Meme("/a.jpg"));
        noteBox.put(new Note_Meme("/b.jpg"));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/Note_Meme.json");
        Files.write(file.toPath(), "{broken".getBytes());
        BoxStoreHolder.initBoxStore(RuntimeEnvironment.getApplication());
        assertNotNull(BoxStoreHolder.getBoxStore());
        assertEquals("/a.jpg", memeBox().f().get(0).getUrlFull());
        assertEquals(1, memeBox().f().size());
    }
}
