package app.dialog;

import a2.d_2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.github.nikartm.button.FitButton;

import java.util.Collections;
import java.util.List;

import app.promo.AppLauncher;
import app.promo.PromoHelper;
import app.promo.PromoItem;
import app.promo.PromoSettings;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.EffectUnlocks;
import app.util.ViewVisibility;

// ============================================================
// HỘP THOẠI QUẢNG CÁO (ADS HOME)
// Hiển thị banner quảng cáo và thẻ giới thiệu ứng dụng; nút quay lại
// đóng hộp thoại và kết thúc Activity.
// ============================================================
public class AdsHomeDialog extends Dialog {
    private final Activity activity;
    private OnCloseListener listener;

    public AdsHomeDialog(Activity activity) {
        super(activity, StyleIds.dialog_theme);
        this.activity = activity;
    }

    /**
     * Returns quietly if the card, title or photo view is missing. The card is made visible before
     * item is checked, so with a null item it shows its layout defaults.
     */
    private void bindCard(int cardId, int imageId, int titleId, PromoItem item) {
        LinearLayout card = findViewById(cardId);
        if (card == null) return;

        ImageView photo      = findViewById(imageId);
        TextView  title      = findViewById(titleId);
        // The ad icon is found by a fixed id, not a parameter, and it loads the same image URL as
        // the card.
        ImageView adsIcon    = findViewById(ViewIds.iv_ad_icon);

        if (title == null) {
            return;
        }

        if (photo == null) {
            return;
        }

        ViewVisibility.setGroupVisibility(card, View.VISIBLE);

        if (item != null) {

            Glide.u(getContext())
                    .t(item.getImageUrl())
                    .X(Priority.LOW)
                    .W(DrawableIds.placeholder_card)
                    .F0(d_2.j())
                    .w0(photo);

            if (adsIcon != null) {
                Glide.u(getContext())
                        .t(item.getImageUrl())
                        .X(Priority.LOW)
                        .W(DrawableIds.placeholder_icon)
                        .F0(d_2.j())
                        .w0(adsIcon);
            }

            title.setText(item.getTitle());

            FitButton shareBtn = findViewById(ViewIds.btn_card_open);
            if (shareBtn != null) shareBtn.setOnClickListener(v -> shareItem(item, v));
        }
    }

    private void initViews(){
        FitButton backBtn  = findViewById(ViewIds.btn_back);

        if (backBtn != null) backBtn.setOnClickListener(v -> onBackClick(v));
    }

    private void shareItem(PromoItem item, View view) {
        new AppLauncher(activity).openLinkOrStore(item.getLink(), item.getLink());
    }

    /**
     * With no listener, back closes the dialog and finishes the host activity. With a listener,
     * only onFinish is called and the dialog stays open.
     */
    private void onBackClick(View view){
        if (listener == null) {
            DialogHelper.close(this);
            activity.finish();
        } else listener.onFinish();
    }

    private void loadItems(){
        // Reads the settings cached on PromoHelper. Nothing happens when none are cached.
        PromoSettings promoSettings = PromoHelper.cachedSettings;

        if (promoSettings != null){
            List<PromoItem> items = promoSettings.getItems(activity);
            if (items != null && items.size()>0){
                // The shuffle reorders the returned list in place, so a random item comes first.
                Collections.shuffle(items);

                try {
                    if (items.size() > 0)bindCard(ViewIds.card_promo, ViewIds.iv_card_image, ViewIds.tv_card_title, items.get(0));

                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }

    public void loadContent(){
        // When the reward is unlocked, the ad flipper is hidden and no settings fetch or ad
        // request is made.
        if (EffectUnlocks.rewardUnlocked) {
            ViewFlipper flipper = findViewById(ViewIds.ad_flipper);
            ViewVisibility.setGroupVisibility(flipper, View.GONE);
        } else {
            com.silencedut.taskscheduler.Task<String> taskWithResultCallback = new com.silencedut.taskscheduler.Task<String>() {
                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                }

                @Override
                public String doInBackground() {
                    // The fetch result is not used here. loadItems reads
                    // PromoHelper.cachedSettings instead.
                    new PromoHelper().getSettings(activity);
                    return "background task";
                }

                @Override
                public void onSuccess(String result) {
                    loadItems();
                }
            };
            com.silencedut.taskscheduler.TaskScheduler.execute(taskWithResultCallback);

            AdsBanner adsBanner = findViewById(ViewIds.ads_banner);

            if (adsBanner != null) {
                adsBanner.setReadyListener(new AdsBanner.ReadyListener() {
                    @Override
                    public void onLoaded() {
                        ViewFlipper flipper = findViewById(ViewIds.ad_flipper);
                        // Child 1 is shown once the banner loads. Until then the flipper shows its
                        // first child.
                        flipper.setDisplayedChild(1);
                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onPromoShown() {

                    }
                });

                adsBanner.requestAd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_ads_home);
        DialogHelper.setup(this);
        initViews();
        // loadContent is public, so calling it again starts another fetch and another ad request.
        loadContent();
        this.setCanceledOnTouchOutside(true);
    }

    public interface OnCloseListener{
        void onFinish();
    }
}
