/*
 * Offers two in-app products, keyed "removead" and "full", through the Google Play Billing
 * library, and applies the unlocks when a purchase arrives. onCreate calls initBilling, which
 * builds the client with onPurchasesUpdated as its purchase callback and starts the connection.
 * Once setup reports OK, it queries both products and binds their text to the views on the UI
 * thread. It also relabels products already unlocked according to the EffectUnlocks flags. A tap
 * on a bound button launches the billing flow. onPurchasesUpdated then unlocks through
 * EffectUnlocks, tells the PurchaseListener, and consumes the purchase.
 * AppConfig.removeAdsUnlocksAll decides whether "removead" also unlocks everything.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.List;

import app.res.StringIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.config.AppConfig;
import app.util.DialogHelper;
import app.util.EffectUnlocks;
import app.util.ViewVisibility;

import app.toast.ToastUtils;

public class RemoveAdsDialog extends Dialog {

    private final Activity activity;
    /**
     * Created in initBilling; every flow and consume call goes through it, so those paths need
     * initBilling to have run first.
     */
    private BillingClient billingClient;

    public interface PurchaseListener {
        void onAdsRemoved();

        void onFullUnlocked();
    }

    /**
     * Called directly from onPurchasesUpdated, so it must be non-null for any purchase to complete
     * without error.
     */
    private final PurchaseListener listener;

    public RemoveAdsDialog(Activity activity, PurchaseListener listener) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    private void bindButtons() {
        LinearLayout restore = findViewById(ViewIds.restoreLayout);
        if (restore != null) {
            restore.setOnClickListener(RemoveAdsDialog::onRestoreClick);
        }

        LinearLayout close = findViewById(ViewIds.closeLayout);
        if (close != null) {
            close.setOnClickListener(this::onCloseClick);
        }

        styleRemoveAdsButton();

        LinearLayout link = findViewById(ViewIds.offerLayout);

        // When removead unlocks everything, the separate full offer row is hidden; otherwise its
        // row is wired and the full button styled.
        if (!AppConfig.removeAdsUnlocksAll) {
            if (link != null) {
                link.setOnClickListener(RemoveAdsDialog::onLinkClick);
            }
            styleFullButton();
        } else {
            ViewVisibility.setGroupVisibility(link, View.GONE);
        }
    }

    private static void onRestoreClick(View view) {
    }

    private void onCloseClick(View view) {
        DialogHelper.dismissDialog(this);
    }

    private static void onLinkClick(View view) {
    }

    private static void onRemoveAdsConsumed(BillingResult billingResult, String purchaseToken) {
    }

    private static void onFullConsumed(BillingResult billingResult, String purchaseToken) {
    }

    private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Purchases are handled only when a() equals OK and the list is present. Each purchase
        // whose b() is 1 is tested against both keys with contains on e(). The two tests are
        // independent, so one purchase can pass both.
        if (billingResult.a() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Object raw : purchases) {
                Purchase purchase = (Purchase) raw;
                if (purchase.b() == 1) {
                    if (purchase.e().contains("removead")) {
                        // With removeAdsUnlocksAll set, the removead purchase grants both unlocks,
                        // matching the hidden full offer in bindButtons.
                        if (AppConfig.removeAdsUnlocksAll) {
                            EffectUnlocks.unlockReward(activity);
                            EffectUnlocks.unlockFullVersion(activity);
                        } else {
                            EffectUnlocks.unlockReward(activity);
                        }
                        ToastUtils.show(activity, "Thank You! Ads Removed.", Toast.LENGTH_LONG, 1);
                        listener.onAdsRemoved();

                        // Consumption follows the unlock and the listener call, using the token
                        // from c().
                        ConsumeParams params = ConsumeParams.b()
                                .setPurchaseToken(purchase.c())
                                .a();
                        billingClient.consumeAsync(params, RemoveAdsDialog::onRemoveAdsConsumed);
                    }
                    if (purchase.e().contains("full")) {
                        EffectUnlocks.unlockReward(activity);
                        EffectUnlocks.unlockFullVersion(activity);
                        ToastUtils.show(activity, "Thank You! All Content Unlocked and Ads Removed.", Toast.LENGTH_LONG, 1);
                        listener.onFullUnlocked();

                        ConsumeParams params = ConsumeParams.b()
                                .setPurchaseToken(purchase.c())
                                .a();
                        billingClient.consumeAsync(params, RemoveAdsDialog::onFullConsumed);
                    }
                }
            }
        } else if (billingResult.a() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            ToastUtils.show(activity, "Product Already Purchased", Toast.LENGTH_LONG, 1);
            EffectUnlocks.unlockReward(activity);
        }
    }

    /**
     * skuDetails is the one captured when bindSku wired this button, so each button starts the
     * flow for its own product.
     */
    private void onSkuClick(SkuDetails skuDetails, View view) {
        BillingFlowParams flowParams = BillingFlowParams.a()
                .setSkuDetails(skuDetails)
                .a();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    void styleRemoveAdsButton() {
        FitButton removeAdsButton = findViewById(ViewIds.removeAdsButton);
        // Styling applies only when rewardUnlocked is already set: purchased text, button colour 0
        // and black text.
        if (removeAdsButton != null && EffectUnlocks.rewardUnlocked) {
            removeAdsButton.setText(StringIds.purchased);
            removeAdsButton.setButtonColor(0);
            removeAdsButton.setTextColor(Color.BLACK);
            removeAdsButton.setRippleEnable(true);
        }
    }

    void styleFullButton() {
        FitButton fullButton = findViewById(ViewIds.fullButton);
        // Same styling as the remove-ads button, keyed on fullUnlocked instead.
        if (fullButton != null && EffectUnlocks.fullUnlocked) {
            fullButton.setText(StringIds.purchased);
            fullButton.setButtonColor(0);
            fullButton.setTextColor(Color.BLACK);
            fullButton.setRippleEnable(true);
        }
    }

    void initBilling() {
        PurchasesUpdatedListener listener = this::onPurchasesUpdated;

        // The builder calls go through b() and a() in that order to produce the client.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(listener)
                .b()
                .a();

        // The connection is asynchronous; the lock calls at the end of this method run straight
        // away, before any product details return.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup queries products, and both ids are asked for in one query of
                // type inapp.
                if (billingResult.a() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("removead");
                    skuList.add("full");
                    SkuDetailsParams.Builder params = SkuDetailsParams.c();
                    params.setSkusList(skuList).setType("inapp");
                    billingClient.querySkuDetailsAsync(params.a(), this::onSkuDetailsResponse);
                }
            }

            @Override
            public void b() {
            }

            private void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The response may arrive off the main thread, so binding is posted with
                // runOnUiThread.
                if (billingResult.a() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    activity.runOnUiThread(() -> bindSkus(skuDetailsList));
                }
            }

            private void bindSkus(List<SkuDetails> skuDetailsList) {
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    SkuDetails skuDetails = skuDetailsList.get(i);
                    // Products are told apart by comparing c() with the two ids; each match fills
                    // its own button, title and description views.
                    if ("removead".equals(skuDetails.c())) {
                        bindSku(skuDetails, ViewIds.removeAdsButton, ViewIds.removeAdsTitle, ViewIds.removeAdsDescription);
                    }
                    if ("full".equals(skuDetails.c())) {
                        bindSku(skuDetails, ViewIds.fullButton, ViewIds.fullTitle, ViewIds.fullDescription);
                    }
                }
            }
        });
        // These relabel already-unlocked products at once. bindSkus, arriving later, writes text
        // and a click listener onto the same views again.
        lockRemoveAds(ViewIds.removeAdsButton, ViewIds.removeAdsTitle, ViewIds.removeAdsDescription);
        lockFull(ViewIds.fullButton, ViewIds.fullTitle, ViewIds.fullDescription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogPurchase);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.8f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // initBilling runs before bindButtons, so the lock labels are set before the style methods
        // change colours.
        initBilling();
        bindButtons();
    }

    /**
     * The button text comes from b() and the price view from a(). The title is d() cut before its
     * first "(", so a d() of "Remove Ads (App)" gives "Remove Ads ".
     */
    void bindSku(SkuDetails skuDetails, int buyId, int titleId, int priceId) {
        FitButton button = findViewById(buyId);
        if (button != null) {
            button.setText(skuDetails.b());
            button.setOnClickListener(v -> onSkuClick(skuDetails, v));
        }

        TextView title = findViewById(titleId);
        if (title != null) {
            String detail = skuDetails.d();
            title.setText(detail.substring(0, detail.indexOf("(")));
        }

        TextView price = findViewById(priceId);
        if (price != null) {
            price.setText(skuDetails.a());
        }
    }

    void lockRemoveAds(int buyId, int titleId, int priceId) {
        // Does nothing unless rewardUnlocked is set. Otherwise the button is labelled purchased
        // and its click listener removed, so a tap no longer starts a flow.
        if (!EffectUnlocks.rewardUnlocked) {
            return;
        }

        FitButton button = findViewById(buyId);
        if (button != null) {
            button.setText(StringIds.purchased);
            button.setOnClickListener(null);
        }

        TextView title = findViewById(titleId);
        if (title != null) {
            title.setText(StringIds.purchasedTitle);
        }

        TextView price = findViewById(priceId);
        if (price != null) {
            price.setText(StringIds.adsRemovedText);
        }
    }

    void lockFull(int buyId, int titleId, int priceId) {
        // Same as lockRemoveAds, keyed on fullUnlocked and showing the full-unlock text.
        if (!EffectUnlocks.fullUnlocked) {
            return;
        }

        FitButton button = findViewById(buyId);
        if (button != null) {
            button.setText(StringIds.purchased);
            button.setOnClickListener(null);
        }

        TextView title = findViewById(titleId);
        if (title != null) {
            title.setText(StringIds.purchasedTitle);
        }

        TextView price = findViewById(priceId);
        if (price != null) {
            price.setText(StringIds.fullUnlockedText);
        }
    }
}
