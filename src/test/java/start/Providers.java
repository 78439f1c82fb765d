/*
 * Forces every provider declared in the manifest to be created, by acquiring a client for each
 * authority and closing it straight away.
 */
package start;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Starts the content providers the manifest declares, as Android does when the app starts.
 * Robolectric creates a provider only when it is first asked for, and Picasso.get() needs the context
 * its PicassoProvider keeps from onCreate.
 */
public final class Providers {
    private Providers() {
    }

    public static void start(Application app) throws PackageManager.NameNotFoundException {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // When the package declares no providers the array is null, and the loop then does
        // nothing.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
            // A null client means the authority did not resolve, so there is nothing to close.
            if (client != null) {
                client.close();
            }
        }
    }
}
