/*
 * Hosts one banner ad and can show an in-house promo card in its place until the ad arrives. The
 * constructor reads the XML attributes. When the network is up and no reward unlock is active, it
 * runs loadAd, which settles the banner type and size, builds the promo card if enabled and
 * creates a hidden AdView. requestAd then asks that AdView for an ad. When the ad loads, the promo
 * card is removed and the ad is shown. The ReadyListener is told when the promo appears, when the
 * ad loads and when it fails. hide and destroy free the AdView and collapse the view.
 */
package com.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

import app.promo.AppLauncher;
import app.promo.PromoHelper;
import app.promo.PromoApp;

import res.DrawableIds;
import res.StringIds;
import res.StyleableIds;

import app.util.EffectUnlocks;
import app.util.NetworkUtils;
import app.util.ViewUtils;
import app.util.ViewVisibility;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdsBanner extends FrameLayout {
    /**
     * String resource holding the ad unit ID; the adUnitId attribute can replace it.
     */
    private int adUnitIdRes = StringIds.banner_ad_unit_id;

    private int backgroundColor = Color.WHITE;
    /**
     * Code from 1 to 9 that chooses the AdSize and background in loadAd. loadAd may overwrite it
     * with fallbackType or secondaryType.
     */
    private int bannerType = 1;
    /**
     * Zero means there is no alternative type. A nonzero value lets loadAd pick it at random in
     * place of bannerType.
     */
    private int fallbackType = 0;
    /**
     * Set once the promo card is built, so addPromoView adds it only once; cleared again when a
     * real ad loads.
     */
    private boolean loaded = false;
    private boolean showPlaceholder = true;

    /**
     * Second alternative type, used only when fallbackType is also nonzero.
     */
    private int secondaryType = 0;
    private int textColor = Color.DKGRAY;
    private final Context context;
    private AdView adView;
    private ReadyListener readyListener;

    public AdsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * Adaptive size for type 9. Width in pixels divided by density gives width in dp; for example,
     * 1080 px at density 3.0 gives 360. Both values come from AdsInit.initScreenMetrics. If that
     * has not run, both are zero, the float division gives NaN, and the int cast turns it into 0.
     */
    private AdSize getAdSize() {
        int adSize = (int) (AdsInit.screenWidth / AdsInit.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        try {
            // An attribute missing from the XML falls back to the same default as the field's
            // initial value.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AdsBanner);
            this.bannerType = a.getInteger(StyleableIds.AdsBanner_bannerType, 1);
            this.fallbackType = a.getInteger(StyleableIds.AdsBanner_fallbackType, 0);
            this.secondaryType = a.getInteger(StyleableIds.AdsBanner_secondaryType, 0);
            this.adUnitIdRes = a.getResourceId(StyleableIds.AdsBanner_adUnitId, StringIds.banner_ad_unit_id);
            this.showPlaceholder = a.getBoolean(StyleableIds.AdsBanner_showPlaceholder, true);

            this.backgroundColor = a.getColor(StyleableIds.AdsBanner_backgroundColor, Color.WHITE);
            this.textColor = a.getColor(StyleableIds.AdsBanner_textColor, Color.DKGRAY);

            // The TypedArray is recycled before loadAd runs. Any exception here, including one
            // thrown inside loadAd, is only printed and construction continues.
            a.recycle();
            // When offline or when the reward unlock is set, ad setup is skipped entirely, adView
            // stays null and requestAd later does nothing.
            if (NetworkUtils.isNetworkAvailable(this.context) && !EffectUnlocks.rewardUnlocked) {
                loadAd();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addPromoView() {
        // Guards against a second card; loaded becomes true after the first build succeeds.
        if (!this.loaded) {
            PromoApp ad;
            // With no cached settings, or with a null or empty promo list below, nothing is added
            // and loaded stays false, so a later call can try again.
            if (PromoHelper.cachedSettings == null) {
                return;
            }
            setBackgroundColor(this.backgroundColor);
            // Sizes are dp converted to pixels. Normal and smaller screens use a 50 dp icon, a 15
            // dp side margin, an 8 dp vertical margin and 14 sp text.
            int boxSize = ViewUtils.dpToPx(context, 50.0f);
            int marginX = ViewUtils.dpToPx(context, 15.0f);
            int marginY = ViewUtils.dpToPx(context, 8.0f);
            int textSize = 14;
            // The low four bits of screenLayout give the size class: large and xlarge get bigger
            // sizes. Other classes keep the normal sizes.
            int sizeMask = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (sizeMask == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                marginY = ViewUtils.dpToPx(context, 12.0f);
                boxSize = ViewUtils.dpToPx(context, 70.0f);
                textSize = 18;
            }
            if (sizeMask == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                marginY = ViewUtils.dpToPx(context, 15.0f);
                boxSize = ViewUtils.dpToPx(context, 90.0f);
                textSize = 23;
            }
            List<PromoApp> ads = PromoHelper.cachedSettings.getPromoApps(context);
            if (ads == null) {
                return;
            }
            if (ads.size() == 0) {
                return;
            }
		
            // One promo is picked uniformly at random each time a card is built.
            ad = ads.get(new Random().nextInt(ads.size()));

            ImageView cover = new ImageView(context);
            FrameLayout.LayoutParams coverLp = new FrameLayout.LayoutParams(boxSize, boxSize);
            coverLp.setMargins(marginX, marginY, 0, marginY);

            // Tall screens, where height over width is above 1.66 (1920 by 1080 gives about 1.78),
            // keep the vertical margins. Shorter screens drop them and keep only the left margin.
            if (AdsInit.aspectRatio > 1.66) {
                coverLp.setMargins(marginX, marginY, 0, marginY);
            } else {
                coverLp.setMargins(marginX, 0, 0, 0);
            }

            // Type 7 maps to LARGE_BANNER in loadAd, so the taller slot gets triple vertical
            // margins around the icon.
            if (this.bannerType == 7) {
                coverLp.setMargins(marginX, marginY * 3, 0, marginY * 3);
            }
            cover.setLayoutParams(coverLp);
            Glide.with(context).load(ad.getIconUrl()).placeholder(DrawableIds.promo_icon_default).into(cover);
            LinearLayout textLayout = new LinearLayout(context);
            ViewGroup.MarginLayoutParams linearLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            // The left margin clears the icon and its gaps, and the right margin clears the
            // button, which is two boxes wide. On a normal screen this gives 2*15+50 = 80 dp on
            // the left and 15+100 = 115 dp on the right.
            linearLp.setMargins(marginX * 2 + boxSize, 0, marginX + (boxSize * 2), 0);
            textLayout.setOrientation(LinearLayout.VERTICAL);
            textLayout.setLayoutParams(linearLp);

            TextView title = new TextView(context);
            ViewGroup.LayoutParams textLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            title.setText(ad.getTitle());
            title.setLayoutParams(textLp);
            title.setTextSize(textSize);
            title.setSingleLine(true);
            TextView rate = new TextView(context);
            rate.setText("★★★★★ | Best Choice | FREE");
            rate.setLayoutParams(textLp);
            // The rating line is 5 sp smaller than the title, for example 9 sp on a normal screen.
            rate.setTextSize(textSize - 5);
            rate.setSingleLine(true);
		
            TextView btn = new TextView(context);
            FrameLayout.LayoutParams btnLp = new FrameLayout.LayoutParams(boxSize * 2, boxSize, Gravity.END | Gravity.CENTER_VERTICAL);
            btn.setGravity(Gravity.CENTER);
            btn.setText(StringIds.promo_button_text);
            // The button's background is picked at random from three. nextInt(3) yields only 0 to
            // 2, so each outcome has a case.
            switch (new Random().nextInt(3)) {
                case 0:
                    btn.setBackgroundResource(DrawableIds.button_blue_selector);
                    break;
                case 1:
                    btn.setBackgroundResource(DrawableIds.button_orange_selector);
                    break;
                case 2:
                    btn.setBackgroundResource(DrawableIds.button_purple_selector);
                    break;
            }
            btn.setLayoutParams(btnLp);
            btn.setTextSize(textSize - 1);
            // A tap opens the chosen promo's link or store page.
            btn.setOnClickListener(v -> AdsBanner.this.openAd(ad, v));
            textLayout.addView(title);
            textLayout.addView(rate);
            addView(cover);
            addView(textLayout);
            addView(btn);
            title.setTextColor(this.textColor);
            rate.setTextColor(this.textColor);
            btn.setTextColor(Color.WHITE);
            // The listener is told once all promo views are attached, just before loaded is set.
            if (this.readyListener != null) {
                this.readyListener.onPromoShown();
            }
            this.loaded = true;
        }
    }

    /**
     * Destroys the AdView if one was created and removes the banner from layout.
     */
    public void hide() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        setVisibility(GONE);
    }

    @SuppressLint({"VisibleForTests"})
    public void loadAd() {
        // With only a fallback set, there is a one-in-two chance that it replaces bannerType.
        if (fallbackType != 0 && secondaryType == 0 && new Random().nextInt(2) == 0) {
            bannerType = fallbackType;
        }
        // With both alternatives set, nextInt(3) picks the fallback on 0, the secondary on 1 and
        // keeps bannerType on 2, each with a one-in-three chance. The choice is written back to
        // bannerType, so the promo margins and onAdLoaded see it too.
        if (fallbackType != 0 && secondaryType != 0) {
            switch (new Random().nextInt(3)) {
                case 0:
                    bannerType = fallbackType;
                    break;
                case 1:
                    bannerType = secondaryType;
                    break;
            }
        }
        AdSize size = AdSize.BANNER;
        // Types 1 and 4 keep BANNER. Types 1 to 4 set a dark background. A code outside 1 to 9
        // keeps BANNER and leaves the background unchanged.
        switch (bannerType) {
            case 1:
                setBackgroundColor(Color.parseColor("#222222"));
                break;
            case 2:

                size = AdSize.FULL_BANNER;
                setBackgroundColor(Color.parseColor("#222222"));
                break;
            case 3:
                setBackgroundColor(Color.parseColor("#222222"));
                size = AdSize.LEADERBOARD;
                break;
            case 4:
                setBackgroundColor(Color.parseColor("#222222"));
                break;
            case 5:
                size = AdSize.MEDIUM_RECTANGLE;
                break;
            case 6:
                size = AdSize.FLUID;
                break;
            case 7:
                size = AdSize.LARGE_BANNER;
                break;
            case 8:
                size = AdSize.SMART_BANNER;
                break;
            case 9:
                size = getAdSize();
                break;
        }
        // The promo card is built before the AdView, so it fills the banner while the ad is
        // pending.
        if (this.showPlaceholder) {
            addPromoView();
        }
        // The AdView is created but not loaded here; requestAd must be called later to fetch an
        // ad.
        adView = new AdView(context);
        adView.setAdUnitId(getResources().getString(this.adUnitIdRes));
        adView.setAdSize(size);
        FrameLayout.LayoutParams lpAdView = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The vertical margin around the ad grows with the screen size class: 8, 12 or 15 dp.
        int margin = ViewUtils.dpToPx(context, 8.0f);
        int sizeMask = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK; //small - normal etc..
        if (sizeMask == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            margin = ViewUtils.dpToPx(context, 12.0f);
        }
        if (sizeMask == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            margin = ViewUtils.dpToPx(context, 15.0f);
        }
        lpAdView.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // As with the promo icon, the margins apply only on tall screens.
        if (AdsInit.aspectRatio > 1.66) {
            lpAdView.setMargins(0, margin, 0, margin);
        }
        adView.setLayoutParams(lpAdView);
        // The AdView starts hidden and is not yet a child; onAdLoaded attaches it.
        ViewVisibility.setGroupVisibility(adView, GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure only the listener is told; any promo card stays in place.
                if (readyListener != null) {
                    readyListener.onFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                // All children, including the promo card, are removed first, so the ad replaces
                // the card instead of stacking over it.
                removeAllViews();
                // Types 5, 6 and 9 get no dark background here and keep whatever background was
                // set earlier, such as the promo card's colour.
                if (bannerType == 1
                        || bannerType == 2
                        || bannerType == 3
                        || bannerType == 4
                        || bannerType == 7
                        || bannerType == 8) {
                    setBackgroundColor(Color.parseColor("#222222"));
                }
                // Clearing loaded lets a later addPromoView call build a card again.
                loaded = false;
                addView(adView);
                ViewVisibility.setGroupVisibility(adView, VISIBLE);
                if (readyListener != null) {
                    readyListener.onLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Opens the promo app by its package name or link; the clicked view is not used.
     */
    private void openAd(PromoApp ad, View v) {
        new AppLauncher(context).openLinkOrStore(ad.getPackageName(), ad.getLink());
    }

    public void destroy() { hide(); }

    public AdView getAdView() {
        return adView;
    }

    /**
     * Sends the ad request. It does nothing if loadAd never ran, for example when the constructor
     * skipped it while offline.
     */
    @SuppressLint({"VisibleForTests"})
    public void requestAd() {
        if (this.adView != null) {
            this.adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public interface ReadyListener {
        /**
         * By default onFailed and onLoaded forward to onAdFailed and onAdLoaded, so an implementer
         * can override either name. Every method does nothing by default.
         */
        default void onFailed() { onAdFailed(); }

        default void onLoaded() { onAdLoaded(); }

        default void onPromoShown() { }

        default void onAdLoaded() { }

        default void onAdFailed() { }

        default void onAdClosed() { }
    }
}
