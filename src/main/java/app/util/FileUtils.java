/*
 * Static file helpers around the storage directories from AppConfig. They create directories and a
 * per-package temp crop file, and create, delete, rename and check plain files. They also look up
 * a file's MediaStore id, format byte counts and ask the media scanner to index a file. The
 * methods share no state. Several report trouble only through a log line or a false or null
 * return, so callers must check results rather than expect exceptions.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import app.config.AppConfig;

public class FileUtils {

    /**
     * mkdirs also creates missing parents, so the app directory is created even if the root call
     * failed for another reason.
     */
    public static void createAppDirectories(Context context) {
        FileUtils.ensureDirectory(AppConfig.getRootDirectory());
        FileUtils.ensureDirectory(AppConfig.getAppDirectory(context));
    }

    /**
     * The File is returned even when mkdirs failed, so callers cannot assume the directory exists.
     */
    public static File ensureDirectory(String directory) {
        File dir = new File(directory);
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (!mkdirs) {
                Log.e("", "Directory creation failed.");
            }
        }

        return dir;
    }

    public static File getTempCropFile(Context mContext) {
        File imageDir = ensureDirectory(AppConfig.getRootDirectory());
        // Name is "tempcrop", then the package name with dots removed, then TEMP_SUFFIX, then
        // ".jpg", so each package gets its own file in the root directory.
        File file = new File(imageDir, "tempcrop" + mContext.getApplicationContext().getPackageName().replace(".", "") + AppConfig.TEMP_SUFFIX + ".jpg");


        if (!file.exists()) {
            try {
                // The boolean result is ignored; only an IOException turns into a null return.
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        return file;
    }

    /**
     * Returns the File object even when createNewFile returned false (file already there) or
     * threw; only the log line marks it.
     */
    public static File createFile(String toFile) {

        File file = new File(toFile);
        boolean created = false;
        try {
            created = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            created = false;
        }

        if (!created) {
            Log.e("AAA", "" + created);

        }
        return file;
    }

    /**
     * false both when the file is absent and when delete fails.
     */
    public static boolean deleteFile(String userInputOrDefaultBitmapPath) {
        File delFile = new File(userInputOrDefaultBitmapPath);
        if (delFile.exists()) {
            return delFile.delete();
        }
        return false;
    }

    public static boolean deleteTempCropFile(Context mContext, int saveFullName) {
        // Built by string concatenation, so it names the file from getTempCropFile only when the
        // root directory string ends with a separator and saveFullName equals TEMP_SUFFIX.
        File file = new File(AppConfig.getRootDirectory() + "tempcrop" + mContext.getApplicationContext().getPackageName().replace(".", "") + saveFullName + ".jpg");
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Matches rows of the external Files collection whose DATA column equals path exactly. With
     * several matches the last row read wins; 0 means no match or a null cursor.
     */
    public static long getMediaId(String path, Context mContext) {
        long result = 0;
        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID};

        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{path};
        Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    int colIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                    result = Long.parseLong(cursor.getString(colIndex));
                }
            } catch (Throwable e) {
                // The cursor is closed before rethrowing, and a failure in close is attached to
                // the original error as suppressed.
                try {
                    cursor.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
        }
        if (cursor != null)
            cursor.close();
        return result;
    }

    public static String formatFileSize(long size, boolean si) {
        // the divisor is 1024 in both modes; si only selects the unit prefix
        int unit = 1024;
        if (size < unit) return size + " B";
        // Example with 1536 bytes: exp = 1, si false gives prefix "Ki" and "1.5 KiB", si true
        // gives "1.5 kB". No long exceeds exp 6, so charAt stays inside the six prefixes.
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }

    public static boolean fileExists(String imageFileName) {
        return new File(imageFileName).exists();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean renameFile(String oldName, String newName) {
        return new File(oldName).renameTo(new File(newName));
    }

    /**
     * Any exception is swallowed, and no client is passed, so the caller is never told when the
     * scan finishes.
     */
    public static void scanMediaFile(Activity mActivity, String filePath) {
        try {
            MediaScannerConnection.scanFile(mActivity, new String[]{filePath}, null, null);
        } catch (Exception e) {
        }
    }

    public static void scanMediaFileWithClient(Activity mActivity, String filePath, MediaScannerConnection.MediaScannerConnectionClient client) {
        try {
            // client receives the scanner's connection and completion callbacks for this one path.
            MediaScannerConnection.scanFile(mActivity, new String[]{filePath}, null, client);
        } catch (Exception e) {
        }
    }
}
