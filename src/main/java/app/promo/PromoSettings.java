/*
 * Keeps a private copy of the parsed entries and answers lookups over it: by package-name
 * substring, by the shortcut flag, or as filtered lists for the grid and the promos. Lookups
 * always skip disabled entries, and the list getters also skip this app's own package.
 */
package app.promo;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The promo list PromoHelper loads and caches (serialized) for a day. day is the day of month it
 * was built. Only enabled entries are handed out; entries are looked up by a key contained in
 * their package name ("updateall", "meme", "tatoo").
 */
public class PromoSettings implements Serializable, AppList {
    private static final long serialVersionUID = 1L;

    /**
     * A copy of the constructor's list, so later changes to the caller's list do not reach it.
     */
    private final List<PromoAd> ads;
    int day;

    public PromoSettings(List<PromoAd> ads) {
        this.ads = new ArrayList<>(ads);
        this.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public int getDay() {
        return day;
    }

    /**
     * Matches by substring, and the first hit in list order wins; returns null when no enabled
     * entry matches.
     */
    public PromoAd findAd(String key) {
        for (PromoAd ad : ads)
            if (ad.isEnabled() && ad.getPackageName().contains(key))
                return ad;
        return null;
    }

    public PromoItem findItem(String key) {
        return findAd(key);
    }

    public PromoApp getPromo(String key) {
        return findAd(key);
    }

    /** The entry marked isShortcut: the app offered when the external editor is missing. */
    public PromoItem getShareItem() {
        for (PromoAd ad : ads)
            if (ad.isEnabled() && ad.isShortcut())
                return ad;
        return null;
    }

    /** The entries shown as icons in the app grid (isIconInApp), this app excluded. A new list. */
    public List<AppInfo> getApps(Context context) {
        return select(context, true);
    }

    /** The entries to promote: enabled, neither this app nor installed. A new list. */
    public List<PromoApp> getPromoApps(Context context) {
        return select(context, false);
    }

    public List<PromoApp> getPromos(Context context) {
        return select(context, false);
    }

    public List<PromoItem> getItems(Context context) {
        return select(context, false);
    }

    /**
     * The unchecked cast holds because PromoAd implements AppInfo, PromoApp and PromoItem alike.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> select(Context context, boolean iconsInApp) {
        List<T> list = new ArrayList<>();
        AppLauncher launcher = new AppLauncher(context);
        for (PromoAd ad : ads) {
            if (!ad.isEnabled() || ad.getPackageName().equals(context.getPackageName()))
                continue;
            // For the grid only isIconInApp counts, and installed apps are kept; otherwise only
            // entries that AppLauncher.isInstalled reports as not installed are kept.
            if (iconsInApp ? ad.isIconInApp() : !launcher.isInstalled(ad.getPackageName()))
                list.add((T) ad);
        }
        return list;
    }
}
