/*
 * Checks one runtime permission and runs the given callback at once if it is already held.
 * Otherwise it asks the system with the supplied request code and keeps no reference to the
 * callback, so the grant must be handled by the activity's own permission-result handling. The two
 * getters choose which permission is checked, based on the API level.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Helper methods for requesting runtime permissions.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void requestReadImagesPermission(Activity activity, int requestCode,
            PermissionCallback onGranted) {
        String permission = getReadImagesPermission();
        // A null onGranted is allowed and simply skipped.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) onGranted.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void requestStoragePermission(Activity activity, int requestCode,
            PermissionCallback onGranted) {
        String permission = getStoragePermission();
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) onGranted.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Both requestPermission overloads and request all go through the storage-permission path.
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionCallback onGranted) { requestStoragePermission(activity, requestCode, onGranted); }

    /**
     * Building the method reference onGranted::run throws NullPointerException when onGranted is
     * null, unlike the PermissionCallback overloads.
     */
    public static void requestPermission(Activity activity, int requestCode, Runnable onGranted) { requestStoragePermission(activity, requestCode, onGranted::run); }

    public static void request(Activity activity, int requestCode, PermissionCallback onGranted) { requestStoragePermission(activity, requestCode, onGranted); }

    public static void requestCameraPermission(Activity activity, int requestCode,
            PermissionCallback onGranted) {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) onGranted.onGranted();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    public static String getReadImagesPermission() {
        // From Android 13 (TIRAMISU) on, images need READ_MEDIA_IMAGES; earlier releases use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static String getStoragePermission() {
        // On Android 13 and later this returns the same READ_MEDIA_IMAGES as
        // getReadImagesPermission; on earlier releases it asks for WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
}
