/*
 * Builds list rows from ListItem2 entries. Type-9 entries become a promo banner, a native ad row
 * or a plain image, picked by their icon value, and all other entries become an icon-and-text row.
 * Ad rows share one loaded NativeAd, one pending-request flag and a reference to the ad row bound
 * last. getView starts at most one request at a time, and the loader's callbacks later fill
 * whichever ad row that reference holds: with the ad on success, or with a random promo from the
 * cached promo settings on failure. destroyAd releases the held ad.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bean.ListItem2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Random;

import app.config.AppConfig;

import app.promo.AppLauncher;
import app.promo.PromoApp;
import app.promo.PromoHelper;
import app.promo.PromoSettings;

import res.AnimIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class NativeAdAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Entries are read by position. A type-9 promo entry whose app is already installed has its
     * icon rewritten to -2 in this list, which turns it into an ad slot for good.
     */
    private final List<ListItem2> items;
    /**
     * Null until the first load succeeds; every ad row bound after that is filled from it.
     */
    private NativeAd nativeAd;
    /**
     * The promoted package. getView sets it for each promo row, and the row's click handler
     * keeps the package it was bound with.
     */
    private String promoPackage;
    /** True while an ad request is out, so binds meanwhile send no other one. */
    private boolean adRequested;
    /** The ad row bound last: the ad request's answer fills it. */
    private View adRow;

    public NativeAdAdapter(Activity activity, List<ListItem2> list) {
        this.activity = activity;
        this.items = list;
    }

    /**
     * Plays the click animation on the tapped row, then opens the store page for the package
     * captured when that row was bound.
     */
    private void onFirstPromoClick(View view, String packageName) {
        view.startAnimation(AnimationUtils.loadAnimation(this.activity, AnimIds.click));
        PromoHelper.openMarket(this.activity, packageName);
    }

    /**
     * Same steps as onFirstPromoClick, used for the second promo slot.
     */
    private void onSecondPromoClick(View view, String packageName) {
        view.startAnimation(AnimationUtils.loadAnimation(this.activity, AnimIds.click));
        PromoHelper.openMarket(this.activity, packageName);
    }

    /**
     * Registers each asset view on the NativeAdView, fills in the assets the ad has, and calls
     * setNativeAd last, once all views are set. A missing call-to-action hides its button and a
     * missing icon shows the default drawable. Other missing assets leave their views as they
     * were.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(ViewIds.adMedia));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(ViewIds.adHeadline));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(ViewIds.adCallToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(ViewIds.adIcon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(ViewIds.adStars));
        nativeAdView.setStoreView(nativeAdView.findViewById(ViewIds.adStore));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(ViewIds.adAdvertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getHeadlineView().setBackgroundColor(Color.TRANSPARENT);
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            ((ImageView) nativeAdView.getIconView()).setImageResource(DrawableIds.defaultAdIcon);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // The store name wins over the price; with neither, the store view keeps whatever text it
        // had.
        if (nativeAd.getStore() == null) {
            if (nativeAd.getPrice() != null) {
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getPrice());
            }
        } else {
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Releases the held ad, if there is one.
     */
    public void destroyAd() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Every branch inflates a new row, so the recycled view passed in is never reused. For
        // type-9 entries the icon value picks the row: -3 is the first promo, -4 the second promo
        // and -2 the native ad.
        ListItem2 item = this.items.get(position);
        if (item.getType() == 9) {
            if (item.getIcon() == -3) {

                // The first promo defaults to the configured package, and takes the package of the
                // "tatoo" entry in the cached promo settings when that entry exists.
                this.promoPackage = AppConfig.firstPromoPackage;
                PromoSettings settings = PromoHelper.cachedSettings;
                if (settings != null) {
                    PromoApp promo = settings.getPromo("tatoo");
                    if (promo != null) {
                        this.promoPackage = promo.getPackageName();
                    }
                }
                // With the app installed, the entry becomes an ad slot: its icon is set to -2, so
                // the ad check below builds the ad row on this same call and on every later bind
                // of this position.
                if (AppLauncher.isPackageInstalled(this.activity, this.promoPackage)) {
                    item.setIcon(-2);
                } else {
                    convertView = this.activity.getLayoutInflater().inflate(LayoutIds.promoItem, viewGroup, false);
                    ((ImageView) convertView.findViewById(ViewIds.adIcon)).setImageResource(DrawableIds.promoBanner);
                    String packageName = this.promoPackage;
                    convertView.setOnClickListener(view -> onFirstPromoClick(view, packageName));
                }
            } else if (item.getIcon() == -4) {

                // The second promo always uses the configured package; no cached settings are
                // consulted.
                this.promoPackage = AppConfig.secondPromoPackage;
                if (AppLauncher.isPackageInstalled(this.activity, this.promoPackage)) {
                    item.setIcon(-2);
                } else {
                    convertView = this.activity.getLayoutInflater().inflate(LayoutIds.promoItem, viewGroup, false);
                    ((ImageView) convertView.findViewById(ViewIds.adIcon)).setImageResource(DrawableIds.promoBanner);
                    String packageName = this.promoPackage;
                    convertView.setOnClickListener(view -> onSecondPromoClick(view, packageName));
                }
            }
            // The ad row is inflated fresh on every bind. One ad request is out at a time, its
            // answer fills the row bound last, and later bindings refill their rows from the held ad.
            if (item.getIcon() == -2) {
                convertView = this.activity.getLayoutInflater().inflate(LayoutIds.nativeAdItem, viewGroup, false);
                NativeAdView nativeAdView = (NativeAdView) convertView;
                this.adRow = convertView;
                // With no ad held and no request out, this bind sends the request, using the ad
                // unit id from string resources. After a success, adRequested stays set, and the
                // held ad then blocks any new request anyway.
                if (this.nativeAd == null && !this.adRequested) {
                    this.adRequested = true;
                    new AdLoader.Builder(this.activity, this.activity.getString(StringIds.nativeAdUnitId)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                        @Override
                        public void onNativeAdLoaded(NativeAd loadedAd) {
                            // Any earlier ad is released before being replaced. The loaded ad
                            // fills the ad row bound last.
                            if (NativeAdAdapter.this.nativeAd != null) {
                                NativeAdAdapter.this.nativeAd.destroy();
                            }
                            NativeAdAdapter.this.nativeAd = loadedAd;
                            NativeAdAdapter.this.populateNativeAd(NativeAdAdapter.this.nativeAd, (NativeAdView) NativeAdAdapter.this.adRow);
                        }
                    }).withAdListener(new AdListener() {

                        // Hands the chosen promo's package and link to
                        // AppLauncher.openLinkOrStore.
                        private void openPromo(PromoApp promo, View view) {
                            new AppLauncher(NativeAdAdapter.this.activity).openLinkOrStore(promo.getPackageName(), promo.getLink());
                        }

                        private void openDefaultPromo(View view) {
                            // Uses the configured promo package as both the package and the link.
                            new AppLauncher(NativeAdAdapter.this.activity).openLinkOrStore(AppConfig.getPromoPackage(), AppConfig.getPromoPackage());
                        }

                        // Ad failed to load: show a random promo entry in the ad layout instead
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            super.onAdFailedToLoad(error);
                            // A later bind may ask again; the ad row bound last shows the promo.
                            NativeAdAdapter.this.adRequested = false;
                            View adLayout = NativeAdAdapter.this.adRow;
                            // On a finishing activity no view is touched. The pending flag is
                            // cleared before this check, so a later bind could still request
                            // again.
                            if (NativeAdAdapter.this.activity.isFinishing()) {
                                return;
                            }
                            PromoSettings settings = PromoHelper.cachedSettings;
                            // Without cached settings, or with a null or empty promo list, the ad
                            // row keeps its layout as inflated.
                            if (settings != null) {
                                List<PromoApp> promos = settings.getPromos(NativeAdAdapter.this.activity);
                                if (promos != null && promos.size() > 0) {
                                    // Picks with equal odds: with 3 promos, nextInt(3) gives index
                                    // 0, 1 or 2.
                                    PromoApp promo = promos.get(new Random().nextInt(promos.size()));
                                    ImageView imageView = adLayout.findViewById(ViewIds.adIcon);
                                    TextView headlineView = adLayout.findViewById(ViewIds.adHeadline);
                                    TextView advertiserView = adLayout.findViewById(ViewIds.adAdvertiser);
                                    Button button = adLayout.findViewById(ViewIds.adCallToAction);
                                    // A null entry in the list falls back to the configured promo
                                    // title and package. That branch leaves the advertiser text
                                    // untouched.
                                    if (promo != null) {
                                        imageView.setImageResource(DrawableIds.promoIcon);
                                        try {
                                            // The bundled icon is set first so it stays if the
                                            // Glide call throws. Disk and memory caching are both
                                            // off, so each failure fetches the remote icon again.
                                            Glide.with(NativeAdAdapter.this.activity.getBaseContext()).load(promo.getIcon()).placeholder(DrawableIds.iconPlaceholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
                                        } catch (Exception ignored) {
                                        }
                                        headlineView.setText(promo.getTitle());
                                        advertiserView.setText("BEST Choice");
                                        button.setOnClickListener(view -> openPromo(promo, view));
                                    } else {
                                        imageView.setImageResource(DrawableIds.promoIcon);
                                        headlineView.setText(AppConfig.getPromoTitle());
                                        button.setOnClickListener(view -> openDefaultPromo(view));
                                    }
                                    headlineView.setBackgroundColor(Color.TRANSPARENT);
                                    advertiserView.setBackgroundColor(Color.TRANSPARENT);
                                    button.setText(StringIds.promoButton);
                                }
                            }
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                } else if (this.nativeAd != null) {
                    // A held ad fills this new row at once. While a request is still out the row
                    // stays empty, and the answer fills it only if it is still the ad row bound
                    // last.
                    populateNativeAd(this.nativeAd, nativeAdView);
                }
            }
            // Any icon other than the three markers is a drawable id.
            if (item.getIcon() != -2 && item.getIcon() != -3 && item.getIcon() != -4) {
                convertView = this.activity.getLayoutInflater().inflate(LayoutIds.imageItem, viewGroup, false);
                ((ImageView) convertView.findViewById(ViewIds.itemImage)).setImageResource(item.getIcon());
            }
        } else {
            // Entries that are not type 9 show an icon and their tag text. The animatedItem
            // drawable also runs the highlight animation, and disabled entries are darkened with a
            // multiply filter.
            View itemView = this.activity.getLayoutInflater().inflate(LayoutIds.iconTextItem, viewGroup, false);
            ImageView imageView = itemView.findViewById(ViewIds.itemImage);
            TextView textView = itemView.findViewById(ViewIds.itemText);
            if (item.getIcon() == DrawableIds.animatedItem) {
                imageView.startAnimation(AnimationUtils.loadAnimation(this.activity, AnimIds.highlight));
            }
            imageView.setImageResource(item.getIcon());
            textView.setText(item.getTag());
            if (!item.isEnabled()) {
                imageView.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
            }
            return itemView;
        }
        return convertView;
    }

}
