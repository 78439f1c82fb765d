/*
 * Opens other apps or their store pages from package names and ids. Every method first removes
 * each occurrence of "focus" from its string arguments, so those arguments must not be null.
 * launchApp starts an installed app's launcher activity and otherwise falls back to a link or
 * store page; openLinkOrStore goes straight to that fallback. The two install checks differ only
 * in where the PackageManager comes from.
 */
package app.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class AppLauncher {
    private final Context context;

    public AppLauncher(Context context) {
        this.context = context;
    }

    public static boolean isPackageInstalled(Activity act, String packageName) {
        // Example: "com.focusapp" becomes "com.app" before the lookup.
        packageName = packageName.replace("focus", "");
        PackageManager pm = act.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that
            // exception is the only path to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void launchApp(String packageName, String packageId) {
        PackageManager pm = context.getPackageManager();

        packageName = packageName.replace("focus", "");
        packageId = packageId.replace("focus", "");

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // All launcher activities on the device are listed and sorted by display label; the
            // first one whose package matches supplies the class name.
            List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, 0);

            resInfos.sort(new ResolveInfo.DisplayNameComparator(pm));

            String className = "";
            for (ResolveInfo resolveInfo : resInfos) {
                String pkgName = resolveInfo.activityInfo.packageName;
                if (pkgName.equals(packageName)) {
                    className = resolveInfo.activityInfo.name;
                    break;
                }
            }

            // If the package has no launcher activity, className stays empty and nothing is
            // started, with no fallback.
            if (!className.equals("")) {
                Intent altIntent = new Intent();
                altIntent.setClassName(packageName, className);
                context.startActivity(altIntent);
            }
        } catch (Exception e) {
            // Not installed or not launchable: open the link or the store page instead.
            Intent i;
            // Any exception above, including a failed start of the found activity, leads here. A
            // packageId containing "http" is opened as a link; any other non-empty packageId gives
            // its store page, and an empty one gives the store page for packageName.
            if (!packageId.equals("") && packageId.contains("http"))
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(packageId));
            else if (!packageId.equals("") && !packageId.contains("http"))
                i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageId));
            else i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(i);
        }
    }

    public void openLinkOrStore(String packageName, String packageId) {
        packageName = packageName.replace("focus", "");
        packageId = packageId.replace("focus", "");
        try {
            Intent intent;
            // Uses the same three-way choice as the fallback in launchApp.
            if(!packageId.equals("") && packageId.contains("http"))
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageId));
            else if(!packageId.equals("") && !packageId.contains("http"))
                intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageId));
            else intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // No app can handle the intent; nothing to open.
        }
    }

    /**
     * Instance counterpart of isPackageInstalled that uses the stored context.
     */
    public boolean isInstalled(String packageName) {
        packageName = packageName.replace("focus", "");
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
