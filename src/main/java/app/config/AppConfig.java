package app.config;

/** App-wide settings, folders and preference keys. */
public class AppConfig {

    /** Raised by MApplication once the store is open. */
    public static boolean initialized;
    public static int imageHost;
}
