/*
 * Loads promo settings in the background through PromoHelper and reports them to an optional
 * UpdateListener. onTaskResult falls back to the saved copy when loading gave null, and both the
 * result path and the update path store what they receive in PromoHelper.cachedSettings.
 */
package app.promo;

import android.app.Activity;

import app.dialog.MessageDialog;

import app.async.PriorityAsyncTask;
import app.async.TaskPriority;
import app.net.RequestTimeouts;
import app.async.ThreadPriority;

public class UpdateTask extends PriorityAsyncTask<String, PromoSettings, PromoSettings> {

    private final UpdateListener listener;
    private final Activity activity;

    public interface UpdateListener {
        void onLoaded(PromoSettings promoSettings);
        void onUpdated(PromoSettings promoSettings);
    }

    public UpdateTask(Activity activity,
                      UpdateListener listener,
                      RequestTimeouts timeouts) {
        // Both the task and its thread run at MEDIUM priority with the given timeouts.
        super(TaskPriority.MEDIUM, ThreadPriority.MEDIUM, timeouts);
        this.listener = listener;
        this.activity = activity;
    }

    private void openAppStore(PromoAd ad) {
        PromoHelper.openMarket(this.activity, ad.getMarketId());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected PromoSettings doInBackground(String... params) {
        PromoHelper promoHelper = new PromoHelper();
        // A new PromoHelper is enough here, since cachedSettings is static and shared.
        return promoHelper.getSettings(activity);
    }

    @Override
    protected void onTaskResult(PromoSettings settings) {
        if (settings == null) {
            PromoHelper promoHelper = new PromoHelper();
            // Reads the saved copy with no day check; if that also gives null, the listener is not
            // called.
            settings = promoHelper.readCachedSettings();
        }
        // With no listener, the result is cached but not reported.
        if (settings != null) {
            PromoHelper.cachedSettings = settings;
            if (this.listener != null)
                this.listener.onLoaded(settings);
        }
        super.onTaskResult(settings);
    }

    @Override
    protected void onTaskUpdate(PromoSettings settings) {
        if (settings != null) {
            // A NullPointerException or NumberFormatException from the listener, the lookup or the
            // dialog is printed and dropped, and the steps after it are skipped.
            try {
                PromoHelper.cachedSettings = settings;
                if (this.listener != null)
                    this.listener.onUpdated(settings);
                // If the settings hold an ad under "updateall", a MessageDialog is shown whose
                // action opens the store page for that ad's market id.
                final PromoAd ad = PromoHelper.cachedSettings.findAd("updateall");
                if (ad != null) {
                    MessageDialog pd = new MessageDialog(this.activity, null, () -> this.openAppStore(ad));
                    pd.show();
                }
            } catch (NullPointerException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
