/*
 * Loads promotional ad settings from a remote JSON file and keeps them in two places: a serialized
 * file that counts as fresh for one day, and a static field shared by every instance and by
 * UpdateTask. loadSettings prefers the day's cached file, then the network, and writes fresh
 * results back; getSettings calls it only while the static field is empty. Store helpers open a
 * store page with a web fallback. shareImage writes a JPEG to a shared cache file on a worker
 * thread, then opens a share chooser on the UI thread.
 */
package app.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.config.AppConfig;
import app.util.FileUtils;
import app.util.JsonFetcher;
import app.util.NetworkUtils;
import app.util.PrefsStore;

import res.StringIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoHelper {
    /**
     * Prefix for the settings download; loadSettings appends "base/promo.txt".
     */
    static String baseUrl = "https://promo.example/";

    /**
     * Every key is read with a throwing getter, so a single entry with a missing or mistyped field
     * makes the whole call throw JSONException and return no list.
     */
    private List<PromoAd> parseAds(JSONArray jsonArray) throws JSONException {
        List<PromoAd> ads = new ArrayList<>();
        for(int index = 0; index < jsonArray.length(); index++) {
            JSONObject json = jsonArray.getJSONObject(index);
            int uid = json.getInt("id");
            boolean isShortcut = json.getBoolean("isShortcut");
            boolean isIconInApp = json.getBoolean("isIconInApp");
            boolean enable = json.getBoolean("enable");
            int priority = json.getInt("priority");

            String icon = json.getString("icon");
            String packageName = json.getString("packageName");
            String packageId = json.getString("packageId");
            String youpopup = json.getString("youpopup");
            String youresuilt = json.getString("youresuilt");

            String appName = json.getString("name1");
            String text = json.getString("mes1");
            String banner1 = json.getString("banner1");
            String banner2 = json.getString("banner2");

            // Note the constructor order: enable is passed before isIconInApp, the reverse of the
            // reading order above.
            PromoAd ad = new PromoAd(uid, isShortcut, enable, isIconInApp, icon, packageName, packageId , appName, text, priority,youpopup, youresuilt, banner1,banner2 );
            ads.add(ad);
        }

        return ads;
    }

    /**
     * Written by getSettings and by UpdateTask; once it is set, getSettings returns it without
     * checking its day again.
     */
    public static PromoSettings cachedSettings;

    public static void rateApp(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Same two-step fallback as rateApp, for an arbitrary packageId.
     */
    public static void openMarket(Activity activity, String packageId) {
        Uri uri = Uri.parse("market://details?id=" + packageId);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)));
        }
    }

    /**
     * The file counts as fresh only when its getDay() equals today's day of month. Only the day is
     * compared, so a stored day 5 matches the 5th of any month.
     */
    private PromoSettings loadSettings(Activity activity) {
        // Reads and writes setting_atxhd.obj under AppConfig.getSettingsDir().
        String cacheDir = AppConfig.getSettingsDir();
        File folder = FileUtils.ensureDirectory(cacheDir);
        File file = new File(folder, "setting_atxhd.obj");
        PromoSettings settings = null;
        boolean isUpToDate = false;

        if (file.exists()) {
            // A read or cast failure is only printed. isUpToDate then stays false, and settings
            // stays null unless readObject had already succeeded.
            try (FileInputStream in = new FileInputStream(file)) {
                ObjectInputStream ois = new ObjectInputStream(in);
                settings = (PromoSettings) ois.readObject();
                Calendar cal = Calendar.getInstance();
                int currentDay = cal.get(Calendar.DAY_OF_MONTH);
                isUpToDate = currentDay == settings.getDay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isUpToDate) {
            return settings;
        }

        // Offline, a stale or unreadable file yields whatever settings was read, possibly null,
        // with no network attempt.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Stores 30000 under "timeCountRewand" in PrefsStore on each online refresh attempt,
            // before the fetch.
            new PrefsStore(activity).putInt("timeCountRewand", 30000);

            String url = baseUrl + "base/promo.txt";
            JsonFetcher fetcher = new JsonFetcher();
            JSONObject obj = fetcher.fetch(url);

            // A null result from the fetch returns null even when a stale copy was read.
            if (obj != null) {
                // Parse or write failures are only logged. settings is then either the new list, if
                // only the write failed, or whatever was read from the stale file.
                try {
                    List<PromoAd> ads = parseAds(obj.getJSONArray("appsads"));
                    settings = new PromoSettings(ads);

                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // The ObjectOutputStream replaces any earlier file content with the new
                    // settings.
                    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));

                    oos.writeObject(settings);
                    oos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("", "json null");
                return null;
            }
        }
        return settings;
    }

    /**
     * A null from loadSettings is not kept, so the next call tries the file and the network again.
     */
    public PromoSettings getSettings(Activity activity) {
        if (cachedSettings == null) {
            cachedSettings = loadSettings(activity);
        }

        return cachedSettings;
    }

    /**
     * Reads the same file name but from AppConfig.getSavedSettingsDir(), with no day check; a
     * missing or unreadable file gives null.
     */
    public PromoSettings readCachedSettings() {
        PromoSettings settings = null;
        String cacheDir = AppConfig.getSavedSettingsDir();
        File folder = FileUtils.ensureDirectory(cacheDir);
        File file = new File(folder, "setting_atxhd.obj");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                ObjectInputStream ois = new ObjectInputStream(in);
                settings = (PromoSettings) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return settings;
    }

    /**
     * A download happens only when bitmap is null, on the worker thread; when it or the decode
     * fails nothing is shared. A given bitmap is encoded as JPEG at quality 100 before the worker
     * thread starts, so the thread only writes bytes. Each share overwrites the single temp.jpg.
     */
    public void shareImage(Activity activity, Bitmap bitmap, String imgUrl) {
        String cachesDir = AppConfig.getShareDir();
        // Shared between the calling thread, which may fill it from bitmap, and the worker thread,
        // which may fill it and then writes it out.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        }
        // Network and file work run on this new thread; the chooser is started back on the UI
        // thread through runOnUiThread.
        Thread t = new Thread(new Runnable() {
            private static void startShare(Activity activity, String cachesDir) {
                Intent share = new Intent(Intent.ACTION_SEND);
                // The subject quotes the app's name from the app_name string resource.
                share.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + activity.getString(StringIds.app_name) + "\"");
                share.putExtra(Intent.EXTRA_TEXT, "");
                share.setType("image/jpeg");
                // cachesDir must end with a separator for this path to point at the file written by
                // run. The file goes out as a content:// URI of the manifest's FileProvider.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(cachesDir + "temp.jpg")));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Share"));
            }
            public void run() {
                synchronized (this) {
                    if (bitmap == null) {
                        try {
                            URL url = new URL(imgUrl);
                            InputStream is = url.openConnection().getInputStream();
                            Bitmap img = BitmapFactory.decodeStream(is);
                            is.close();
                            if (img == null) {
                                return;
                            }
                            img.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    File folder = FileUtils.ensureDirectory(cachesDir);
                    File tempFile = new File(folder, "temp.jpg");
                    try {
                        // createNewFile leaves an existing temp.jpg in place, and the
                        // FileOutputStream then truncates and overwrites it.
                        tempFile.createNewFile();
                        FileOutputStream fo = new FileOutputStream(tempFile);
                        fo.write(bytes.toByteArray());
                        fo.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // This runs even when the write failed, since that failure is only printed;
                    // the chooser then offers whatever temp.jpg holds.
                    activity.runOnUiThread(() -> startShare(activity, cachesDir));
                }
            }
        });
        t.start();
    }
}
