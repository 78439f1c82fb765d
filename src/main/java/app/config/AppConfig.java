/*
 * Holds the app's mutable settings as public statics, along with fixed hosts and preference keys,
 * and builds its storage paths. Every path getter builds its string on each call, so a new storage
 * root or a renamed gallery folder shows up at once. Directories end with "/" so callers can
 * append file names directly. The many photo-folder getters all return the same directory.
 */
package app.config;

import android.content.Context;
import android.os.Environment;

import com.atsdev.mememakerpro.R;

import app.util.PrefsStore;

/** App-wide settings, folders and preference keys. */
public class AppConfig {

    /** Raised by MApplication once the store is open. */
    public static boolean initialized;
    public static int imageHost;
    public static final String mainHost = "http://media-host.example/"; // Main image host; catalog items are served under it by folder and path.
    public static final String backupHost = "http://media-backup.example/"; // Second image host, tried when a load from the main host fails.
    public static int serverMode = 1; // 1 lets the sticker picker retry a failed load on the backup host.
    public static int loadMode = 1; // 1 lets the editor retry a failed overlay or sticker load on the backup host.
    public static int loadPlaceholder = R.drawable.load_placeholder; // Placeholder drawable shown while a catalog image loads.
    public static int mode = 0; // Not 1: the overlay list includes the sketch overlays.
    public static int styleMode = 0; // Caption style set: hint, font, size and accent colour (StyleConfig).
    public static int pickMode = 0;
    public static int cropMode = 0;
    public static int appVariant = 0;
    public static int progressDuration = 3000; // Milliseconds the editor's progress dialog runs.
    public static boolean removeAdsUnlocksAll = false;
    public static boolean showFramesAtStart = false;
    public static String memeFolder = "APhotoObjects/Meme"; // Folder of the meme catalog's last ("more") entry.
    public static String tattooImagePath = "/a_zpsxziiwigt.png"; // Full-image path of the last tattoo entry.
    public static final String TAG_FRAME = "frame";
    public static final String TAG_PHOTO = "photo";
    public static final String TEMP_SUFFIX = "temp";
    public static final String KEY_FOLDERNAME = "KEY_FOLDERNAME";
    /**
     * Passed as the default to getString2 in getFolderName.
     */
    public static final String DEFAULT_FOLDERNAME = "HD Photo";
    public static final String KEY_RATE_CONFIRMED = "KEY_RATE_CONFIRMED"; // Set once the rate dialog was confirmed; until then the editor shows it.
    public static final String LANGUAGE_KEY = "KEY_LANGUAGE";
    public static final String promoKey = "KEY_PROMO";
    public static final String firstPromoPackage = "go.com.exampledev.tattoo";
    public static final String secondPromoPackage = "go.com.exampledev.sketch";
    public static final String moreAppsPackage = "go.com.exampledev.moreapps"; // Package opened in the store by "more apps" when no promo settings are cached.
    /**
     * Fixed package, name and activity of the external editor, returned as constants.
     */
    public static String getEditorPackage() { return "go.com.exampledev.hdphotoeditor"; }
    public static String getEditorName() { return "HD Photo Editor"; }
    public static String getEditorActivity() { return "go.com.exampledev.hdphotoeditor.MainActivity"; }
    /**
     * Always returns the first promo package; secondPromoPackage is not returned here.
     */
    public static String getPromoPackage() { return firstPromoPackage; }
    public static String getPromoTitle() { return "Tattoo Maker"; }
    public static String getRootDirectory() { return Environment.getExternalStorageDirectory().getAbsolutePath() + "/MemeMaker/"; } // The app's working root on external storage, ending with "/".
    /**
     * The root plus this package's name: for package p it is the root, then p, then "/".
     */
    public static String getAppDirectory(Context context) { return getRootDirectory() + context.getPackageName() + "/"; }
    public static String getTempDir() { return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/temp/"; } // Where the home screen writes temp.jpg and the editor deletes it.
    /**
     * The download, share and settings folders sit directly under the root.
     */
    public static String getDownloadDir() { return getRootDirectory() + "download/"; }
    public static String getShareDir() { return getRootDirectory() + "share/"; }
    public static String getSettingsDir() { return getRootDirectory() + "settings/"; }
    public static String getSavedSettingsDir() { return getSettingsDir(); } // The promo settings are written to getSettingsDir and read back from here: one folder.
    public static String getFolderName(Context context) { return new PrefsStore(context).getString2(KEY_FOLDERNAME, DEFAULT_FOLDERNAME); } // The gallery folder's name, chosen in the gallery (pref KEY_FOLDERNAME).
    public static String getPhotoDirectory(Context context) { return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getFolderName(context) + "/"; } // Saved memes; the gallery lists this folder. Ends with "/".
    /**
     * These five return getPhotoDirectory unchanged, so moving the save folder there moves it for
     * every caller.
     */
    public static String getPhotoFolder(Context context) { return getPhotoDirectory(context); }
    public static String getPhotoPath(Context context) { return getPhotoDirectory(context); }
    public static String getSaveDir(Context context) { return getPhotoDirectory(context); }
    public static String getFolderUri(Context context) { return getPhotoDirectory(context); }
    public static String getOutputFolder(Context context) { return getPhotoDirectory(context); }
}
