/*
 * Returns the fixed address of the promo settings file.
 */
package app.net;

/** Addresses of the promo host. */
public class ServerUrls {
    public static String settingsUrl() {
        return "https://promo.example/base/promo.txt";
    }
}
