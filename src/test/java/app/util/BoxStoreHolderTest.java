/*
 * Writes Note_Meme entities through BoxStoreHolder's store, calls initBoxStore again, and checks
 * what the reopened store returns. The first test needs dated favourites, stored by a second put
 * of the same object, to come back in date order alongside one plain entity. The second test
 * overwrites the entity JSON file with broken text and expects the reopened store to hold only the
 * first entity.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bean.MemeEntityInfo;
import com.bean.Note_Meme;

import io.objectbox.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

/** The app's object store as BoxStoreHolder opens it at start: kept across a restart, and its corrupt-file retry. */
@RunWith(RobolectricTestRunner.class)
public class BoxStoreHolderTest {

    /**
     * getBoxStore is called anew each time, so after initBoxStore the box comes from the reopened
     * store.
     */
    private static Box<Note_Meme> memeBox() {
        return BoxStoreHolder.getBoxStore().boxFor(Note_Meme.class);
    }

    @Test
    public void favouriteAndDateSurviveRestart() {
        // A non-favourite entity: the favourite query must skip it, while getAll still counts it,
        // giving 2 and 3.
        memeBox().put(new Note_Meme("/c.jpg"));
        // MemeGrid_Activiry: openMemeCreator dates and stores a meme; onFavoriteChanged flags and stores it.
        for (String url : new String[]{"/b.jpg", "/a.jpg"}) {
            Note_Meme meme = new Note_Meme(url);
            // /a.jpg gets 2000 ms and /b.jpg 1000 ms; the expected result, /a.jpg first, requires
            // order flag 1 to put later dates first.
            meme.setDate(new Date(url.equals("/a.jpg") ? 2000 : 1000));
            memeBox().put(meme);
            // The second put of the same object must update it in place; a duplicate would make
            // getAll return more than 3.
            meme.setFavoris(true);
            memeBox().put(meme);
        }

        BoxStoreHolder.initBoxStore(RuntimeEnvironment.getApplication());
        List<Note_Meme> favourites = memeBox().query().order(MemeEntityInfo.dateProperty, 1)
                .equal(MemeEntityInfo.isFavorisProperty, true).build().find();
        assertEquals(2, favourites.size());
        assertEquals("/a.jpg", favourites.get(0).getUrlFull());
        assertEquals("/b.jpg", favourites.get(1).getUrlFull());
        assertEquals(3, memeBox().getAll().size());
    }

    @Test
    public void corruptFileFallsBackToPreviousSnapshot() throws Exception {
        memeBox().put(new Note_Meme("/a.jpg"));
        memeBox().put(new Note_Meme("/b.jpg"));
        // Each entity type is kept in a JSON file under files/objectbox; the test checks it
        // exists, then overwrites it with text that cannot be parsed.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/Note_Meme.json");
        assertTrue(file.exists());
        Files.write(file.toPath(), "{broken".getBytes());
        BoxStoreHolder.initBoxStore(RuntimeEnvironment.getApplication());
        // Only /a.jpg is left, so the retry restored the state saved after the first put and
        // before the second.
        assertEquals(1, memeBox().getAll().size());
        assertEquals("/a.jpg", memeBox().getAll().get(0).getUrlFull());
    }
}
