/*
 * Holds one parsed promo entry immutably and serves it under three interfaces, so one object fills
 * the grid, the banners and the dialogs. Several getters return the same field under different
 * names.
 */
package app.promo;

import java.io.Serializable;

/**
 * One entry of the promo list ("appsads"), as PromoHelper parses it. The same entry is seen by the
 * app grid as AppInfo, by the banner as PromoApp and by the dialogs as PromoItem.
 * packageId is the entry's link: a store id, a web link or an .apk URL. Only the fields read are kept.
 */
public class PromoAd implements Serializable, AppInfo, PromoApp, PromoItem {
    /**
     * Kept fixed so a cached list still reads back after the fields change; fields absent from the
     * stream keep their defaults.
     */
    private static final long serialVersionUID = 1L;

    private final boolean isShortcut;
    private final boolean enable;
    private final boolean isIconInApp;
    private final String icon;
    private final String packageName;
    private final String packageId;
    private final String name1;
    private final int priority;
    private final String banner1;

    /**
     * id, mes1, youpopup, youresuilt and banner2 are accepted to match the parsed record but are
     * not stored.
     */
    public PromoAd(int id, boolean isShortcut, boolean enable, boolean isIconInApp, String icon, String packageName,
                   String packageId, String name1, String mes1, int priority, String youpopup, String youresuilt,
                   String banner1, String banner2) {
        this.isShortcut = isShortcut;
        this.enable = enable;
        this.isIconInApp = isIconInApp;
        this.icon = icon;
        this.packageName = packageName;
        this.packageId = packageId;
        this.name1 = name1;
        this.priority = priority;
        this.banner1 = banner1;
    }

    public boolean isShortcut() { return isShortcut; }
    public boolean isEnabled() { return enable; }
    public boolean isIconInApp() { return isIconInApp; }
    /**
     * getMarketId, getUrl and getLink all return packageId; getIconUrl and getIcon both return
     * icon.
     */
    public String getMarketId() { return packageId; }
    public String getUrl() { return packageId; }
    public String getLink() { return packageId; }
    public String getPackageName() { return packageName; }
    public String getIconUrl() { return icon; }
    public String getIcon() { return icon; }
    /**
     * The banner image is banner1.
     */
    public String getImageUrl() { return banner1; }
    public String getTitle() { return name1; }
    public int getLevel() { return priority; }
}
