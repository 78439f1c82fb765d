/*
 * Holds two static unlock flags, one for a full unlock and one for a reward unlock, and writes
 * them together with a set of per-item keys through PrefsStore. unlockFullVersion sets and saves
 * its flag, then writes every item key as true via unlockDefaults. unlockReward only sets and
 * saves its own flag. The static flags start false in each new process, so loadUnlockState must
 * run before they are read.
 */
package app.util;

import android.app.Activity;

/**
 * Tracks which effects, frames, and packs are unlocked.
 * Both unlock flags are kept in memory and saved to PrefsStore.
 */
public class EffectUnlocks {

    /**
     * Set by unlockReward or loadUnlockState, and false until one of them runs in this process.
     */
    public static boolean rewardUnlocked;
    /**
     * Set by unlockFullVersion or loadUnlockState; setting it to true does not by itself write any
     * item key.
     */
    public static boolean fullUnlocked;

    /** Marks every unlockable key as unlocked. */
    public static void unlockDefaults(Activity activity) {
        // Every write below goes through this one PrefsStore instance. Each key is set to true and
        // nothing here clears a key, so calling this again changes nothing.
        PrefsStore store = new PrefsStore(activity);

        store.putBoolean("ComicKey", true);
        store.putBoolean("TextKey", true);
        store.putBoolean("TattooKey", true);
        store.putBoolean("SketchKey", true);

        // Frames — cartoon & faces
        store.putBoolean("ID_FRAME_FUNNY_CARTOON", true);
        store.putBoolean("ID_FRAME_FUNNY_GIRL", true);
        store.putBoolean("ID_FRAME_FUNNY_TROPY", true);
        store.putBoolean("ID_FRAME_BABY_CARTOON", true);
        store.putBoolean("ID_FRAME_FACE_MEN", true);
        store.putBoolean("ID_FRAME_FACE_WOMEN", true);
        store.putBoolean("ID_FRAME_FACE_OTHER", true);

        // Frames — flowers
        store.putBoolean("ID_FRAME_FLOWER_BLUE", true);
        store.putBoolean("ID_FRAME_FLOWER_WHITE", true);
        store.putBoolean("ID_FRAME_FLOWER_YEALOW", true);
        store.putBoolean("ID_FRAME_FLOWER_OTHER", true);

        // Frames — Christmas
        store.putBoolean("ID_FRAME_XMAS_H", true);

        store.putBoolean("Fire", true);
        store.putBoolean("Light", true);
        store.putBoolean("Neon", true);

        // Tattoos — categories
        store.putBoolean("ID_TATTOO_LOVE", true);
        store.putBoolean("ID_TATTOO_KANJ", true);
        store.putBoolean("ID_TATTOO_DEMON", true);
        store.putBoolean("ID_TATTOO_MEN", true);
        store.putBoolean("ID_TATTOO_OTHER", true);

        store.putBoolean("Tattoo", true);
        store.putBoolean("Love", true);
        store.putBoolean("Stuffed Toy", true);
        store.putBoolean("Troll Face", true);
        store.putBoolean("Smileys", true);
        store.putBoolean("Smileys Chat", true);
        store.putBoolean("Android Emoji", true);
        store.putBoolean("Emoji 1", true);
        store.putBoolean("Emoji 2", true);
        store.putBoolean("White Border", true);
        store.putBoolean("XMas", true);
        store.putBoolean("Snowman", true);
        store.putBoolean("Animal", true);
        store.putBoolean("Panda", true);
        store.putBoolean("Monster", true);
        store.putBoolean("Tree", true);
        store.putBoolean("Chibi", true);
        store.putBoolean("Halloween", true);
    }

    /** Unlocks everything, saves the flag and marks all keys as unlocked. */
    public static void unlockFullVersion(Activity activity) {
        // The in-memory flag is set first, so it already reads true before the store writes below
        // run.
        fullUnlocked = true;
        new PrefsStore(activity).putBoolean("f5644", true);
        unlockDefaults(activity);
    }

    /** Sets the reward unlock flag and saves it. */
    public static void unlockReward(Activity activity) {
        rewardUnlocked = true;
        new PrefsStore(activity).putBoolean("r02521", true);
    }

    /** Loads the saved unlock flags. */
    public static void loadUnlockState(Activity activity) {
        // Both flags fall back to false when their key has never been saved. Only these two flags
        // are restored here; the item keys written by unlockDefaults are not read.
        rewardUnlocked = new PrefsStore(activity).getBoolean2("r02521", false);
        fullUnlocked = new PrefsStore(activity).getBoolean2("f5644", false);
    }
}
