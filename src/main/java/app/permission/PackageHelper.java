/*
 * Wraps Context and PackageManager calls for permission checks and package lookups. The lookup
 * methods pass straight through and let PackageManager.NameNotFoundException reach the caller for
 * unknown packages. isInstantApp decides about the process calling through Binder.
 */
package app.permission;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.core.util.Pair;

import platform.VersionUtils;

public class PackageHelper
{
    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkCallingPermission(String permission) {
        // Grants if either the IPC caller or this app holds the permission. The result is
        // PERMISSION_GRANTED or PERMISSION_DENIED.
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Looks the package up with flags 0, then asks PackageManager for its label.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public Pair<CharSequence, Drawable> getAppLabelAndIcon(String packageName) throws PackageManager.NameNotFoundException {
        // One ApplicationInfo lookup serves both the label and the icon.
        ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(this.context.getPackageManager().getApplicationLabel(applicationInfo),this.context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isInstantApp() {
        // When the calling uid is this process's own, which includes calls not made through
        // Binder, the answer concerns this app and comes from InstantAppHelper.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppHelper.isInstantApp(this.context);
        }
        // For another caller, the uid is mapped to a package name and checked only where
        // VersionUtils reports instant-app support. An unknown uid or an unsupported platform
        // yields false.
        if (VersionUtils.supportsInstantApps()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
