/*
 * Sends the user to an external photo editor, or shows a share dialog when that editor is absent.
 * launchEditor checks whether the editor package from AppConfig is installed. If it is,
 * openEditorApp starts it with an intent carrying the image path. If not, launchEditor shows a
 * ShareTextDialog from PromoHelper.cachedSettings, first loading those settings on a background
 * task while the cache is still null. openEditorApp checks installation again itself. It shows an
 * install-prompt toast when the editor is missing or no activity accepts the intent.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.silencedut.taskscheduler.Task;
import com.silencedut.taskscheduler.TaskScheduler;

import app.promo.AppLauncher;
import app.promo.PromoHelper;

import app.config.AppConfig;

import app.dialog.ShareTextDialog;

import app.res.StringIds;

import app.toast.ToastUtils;

public class EditorLauncher {
    /**
     * bitmapPath is forwarded unchanged as the intent extra. finish closes the calling activity
     * only after the editor started.
     */
    public static void launchEditor(Activity activity, View viewClicked, String bitmapPath, boolean finish) {
        if (AppLauncher.isPackageInstalled(activity, AppConfig.getEditorPackage())) {
            openEditorApp(activity, AppConfig.getEditorPackage(), AppConfig.getEditorName(), bitmapPath, finish);
        } else {

            if (PromoHelper.cachedSettings == null) {
                // Disabled so repeated taps cannot start several loads. Both the onFail and onSuccess
                // overrides re-enable it, so it never stays disabled.
                viewClicked.setEnabled(false);
                TaskScheduler.execute(new Task<String>() {
                    @Override
                    public String doInBackground() {
                        // getSettings is relied on to fill the static cache. The returned string
                        // is ignored, because onSuccess reads PromoHelper.cachedSettings instead.
                        new PromoHelper().getSettings(activity);
                        return "background task";
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        viewClicked.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        viewClicked.setEnabled(true);
                        // The cache can still be null after the load, and then nothing is shown.
                        if (PromoHelper.cachedSettings != null) {
                            if (PromoHelper.cachedSettings.getShareItem() != null) {
                                new ShareTextDialog(activity, PromoHelper.cachedSettings.getShareItem()).show();
                            }
                        }
                    }
                });
            } else {
                if (PromoHelper.cachedSettings.getShareItem() != null) {
                    new ShareTextDialog(activity, PromoHelper.cachedSettings.getShareItem()).show();
                }
            }
        }
    }

    /**
     * patch is the image path and travels under the extra key "patch".
     */
    public static void openEditorApp(Activity activity, String editorPackage, String name, String patch, boolean finish) {
        if (new AppLauncher(activity).isInstalled(editorPackage)) {
            try {
                // Implicit intent with no package set, so it reaches whatever activity declares
                // this action.
                String action = "go.com.exampledev.hdphotoeditor";
                Intent intent = new Intent(action);
                intent.putExtra("patch", patch);
                activity.startActivity(intent);
                // Reached only if startActivity did not throw, so a failed launch never closes the
                // caller.
                if (finish)
                    activity.finish();
            } catch (ActivityNotFoundException anfe) {
                // The name fills the prompt's format placeholder with every "focus" substring
                // removed.
                ToastUtils.show(activity, String.format(activity.getResources().getString(StringIds.installPromptMessage), name.replace("focus", "")), Toast.LENGTH_LONG, 1);
            }
        } else {
            ToastUtils.show(activity, String.format(activity.getResources().getString(StringIds.installPromptMessage), name.replace("focus", "")), Toast.LENGTH_LONG, 1);
            new AppLauncher(activity).launchApp(editorPackage, "");
        }
    }

}
