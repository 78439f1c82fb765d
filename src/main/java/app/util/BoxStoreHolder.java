package app.util;

import android.content.Context;
import android.util.Log;

import com.bean.NoteSchema;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.exception.FileCorruptException;

/** Singleton access to ObjectBox store. */
public class BoxStoreHolder {

    private static BoxStore boxStore;

    /**
     * Returns null until initBoxStore succeeds, and stays null after a failed init.
     */
    public static BoxStore getBoxStore() {
        return boxStore;
    }

    public static void initBoxStore(Context context) {
        BoxStoreBuilder builder = NoteSchema.createObjectBoxModel().androidContext(context.getApplicationContext());

        try {
            boxStore = builder.build();
        } catch (FileCorruptException e) {
            Log.w("", "File corrupt, trying previous data snapshot...", e);
            // Retries once on the same builder after usePreviousCommit(). If this second build throws, the
            // exception propagates to the caller.
            builder.usePreviousCommit();
            boxStore = builder.build();
        } catch (Exception e) {
            // other failures leave the store unset
            Log.e("", "Store build failed", e);
        }
    }
}
