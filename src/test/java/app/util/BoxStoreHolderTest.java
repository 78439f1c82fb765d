package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.AppConfig;
import app.config.MemeSeeder;

import com.bean.MemeEntityInfo;
import com.bean.Note_Meme;
import com.bean.Note_RecentText;
import com.bean.RecentTextEntityInfo;
import com.main.MApplication;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

        // RecentTextDialog.saveNote and loadNotes
        Box<Note_RecentText> textBox = BoxStoreHolder.getBoxStore().n(Note_RecentText.class);
        textBox.j(new Note_RecentText("Hi"));
        textBox.j(new Note_RecentText("hi"));
        List<Note_RecentText> same = textBox.l().e(RecentTextEntityInfo.textProperty, "hi", QueryBuilder.StringOrder.CASE_SENSITIVE).a().q();
        assertEquals(1, same.size());
        same.get(0).setDate(new Date(System.currentTimeMillis() + 60000));
        textBox.j(same.get(0));
        List<Note_RecentText> notes = textBox.l().g(RecentTextEntityInfo.dateProperty, 1).a().q();
        assertEquals("hi", notes.get(0).getText());
        assertEquals(2, notes.size());
        assertTrue(textBox.p(notes.get(1)));
        assertEquals(1, textBox.f().size());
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
