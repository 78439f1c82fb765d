/*
 * Runs the meme editing screen. A frame image fills a panel, two caption text views sit at its top
 * and bottom, and image layers such as stickers, rendered captions, drawings and photos are
 * stacked above it and listed in a reorderable layer list. onCreate builds the views and fills
 * toolItems, wires the tool list and the layer list, then loads the frame from the incoming intent
 * or its extras. Tool callbacks add layers through addBitmapLayer or addStickerLayer, which keep
 * the layers list and the panel's children in step. Edits call setSavedState(false), and saving
 * captures mainPanel with captureCanvas and writes it in SaveImageTask.
 */
package com.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ads.AdsInit;
import com.atsdev.mememakerpro.R;
import com.bean.ListItem2;
import com.bean.Note_MySticker;
import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.nikartm.button.FitButton;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MemeTextView;
import com.view.ScaleImageView;

import app.adapter.NativeAdAdapter;
import app.config.AppConfig;
import data.ExtraItems;
import data.FeelCatalog;
import app.config.ImageFontCatalog;
import app.config.OverlayCatalog;
import app.config.PrimaryItems;
import app.config.SecondaryItems;
import app.config.TertiaryItems;
import app.dialog.ActionDialog;
import app.dialog.BorderEditDialog;
import app.dialog.CaptionDialog;
import app.dialog.DrawDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.ItemGridDialog;
import app.dialog.PhotoEditorDialog;
import app.dialog.ProgressDialog;
import app.dialog.RandomImageDialog;
import app.dialog.RateDialog;
import app.dialog.RewardedVideoDialog;
import app.dialog.StickerDialog;
import app.dialog.StickerPickerDialog;
import app.dialog.TextEditorDialog;
import app.filters.EffectNames;
import gesture.TouchManager;
import gradient.GradientHelper;
import interstitial.InterstitialAds;
import io.objectbox.Box;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;
import popup.ButtonListPopup;
import popup.PopupItem;
import app.promo.PromoHelper;
import textstyle.TextShadow;
import textstyle.TextSizes;
import app.toast.ToastUtils;
import transform.FitOverlay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.util.DialogHelper;
import app.util.EffectUnlocks;
import app.util.FileUtils;
import app.util.FullscreenHelper;
import app.util.ItemListBuilder;
import app.util.PermissionUtils;
import app.util.PhotoHelper;
import app.util.PrefsStore;
import app.util.ResultLauncher;
import app.util.ReviewHelper;
import app.util.StyleConfig;
import app.util.ViewUtils;
import app.util.ViewVisibility;

/**
 * The activity is its own click listener, and onClick reacts only to the save button. The screen's
 * state lives in the fields below and is shared by the tool callbacks, the layer adapter and the
 * two AsyncTasks.
 */
public class MemeCreator_Activity extends Activity implements View.OnClickListener {
    /**
     * Created on the first showProgress call and reused after that. resetProgress dismisses it,
     * and so do onResume, shareImage and both tasks when they finish.
     */
    public ProgressDialog progressDialog;
    /**
     * Horizontal list of tool entries backed by toolItems through a NativeAdAdapter. Its click and
     * long-click handlers index toolItems with the adapter position.
     */
    private HListView functionList;

    /**
     * This dialog and the ones on the next few lines are built on first use and then kept. Each
     * one's callbacks are fixed when it is built, so they must read state through the activity's
     * fields rather than capturing values from one particular call.
     */
    CaptionDialog textDialog;
    StickerDialog photoDialog;
    DrawDialog paintDialog;
    PhotoEditorDialog styleDialog;
    StickerPickerDialog editDialog;
    /**
     * Attached to every new layer ImageView with touchListener. That makes each layer draggable
     * and lets the listener dim the other layers while one is held.
     */
    TouchManager touchManager;
    /**
     * The view captured by captureCanvas. resizeAfterLoad and SaveImageTask reset its layout
     * params to the frame size, centred.
     */
    public FrameLayout mainPanel;
    /**
     * Built on the first click on a locked item. Its listener is replaced on each such click, so
     * the callbacks always refer to the item that was just tapped.
     */
    public RewardedVideoDialog unlockDialog;
    /**
     * Layer views in stacking order. Entry i sits at panel child i + offset, where the offset
     * counts the frame and photo views at the bottom of the panel (see moveLayer). LayerAdapter
     * shows one row per entry.
     */
    public List<View> layers = new ArrayList<>();
    /**
     * Target of loadOverlayImage. It is hidden when the overlay tool's position 0 is chosen.
     */
    public ImageView overlayPanel;
    /**
     * The border tool sets the background of this view: transparent for position 0, otherwise a
     * drawable from PrimaryItems.
     */
    public ImageView borderPanel;
    public DragSortListView layerList;
    public LayerAdapter layerAdapter;
    /**
     * Parent of the frame view and of every layer view. Layer views are added with RelativeLayout
     * params and margins.
     */
    public RelativeLayout panel;
    /**
     * The frame image. It stays null until loadFrameImage or handleIncomingIntent creates it. The
     * paint tool, the overlay loader and SaveImageTask read its size, so they expect it to exist.
     */
    private ScaleImageView backgroundImage;
    /**
     * Starts true and becomes false after any edit. It becomes true again only after a successful
     * save. It controls the unsaved marker and whether onBackClick asks before leaving.
     */
    public boolean saved = true;
    /**
     * File name used by the next save. It is replaced with a fresh name on the first save press
     * and when the user chooses to save to a new photo.
     */
    public String saveFileName = "";
    public ToggleButton hideLayerButton;
    public FitButton saveButton;

    /**
     * Unsaved marker. setSavedState shows it while saved is false.
     */
    ImageView saveIcon;
    /**
     * Created and loaded in onResume, but only while rewards are still locked. SaveImageTask shows
     * it before opening a saved image.
     */
    InterstitialAds interstitialAds;
    /**
     * Read for KEY_APPLYALLTEXT and the rating flag. initViews resets the two caption editor keys
     * in it to -1.
     */
    public PrefsStore prefs = new PrefsStore(this);
    /**
     * Side length in pixels used to size and place new layers. It starts at 500 and onCreate
     * replaces it with AdsInit.screenWidth. For example, on a 1080 px wide screen a sticker
     * becomes 540 x 540 with 270 px margins.
     */
    int canvasSize = 500;
    /**
     * Tag of the list item last opened in the item editor.
     */
    String selectedUrl = "";
    /**
     * Placement handed to the FitOverlay transform. Picking the same overlay again, or calling
     * loadOverlayImage(true), moves it one step through CENTER, BOTTOM and TOP.
     */
    FitOverlay.Position textPosition = FitOverlay.Position.TOP;
    /**
     * Overlay currently shown. It is null when the "none" entry is picked.
     */
    PhotoItem selectedItem;
    /**
     * False until the first save press, and loadFrameImage sets it back to false. onClick checks
     * it to decide between a fresh file name and the replace-or-new prompt.
     */
    boolean saveRequested = false;
    // Dims the other layers while one layer is being touched
    TouchManager.Listener touchListener = new TouchManager.Listener() {
        // Halves the alpha of every other layer. For example, layers at 1.0 drop to 0.5 while one
        // layer is held.
        @Override
        public void onTouchDown(ImageView imageView) {
            for (View view : MemeCreator_Activity.this.layers) {
                if (view != imageView) {
                    view.setAlpha(view.getAlpha() / 2.0f);
                }
            }
            // When the hide toggle is checked the list is already hidden. Only an unchecked toggle
            // needs the list hidden while dragging and shown again on release.
            if (!MemeCreator_Activity.this.hideLayerButton.isChecked()) {
                ViewVisibility.setGroupVisibility(MemeCreator_Activity.this.layerList, View.GONE);
                ViewVisibility.setVisible(MemeCreator_Activity.this.hideLayerButton, View.GONE);
            }
        }

        // Doubles the alpha back and clamps it at 1.0. A layer at 0.5 returns to 1.0, and drift
        // can never push any layer above full opacity. Ending a touch always marks the meme
        // unsaved, even when nothing moved.
        @Override
        public void onTouchUp(ImageView imageView) {
            for (View view : MemeCreator_Activity.this.layers) {
                if (view != imageView) {
                    float alpha = view.getAlpha() * 2.0f;
                    if (alpha > 1.0f) {
                        alpha = 1.0f;
                    }
                    view.setAlpha(alpha);
                }
            }
            if (!MemeCreator_Activity.this.hideLayerButton.isChecked()) {
                ViewVisibility.setGroupVisibility(MemeCreator_Activity.this.layerList, View.VISIBLE);
                ViewVisibility.setVisible(MemeCreator_Activity.this.hideLayerButton, View.VISIBLE);
            }
            MemeCreator_Activity.this.setSavedState(false);
        }
    };
    /**
     * The layer list is hidden automatically only once: the first time the layer count goes above
     * 3.
     */
    boolean layerLimitShown = false;
    /**
     * Index of the selected layer, where -1 means none. moveLayer clears it after every reorder.
     */
    int selectedIndex = -1;
    /**
     * Entries of the tool list in display order. buildToolItems fills it once in onCreate, before
     * setupFunctionList hands it to the adapter.
     */
    public List<ListItem2> toolItems = new ArrayList<>();
    /**
     * Index of the shown overlay in the overlay catalog, where -1 means none. Picking the same
     * index again cycles textPosition instead of restarting at CENTER.
     */
    int selectedOverlayIndex = -1;
    /**
     * Sizes the panel to the frame's current measured size, refreshes the layer list and deletes
     * the temporary JPEG. It runs posted from handleIncomingIntent, after the shared image has
     * been laid out.
     */
    private void resetCanvas() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(backgroundImage.getWidth(), backgroundImage.getHeight());
        panel.setLayoutParams(params);
        layerAdapter.notifyDataSetChanged();
        FileUtils.deleteFile(Environment.getExternalStorageDirectory() + "/Android/temp/temp.jpg");
    }

    /**
     * Opens the caption editor for the top text under the key "MemeTextEditor1". The callback
     * copies the edited style from source onto the top caption. When KEY_APPLYALLTEXT is set, it
     * also copies that style onto the other caption, which keeps its own words.
     */
    private void editTextOne(final MemeTextView memeTextView, final MemeTextView memeTextView2, View view) {
        final TextEditorDialog textEditorDialog = new TextEditorDialog(this, memeTextView, "MemeTextEditor1", new TextEditorDialog.TextEditorCallback() {
            @Override
            public void onTextUpdated(MemeTextView source) {
                memeTextView.setType(source.getType());
                // The stroke width is the screen's text size divided by 14, converted from dp to
                // px. For example, a text size of 28 gives a 2 dp stroke.
                memeTextView.setStroke(ViewUtils.dpToPx(MemeCreator_Activity.this, StyleConfig.getTextSizeForScreen(MemeCreator_Activity.this) / 14.0F));
                // With no gradient, any shader left on the paint is cleared so the plain colour
                // shows. Otherwise the gradient is stored and drawn.
                if (source.getGradientArray() == null) {
                    if (memeTextView.getPaint().getShader() != null) {
                        memeTextView.getPaint().setShader(null);
                    }
                    memeTextView.setTextColor(source.getTextColors());
                } else {
                    memeTextView.setGradientArray(source.getGradientArray());
                    GradientHelper.apply(memeTextView, source.getGradientArray());
                }
                TextShadow.copy(memeTextView, source);
                memeTextView.setTyptFont(source.getTyptFont());
                // The size is recomputed from the type set above, so changing the type also
                // changes the size.
                memeTextView.setTextSize(ViewUtils.dpToPx(MemeCreator_Activity.this.getBaseContext(), TextSizes.forType(MemeCreator_Activity.this, memeTextView.getType())));
                memeTextView.setUpcase(source.isUpcase());
                // An empty or whitespace-only edit keeps the caption's current text.
                if (!(source.getText() == null || source.getText().toString().trim().equals(""))) {
                    memeTextView.setText(source.getText());
                }
                memeTextView.setFontFile(source.getFontfilename(), false);
                memeTextView.setGravity(source.getGravity());
                memeTextView.setLayouGravity(source.getLayouGravity());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // These are Android Gravity values: 1 is top-start, 2 is top-centre and 3 is
                // top-end. Any other value leaves the WRAP_CONTENT params without gravity, which
                // places the caption at the frame layout's default position.
                switch (source.getLayouGravity()) {
                    case 1:
                        layoutParams.gravity = 8388659;
                        break;
                    case 2:
                        layoutParams.gravity = 49;
                        break;
                    case 3:
                        layoutParams.gravity = 8388661;
                        break;
                }
                memeTextView.setLayoutParams(layoutParams);
                // Apply-to-all: the same style is copied to the second caption. Its gravity is
                // mirrored to the bottom edge.
                if (MemeCreator_Activity.this.prefs.getBoolean2("KEY_APPLYALLTEXT", false)) {
                    memeTextView2.setType(source.getType());
                    memeTextView2.setStroke(ViewUtils.dpToPx(MemeCreator_Activity.this, StyleConfig.getTextSizeForScreen(MemeCreator_Activity.this) / 14.0F));
                    if (source.getGradientArray() == null) {
                        // The shader is cleared only when the caption has text and currently has a
                        // shader.
                        if (!(memeTextView2.getText() == null || memeTextView2.getText() == "" || memeTextView2.getPaint().getShader() == null)) {
                            memeTextView2.getPaint().setShader(null);
                        }
                        memeTextView2.setTextColor(source.getTextColors());
                    } else {
                        memeTextView2.setGradientArray(source.getGradientArray());
                        if (!(memeTextView2.getText() == null || memeTextView2.getText() == "")) {
                            GradientHelper.apply(memeTextView2, source.getGradientArray());
                        }
                    }
                    TextShadow.copy(memeTextView2, source);
                    memeTextView2.setTyptFont(source.getTyptFont());
                    memeTextView2.setTextSize(ViewUtils.dpToPx(MemeCreator_Activity.this.getBaseContext(), TextSizes.forType(MemeCreator_Activity.this, memeTextView2.getType())));
                    memeTextView2.setUpcase(source.isUpcase());
                    // The second caption's text is only recased, never replaced. For example,
                    // "Hello" becomes "HELLO" when upper case is on and "hello" when it is off.
                    memeTextView2.setText(source.isUpcase() ? memeTextView2.getText().toString().toUpperCase() : memeTextView2.getText().toString().toLowerCase());
                    memeTextView2.setFontFile(source.getFontfilename(), false);
                    memeTextView2.setGravity(source.getGravity());
                    memeTextView2.setLayouGravity(source.getLayouGravity());
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The bottom-edge counterparts: 1 is bottom-start, 2 is bottom-centre and 3 is
                    // bottom-end.
                    switch (source.getLayouGravity()) {
                        case 1:
                            layoutParams2.gravity = 8388691;
                            break;
                        case 2:
                            layoutParams2.gravity = 81;
                            break;
                        case 3:
                            layoutParams2.gravity = 8388693;
                            break;
                    }
                    memeTextView2.setLayoutParams(layoutParams2);
                }
                MemeCreator_Activity.this.setSavedState(false);
            }
        });
        textEditorDialog.show();
    }

    /**
     * Same steps as editTextOne's callback, but mirrored. target gets the bottom-edge gravities
     * and secondary gets the top-edge ones. editTextTwo calls it with the bottom caption as
     * target, so each caption stays on its own edge.
     */
    private void applyTextStyle(final MemeTextView target, final MemeTextView secondary, MemeTextView source) {
        target.setType(source.getType());
        target.setStroke(ViewUtils.dpToPx(this, StyleConfig.getTextSizeForScreen(this) / 14.0F));
        if (source.getGradientArray() == null) {
            if (target.getPaint().getShader() != null) {
                target.getPaint().setShader(null);
            }
            target.setTextColor(source.getTextColors());
        } else {
            target.setGradientArray(source.getGradientArray());
            GradientHelper.apply(target, source.getGradientArray());
        }
        TextShadow.copy(target, source);
        target.setTyptFont(source.getTyptFont());
        target.setTextSize(ViewUtils.dpToPx(getBaseContext(), TextSizes.forType(this, target.getType())));
        target.setUpcase(source.isUpcase());
        if (!(source.getText() == null || source.getText().toString().trim().equals(""))) {
            target.setText(source.getText());
        }
        target.setFontFile(source.getFontfilename(), false);
        target.setGravity(source.getGravity());
        target.setLayouGravity(source.getLayouGravity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Android Gravity values for the bottom edge: 1 is bottom-start, 2 is bottom-centre and 3
        // is bottom-end.
        switch (source.getLayouGravity()) {
            case 1:
                layoutParams.gravity = 8388691;
                break;
            case 2:
                layoutParams.gravity = 81;
                break;
            case 3:
                layoutParams.gravity = 8388693;
                break;
        }
        target.setLayoutParams(layoutParams);
        // Apply-to-all for the top caption: it keeps its words, gets the new style and returns to
        // the top edge.
        if (prefs.getBoolean2("KEY_APPLYALLTEXT", false)) {
            secondary.setType(source.getType());
            secondary.setStroke(ViewUtils.dpToPx(this, StyleConfig.getTextSizeForScreen(this) / 14.0F));
            if (source.getGradientArray() == null) {
                if (!(secondary.getText() == null || secondary.getText() == "" || secondary.getPaint().getShader() == null)) {
                    secondary.getPaint().setShader(null);
                }
                secondary.setTextColor(source.getTextColors());
            } else {
                secondary.setGradientArray(source.getGradientArray());
                if (!(secondary.getText() == null || secondary.getText() == "")) {
                    GradientHelper.apply(secondary, source.getGradientArray());
                }
            }
            TextShadow.copy(secondary, source);
            secondary.setTyptFont(source.getTyptFont());
            secondary.setTextSize(ViewUtils.dpToPx(getBaseContext(), TextSizes.forType(this, secondary.getType())));
            secondary.setUpcase(source.isUpcase());
            secondary.setText(source.isUpcase() ? secondary.getText().toString().toUpperCase() : secondary.getText().toString().toLowerCase());
            secondary.setFontFile(source.getFontfilename(), false);
            secondary.setGravity(source.getGravity());
            secondary.setLayouGravity(source.getLayouGravity());
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Top-edge gravities for the secondary caption, matching the placement editTextOne
            // gives the top text.
            switch (source.getLayouGravity()) {
                case 1:
                    layoutParams2.gravity = 8388659;
                    break;
                case 2:
                    layoutParams2.gravity = 49;
                    break;
                case 3:
                    layoutParams2.gravity = 8388661;
                    break;
            }
            secondary.setLayoutParams(layoutParams2);
        }
        setSavedState(false);
    }

    /**
     * Opens the caption editor for the bottom text under the key "MemeTextEditor2". All styling is
     * delegated to applyTextStyle, with the top caption as secondary.
     */
    private void editTextTwo(final MemeTextView memeTextView, final MemeTextView memeTextView2, View view) {
        new TextEditorDialog(this, memeTextView, "MemeTextEditor2", new TextEditorDialog.TextEditorCallback() {
            @Override
            public void onTextUpdated(MemeTextView source) {
                MemeCreator_Activity.this.applyTextStyle(memeTextView, memeTextView2, source);
            }
        }).show();
    }

    /**
     * A checked toggle removes the layer list (GONE). An unchecked one shows it.
     */
    private void toggleLayers(CompoundButton compoundButton, boolean isChecked) {
        ViewVisibility.setGroupVisibility(this.layerList, isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches a tool tap by item type. Type 9 entries are ignored. Types 3, 4 and 5 start fixed
     * actions, and type 6 hands off to the item's own listener. Type 8 and enabled items open the
     * item editor. A locked effect shows a grid dialog, and any other locked item goes to the
     * rewarded-video unlock dialog.
     */
    private void onFunctionItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final ListItem2 curItem = this.toolItems.get(position);
        if (curItem.getType() != 9) {
            if (curItem.getType() == 3) {
                PromoHelper.rateApp(this);
            } else if (curItem.getType() == 4) {
                startActivity(new Intent(this, AppActivity.class));
            } else if (curItem.getType() == 5) {
                // Sets the shared pick mode, then opens the picker with request 2000.
                // onActivityResult sends that result on to cropping.
                AppConfig.pickMode = 2;
                ReviewHelper.openMultiPicker(this, 2000);
            } else if (curItem.getType() == 6) {
                curItem.getListener().onItemChecked(view, curItem);
            } else if (curItem.getType() == 8 || curItem.isEnabled()) {
                openItemEditor(curItem);
            } else if (EffectNames.isEffect(curItem.getKey())) {
                ItemGridDialog gridDialog = new ItemGridDialog(this, curItem.getChildren(), new ItemGridDialog.ItemGridListener() {
                    @Override
                    public void onRemoveAdsSelected() {
                        for (ListItem2 li : MemeCreator_Activity.this.toolItems) {
                            li.loadEnabled(MemeCreator_Activity.this.getBaseContext());
                        }
                        ((NativeAdAdapter) MemeCreator_Activity.this.functionList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onFullSelected() {

                    }

                    @Override
                    public void onTrialSelected() {
                        MemeCreator_Activity.this.openItemEditor(curItem);
                    }
                });
                gridDialog.show();
                gridDialog.setEffect(curItem.getKey(), 5);
            } else {
                if (this.unlockDialog == null) {
                    this.unlockDialog = new RewardedVideoDialog(this);
                }
                // The listener is set on every tap so that the reward and primary callbacks act on
                // this curItem.
                this.unlockDialog.setListener(new RewardedVideoDialog.Listener() {
                    @Override
                    public void onAdClosed() {
                        // After the ad closes, every entry re-reads its enabled flag, so an unlock
                        // earned during the ad appears in the list.
                        for (ListItem2 li : MemeCreator_Activity.this.toolItems) {
                            li.loadEnabled(MemeCreator_Activity.this.getBaseContext());
                        }
                        ((NativeAdAdapter) MemeCreator_Activity.this.functionList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    public void onSecondary() {
                    }

                    @Override
                    public void onRewardEarned() {
                        // Unlocks only this item. The list is redrawn later, in onAdClosed or
                        // onPrimary.
                        curItem.setEnabled(MemeCreator_Activity.this.getBaseContext(), true);
                    }

                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onPrimary() {
                        // The editor opens only when the reward has already unlocked the item.
                        // Otherwise the primary button does nothing here.
                        if (curItem.isEnabled()) {
                            MemeCreator_Activity.this.openItemEditor(curItem);
                            ((NativeAdAdapter) MemeCreator_Activity.this.functionList.getAdapter()).notifyDataSetChanged();
                        }
                    }
                });
                this.unlockDialog.show();
                this.unlockDialog.setItems(curItem.getChildren());
            }
        }
    }

    /**
     * Long presses are always consumed (returns true), so they never also fire a click. Items
     * without a listener go to functionList.performItemClick.
     */
    private boolean onFunctionItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Type 9 entries are skipped, just as on click. Entries without a listener treat a long
        // press exactly like a tap.
        ListItem2 curItem = this.toolItems.get(position);
        if (curItem.getType() != 9) {
            if (curItem.getListener() != null) {
                curItem.getListener().onItemLongClick(view, position, curItem);
            } else {
                functionList.performItemClick(view, position, id);
            }
        }
        return true;
    }

    /**
     * Inserts the view at panel index index + offset, so the layer lands above the frame and photo
     * views. It then fades the view in.
     */
    private void insertLayerView(View view, int index, int offset) {
        panel.addView(view, index + offset);
        view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.alpha50to100));
    }

    /**
     * Called by the layer list's drop listener. It moves the entry in layers and the matching
     * panel child. For example, with children [frame, A, B] the offset is 1: moving layer 0 to 1
     * makes layers [B, A], removes child 1 (A), and the posted insert at 1 + 1 = 2 gives [frame,
     * B, A].
     */
    private void moveLayer(int from, int to) {
        // Frame and photo views at the bottom of the panel are not part of the layer list
        int offset = (panel.getChildAt(0).getContentDescription() == null || !panel.getChildAt(0).getContentDescription().toString().contains(AppConfig.TAG_FRAME)) ? 0 : 1;
        if (panel.getChildAt(0).getContentDescription() != null && panel.getChildAt(0).getContentDescription().toString().contains(AppConfig.TAG_PHOTO)) {
            offset = 1;
        }
        // A tagged second child means two fixed views sit at the bottom of the panel, so panel
        // indexes are shifted by 2.
        if (panel.getChildAt(1).getContentDescription() != null && panel.getChildAt(1).getContentDescription().toString().contains(AppConfig.TAG_FRAME)) {
            offset = 2;
        }
        if (panel.getChildAt(1).getContentDescription() != null && panel.getChildAt(1).getContentDescription().toString().contains(AppConfig.TAG_PHOTO)) {
            offset = 2;
        }
        View item = this.layers.get(from);
        this.layers.remove(from);
        this.layers.add(to, item);
        // The panel child is removed now but re-inserted on a later pass of the UI loop. layers
        // already holds the new order, so the adapter refresh below shows the result straight
        // away.
        final View toView = panel.getChildAt(from + offset);
        panel.removeView(toView);
        final int finalTo = to;
        final int finalOffset = offset;
        panel.post(new Runnable() {
            public void run() {
                insertLayerView(toView, finalTo, finalOffset);
            }
        });
        this.layerAdapter.notifyDataSetChanged();
        if (this.selectedIndex != -1) {
            this.selectedIndex = -1;
        }
    }

    private void startSaveTask() {
        new SaveImageTask().execute(0);
    }

    /**
     * The capture runs on the UI thread. If it fails, a toast joins the Share and Fail strings,
     * such as "Share fail". The progress dialog shown by onShareClick is dismissed on both paths.
     */
    private void shareImage() {
        Bitmap bmp = captureCanvas();
        if (bmp != null) {
            new PromoHelper().shareImage(this, bmp, null);
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.Share) + " " + getString(R.string.Fail).toLowerCase(), Toast.LENGTH_LONG).show();
        }
        resetProgress();
    }

    /**
     * Remembers the tag and builds the editor on first use. It is shown and given the category
     * only when it is not already showing, so a second tap while it is open does nothing.
     */
    private void openItemEditor(ListItem2 listItem) {
        this.selectedUrl = listItem.getTag();
        ensureItemEditor();
        if (this.editDialog != null && !this.editDialog.isShowing()) {
            this.editDialog.show();
            this.editDialog.setCategory(listItem.getTag(), listItem);
        }
    }

    /**
     * Loads url into the frame view, creating and tagging that view on first use. Clearing
     * saveRequested means the next save after a new frame gets a fresh file name.
     */
    private void loadFrameImage(String url) {
        this.saveRequested = false;
        if (this.backgroundImage == null) {
            this.backgroundImage = new ScaleImageView(getBaseContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            this.backgroundImage.setLayoutParams(params);
            this.panel.addView(this.backgroundImage);
            ViewUtils.appendDescriptionTag(this.backgroundImage, AppConfig.TAG_FRAME);
            this.layerAdapter.notifyDataSetChanged();
            // RateDialog appears only when the frame view is first created and KEY_RATE_CONFIRMED is
            // still false.
            if (!this.prefs.getBoolean2(AppConfig.KEY_RATE_CONFIRMED, false)) {
                new RateDialog(this).show();
            }
        }
        try {
            // In Glide, Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so the frame loads at its full
            // size. The placeholder animation shows until the load finishes.
            Glide.with(getBaseContext()).load(url).override(Integer.MIN_VALUE, Integer.MIN_VALUE).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The resize is posted so it runs after the view has laid out the new
                    // drawable. Reading the size inside onResourceReady would give the old size. Returning
                    // false lets Glide set the drawable on the view itself.
                    backgroundImage.post(() -> resizeAfterLoad());
                    return false;
                }

                // Fits the panels and layers to the size of the loaded frame
                private void resizeAfterLoad() {
                    // Centred. Every layer is resized to the frame, so layers and
                    // frame share one coordinate space.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(backgroundImage.getWidth(), backgroundImage.getHeight());
                    params.gravity = Gravity.CENTER;
                    panel.setLayoutParams(params);
                    // mainPanel gets the same size, so captureCanvas draws exactly the frame area.
                    mainPanel.setLayoutParams(params);
                    for (View view : MemeCreator_Activity.this.layers) {
                        if (!view.equals(backgroundImage)) {
                            view.setLayoutParams(new RelativeLayout.LayoutParams(backgroundImage.getWidth(), backgroundImage.getHeight()));
                        }
                    }
                    FileUtils.deleteFile(Environment.getExternalStorageDirectory() + "/Android/temp/temp.jpg");
                    layerAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onLoadFailed(GlideException loadError, Object obj, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide. No layout change is made.
                    return false;
                }
            }).into(this.backgroundImage);
        } catch (OutOfMemoryError e) {
            this.layers.remove(this.backgroundImage);
            this.panel.removeView(this.backgroundImage);
            this.layerAdapter.notifyDataSetChanged();
            this.backgroundImage = null;
            ToastUtils.showToast(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG, 3);
        }
    }

    /**
     * Acts only on views already in layers, so callers add the view to layers first. For example,
     * adding the fourth layer checks the hide toggle, whose listener hides the list. Later layers
     * leave the toggle alone because layerLimitShown stays true.
     */
    public void onLayerAdded(ImageView imageView, boolean shouldShowAnim) {
        if (imageView != null && this.layers.contains(imageView)) {
            ViewVisibility.setVisible(this.hideLayerButton, View.VISIBLE);
            if (this.layerAdapter != null) {
                this.layerAdapter.notifyDataSetChanged();
            }
            if (shouldShowAnim) {
                imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
            }
            if (this.layers.size() > 3 && !this.layerLimitShown) {
                this.hideLayerButton.setChecked(true);
                ViewVisibility.setGroupVisibility(this.layerList, View.GONE);
                this.layerLimitShown = true;
            }
        }
    }

    public void addTextTools() {
        buildTextItems();
    }

    /**
     * Draws mainPanel into a bitmap, trying three ways in turn: a direct draw, a copy of the
     * drawing cache, and a forced layout at the frame size. Any result shorter than 1440 px is
     * scaled up to 1440 px high. A null result is returned when all three fail.
     */
    public Bitmap captureCanvas() {
        if (this.mainPanel == null) {
            this.mainPanel = findViewById(R.id.mainpanel);
        }
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(this.mainPanel.getWidth(), this.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
            this.mainPanel.draw(new Canvas(result));
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (result == null) {
            try {
                // Second attempt: copy the drawing cache.
                this.mainPanel.setDrawingCacheEnabled(true);
                this.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                result = Bitmap.createBitmap(this.mainPanel.getDrawingCache());
                this.mainPanel.setDrawingCacheEnabled(false);

            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        if (result == null) {
            try {
                int width;
                int height;
                // The last try uses the frame's size when a frame exists. Otherwise it uses
                // mainPanel's measured size, and it lays the panel out at that size before
                // drawing.
                if (this.backgroundImage != null) {
                    width = this.backgroundImage.getWidth();
                    height = this.backgroundImage.getHeight();

                } else {
                    width = this.mainPanel.getMeasuredWidth();
                    height = this.mainPanel.getMeasuredHeight();
                }
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                this.mainPanel.layout(0, 0, width, height);
                this.mainPanel.draw(canvas);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();

            }

        }
        if (result == null) {
            return result;
        }
        // The scale keeps the aspect ratio. For example, 720 x 1280 becomes 810 x 1440, and 1080 x
        // 1080 becomes 1440 x 1440. A 2000 px high bitmap is returned unchanged.
        if (result.getHeight() < 1440) {
            return Bitmap.createScaledBitmap(result, (int) (result.getWidth() * (1440f / result.getHeight())), 1440, false);
        }
        return result;
    }

    public void handleIncomingIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        BaseBundle bundle = intent.getExtras();
        Uri imageUri = null;
        if (action != null && action.equals(Intent.ACTION_SEND) && type != null) {
            if (type.startsWith("image/")) {
                imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
        } else if (action != null && action.equals(Intent.ACTION_SEND)) {
            imageUri = intent.getData();
        }
        if (imageUri == null) {
            // The bundled asset is the frame only when the intent has no extras. If extras exist
            // without KEY_URL_FRAME, Bundle.getString yields null and loadFrameImage receives
            // null.
            String url = "assets://meme/a1.jpg";
            if (bundle != null) {
                url = bundle.getString("KEY_URL_FRAME");
            }
            loadFrameImage(url);
            return;
        }

        // A shared image is decoded directly rather than through Glide. If decoding gives null,
        // the frame view keeps its current image, but the fade and the resize still run.
        Bitmap frameBitmap = new PhotoHelper().loadBitmap(this, imageUri, false);
        if (this.backgroundImage == null) {
            this.backgroundImage = new ScaleImageView(getBaseContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            this.backgroundImage.setLayoutParams(params);
            this.panel.addView(this.backgroundImage);
            ViewUtils.appendDescriptionTag(this.backgroundImage, AppConfig.TAG_FRAME);
            this.layerAdapter.notifyDataSetChanged();
        }
        if (frameBitmap != null) {
            this.backgroundImage.setImageBitmap(frameBitmap);
        }
        this.backgroundImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeout));
        // Posted so that resetCanvas reads the frame's size after the new bitmap has been laid
        // out.
        this.backgroundImage.post(new Runnable() {
            public void run() {
                resetCanvas();
            }
        });
    }

    /**
     * The order of the calls sets the order of the tool list. First comes an extra entry while
     * rewards are locked, then the tools header, border, overlay, photo, paint and the text group.
     * After those come the sticker catalog, the other header and the default items.
     */
    public void buildToolItems() {
        if (!EffectUnlocks.rewardUnlocked) {
            this.toolItems.add(new ListItem2(-2));
        }
        this.toolItems.add(new ListItem2(R.drawable.hls_tools));

        addBorderItem();
        addOverlayItem();
        addPhotoItem();
        addPaintItem();
        addTextTools();
        StickerCatalog.populateItems(this, this.toolItems, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, final ListItem2 listItem) {
                // A long press opens the random picker only for enabled entries. The "Arrow" entry
                // sends the pick to the arrow editor, and every other entry adds the pick as a
                // sticker.
                if (listItem.isEnabled()) PhotoHelper.showPickerDialog(MemeCreator_Activity.this,
                        listItem, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem item) {
                        if (listItem.getKey().equals("Arrow")) {
                            openArrowDialog(item);
                        } else {
                            addStickerLayer(item);
                        }
                    }
                });
            }
            @Override
            public void onItemChecked(View view, ListItem2 item) {
                // Only the "MY" entry reacts to onItemChecked, by opening the user's own sticker
                // picker.
                if (item.getKey().equals("MY")) openPhotoPicker();

            }
        });
        this.toolItems.add(new ListItem2(R.drawable.hls_other));
        ItemListBuilder.addDefaultItems(this, this.toolItems);
    }

    /**
     * Binds the views and resets both caption editor keys to -1 on every start. The top caption's
     * click edits it with the bottom one as partner, and the bottom caption's click does the
     * reverse. The final call hides the toggle while no layer exists.
     */
    public void initViews() {
        this.prefs.putInt("MemeTextEditor1", -1);
        this.prefs.putInt("MemeTextEditor2", -1);
        this.overlayPanel = findViewById(R.id.overlaypanel);
        this.borderPanel = findViewById(R.id.borderpanel);
        this.saveButton = findViewById(R.id.btnSave);
        this.mainPanel = findViewById(R.id.mainpanel);
        this.panel = findViewById(R.id.panel);
        this.saveIcon = findViewById(R.id.tvwIsSave);
        this.saveButton.setOnClickListener(this);
        this.saveFileName = PhotoHelper.createPhotoFileName();
        final MemeTextView topText = findViewById(R.id.textView1);
        final MemeTextView bottomText = findViewById(R.id.textView2);
        topText.setTextSize(ViewUtils.dpToPx(getBaseContext(), TextSizes.forType(this, topText.getType())));
        bottomText.setTextSize(ViewUtils.dpToPx(getBaseContext(), TextSizes.forType(this, bottomText.getType())));
        // Both captions start with the same stroke width: the screen text size divided by 14, in
        // dp.
        float stroke = ViewUtils.dpToPx(this, StyleConfig.getTextSizeForScreen(this) / 14.0F);
        topText.setStroke(stroke);
        bottomText.setStroke(stroke);
        topText.setOnClickListener(v -> editTextOne(topText, bottomText, v));
        bottomText.setOnClickListener(v -> editTextTwo(bottomText, topText, v));
        this.hideLayerButton = findViewById(R.id.btnhidelayer);
        this.hideLayerButton.setOnCheckedChangeListener((button, isChecked) -> toggleLayers(button, isChecked));
        updateLayerVisibility();
    }

    /**
     * Must run after buildToolItems, because the adapter is built over toolItems as it stands at
     * this point.
     */
    public void setupFunctionList() {
        this.functionList = findViewById(R.id.listFuntion);
        this.functionList.setAdapter(new NativeAdAdapter(this, this.toolItems));
        this.functionList.setOnItemLongClickListener((parent, view, position, id) -> onFunctionItemLongClick(parent, view, position, id));
        this.functionList.setOnItemClickListener((parent, view, position, id) -> onFunctionItemClick(parent, view, position, id));
    }

    /**
     * Opens the caption dialog with the chosen style. onSave places the rendered caption at a top
     * margin of canvasSize / 4, centred horizontally by its own width. For example, with
     * canvasSize 1080 a 600 px wide bitmap goes to top 270, left 240.
     */
    void openTextDialog(PhotoItem photoItem) {
        if (this.textDialog == null) {
            this.textDialog = new CaptionDialog(this, new CaptionDialog.Listener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSave(Bitmap bmp, PhotoItem item) {
                    if (bmp != null) {
                        int width = bmp.getWidth();
                        int height = bmp.getHeight();
                        addBitmapLayer(bmp, width, height, canvasSize / 4, (canvasSize - bmp.getWidth()) / 2, true);
                    }
                    // Reached from the item editor, which this closes, or from a long press on the
                    // Text tool, before the item editor may ever have been built.
                    if (editDialog != null) {
                        editDialog.close();
                    }
                }
            });
        }
        this.textDialog.show();
        // The style is applied after show.
        this.textDialog.setStyle(photoItem);
    }

    /**
     * Builds the item editor once, with one listener that routes picks by the list item's type.
     * Type 2 opens the caption dialog. Types 7, 8 and 11 forward to the item's own listener, and
     * type 12 adds a sticker or opens the arrow editor. A null item or list item is ignored.
     */
    void ensureItemEditor() {
        if (this.editDialog == null) {
            this.editDialog = new StickerPickerDialog(this, new StickerPickerDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(PhotoItem item, int position, ListItem2 listItem) {
                    if (item == null) {
                        return;
                    }
                    if (listItem == null) {
                        return;
                    }
                    switch (listItem.getType()) {
                        case 2:
                            openTextDialog(item);
                            return;
                        case 7:
                            if (listItem.getListener() != null) {
                                listItem.getListener().onItemClick(null, position, listItem);
                            }
                            // After a pick of type 7 the editor closes, except for the "Border"
                            // entry, where it stays open so more borders can be tried.
                            if (!listItem.getKey().equals("Border") && editDialog != null) {
                                editDialog.close();
                                return;
                            }
                            return;
                        case 8:
                        // Overlay-style picks keep the editor open, so picking again can cycle the
                        // overlay's position.
                        case 11:
                            if (listItem.getListener() != null) {
                                listItem.getListener().onItemClick(null, position, listItem);
                                return;
                            }
                            return;
                        case 12:
                            // Photo types 0, 2 and 3 honour the "Arrow" key, while types 1 and 4
                            // always become plain stickers. Any other photo type adds nothing, but
                            // the editor is still closed.
                            switch (item.getType()) {
                                case 0:
                                case 2:
                                case 3:
                                    if (listItem.getKey().equals("Arrow")) {
                                        openArrowDialog(item);
                                    } else {
                                        addStickerLayer(item);
                                        if (editDialog != null) {
                                            editDialog.close();
                                        }
                                    }
                                    break;
                                case 1:
                                case 4:
                                    addStickerLayer(item);
                                    break;
                                default:
                                    break;
                            }
                            if (editDialog != null) {
                                editDialog.close();
                            }
                            return;
                        default:
                            return;
                    }
                }
            });
        }
    }

    /**
     * Type 5 entry. onFunctionItemClick answers it by opening the multi-picker with request 2000.
     */
    public void addPhotoItem() {
        this.toolItems.add(new ListItem2(getString(R.string.AddPhoto), R.drawable.hl_addphoto, 5));
    }

    /**
     * Border entry, type 7. Position 0 clears the border. Position -1 picks a random one, and any
     * other position is clamped into 1..size-1 before its drawable is used.
     */
    public void addBorderItem() {
        List<PhotoItem> items = PrimaryItems.buildItems();
        this.toolItems.add(new ListItem2("Border", getString(R.string.Border), R.drawable.hl_border, items, 7, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View v, int position, ListItem2 listItem) {
                if (position == 0) {
                    borderPanel.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    // -1 picks a random border
                    if (position == -1) {
                        try {
                            position = new Random().nextInt(items.size());
                        } catch (IllegalArgumentException illegalArgumentException) {
                            position = 1;
                        }
                    }
                    if (position == 0) {
                        position = 1;
                    }
                    if (position >= items.size()) {
                        position = 1;
                    }
                    borderPanel.setBackgroundResource(items.get(position).getResId());
                }
                setSavedState(false);
            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {
                // A long press opens the random picker. Its index is fed back into onItemClick as
                // the position, with no view or list item.
                final ListItem2.ItemListener borderListener = this;
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        borderListener.onItemClick(null, index, null);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
    }

    /**
     * Paint entry. A long press and onItemChecked both open the drawing dialog. The dialog is
     * sized to the frame and given the frame's top y on screen, so the frame view must already
     * exist.
     */
    public void addPaintItem() {
        if (this.toolItems != null) {
            this.toolItems.add(new ListItem2(getString(R.string.paint), R.drawable.hl_paint, new ListItem2.ItemListener() {
                @Override
                public void onItemClick(View view, int position, ListItem2 listItem) {

                }

                @Override
                public void onItemLongClick(View view, int position, ListItem2 listItem) {
                    onItemChecked(view, listItem);
                }

                @Override
                public void onItemChecked(View view, ListItem2 listItem) {
                    if (paintDialog == null) {
                        paintDialog = new DrawDialog(MemeCreator_Activity.this, new DrawDialog.DrawListener() {
                            @Override
                            public void onSaved(Bitmap bitmap) {
                                // A saved drawing becomes a layer at 0,0 with the drawing's own
                                // size, added without the scale animation.
                                addBitmapLayer(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                            }

                            @Override
                            public void onDismissed() {
                                if (!hideLayerButton.isChecked()) {
                                    ViewVisibility.setGroupVisibility(layerList, View.VISIBLE);
                                    ViewVisibility.setVisible(hideLayerButton, View.VISIBLE);
                                }
                                // The saved drawing may be the fourth layer, which checks the
                                // toggle before this runs: Save and its marker come back anyway.
                                ViewVisibility.setGroupVisibility(saveButton, View.VISIBLE);
                                if (!saved) {
                                    ViewVisibility.setVisible(saveIcon, View.VISIBLE);
                                }
                            }

                            @Override
                            public void onShown() {
                                // While drawing, the layer controls are removed and the save
                                // button and marker are hidden (INVISIBLE, which keeps their
                                // space). On dismiss they return, and the unsaved marker comes
                                // back only if there are unsaved changes.
                                if (!hideLayerButton.isChecked()) {
                                    ViewVisibility.setGroupVisibility(layerList, View.GONE);
                                    ViewVisibility.setVisible(hideLayerButton, View.GONE);
                                    ViewVisibility.setGroupVisibility(saveButton, View.INVISIBLE);
                                    ViewVisibility.setVisible(saveIcon, View.INVISIBLE);
                                }
                            }
                        });
                    }
                    int[] locationXY = new int[2];
                    backgroundImage.getLocationOnScreen(locationXY);
                    paintDialog.setCanvasSize(backgroundImage.getWidth(),
                            backgroundImage.getHeight(),
                            locationXY[1]);
                    paintDialog.show();
                }
            }));
        }
    }

    /**
     * Must run before handleIncomingIntent, because loadFrameImage refreshes layerAdapter. Drops
     * from the list reorder layers through moveLayer.
     */
    public void setupLayerList() {
        this.layerList = findViewById(R.id.lv);
        this.layerAdapter = new LayerAdapter(getBaseContext());
        this.layerList.setAdapter(this.layerAdapter);
        this.layerList.setDropListener((from, to) -> moveLayer(from, to));
    }

    /**
     * Overlay entry, type 8. Position 0 hides the overlay and clears the selection. Any other
     * position shows it and loads it through loadOverlayImage with the current textPosition.
     */
    public void addOverlayItem() {
        final List<PhotoItem> list = OverlayCatalog.buildOverlays();
        this.toolItems.add(new ListItem2(getString(R.string.Overlay), R.drawable.hl_ovelay, list, 8, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View v, int position, ListItem2 listItem) {
                if (position == 0) {
                    selectedOverlayIndex = -1;
                    ViewVisibility.setVisible(overlayPanel, View.GONE);
                    selectedItem = null;
                    if (editDialog != null) {
                        editDialog.setOverlayEnabled(false);
                    }
                } else {
                    if (editDialog != null) {
                        editDialog.setOverlayEnabled(true);
                    }
                    // Picking the same overlay again cycles its position
                    if (selectedOverlayIndex != position) {
                        selectedOverlayIndex = position;
                        textPosition = FitOverlay.Position.CENTER;
                    } else if (textPosition == FitOverlay.Position.BOTTOM) {
                        textPosition = FitOverlay.Position.TOP;
                    } else if (textPosition == FitOverlay.Position.TOP) {
                        textPosition = FitOverlay.Position.CENTER;
                    } else if (textPosition == FitOverlay.Position.CENTER) {
                        textPosition = FitOverlay.Position.BOTTOM;
                    }
                    ViewVisibility.setVisible(overlayPanel, View.VISIBLE);
                    selectedItem = list.get(position);
                    loadOverlayImage(false);
                }
                setSavedState(false);
            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {
                final ListItem2.ItemListener overlayListener = this;
                // The long-press picker feeds the picked index into onItemClick as the position.
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        overlayListener.onItemClick(null, index, null);
                        setSavedState(false);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
    }

    /**
     * Adds the text group. Its first entry is the Text tool, type 2, whose catalog is the
     * tertiary, secondary and extra items joined in that order. After it come the Feel, Fire, Neon
     * and Light image-text entries, each type 12, so the item editor adds their picks as sticker
     * layers.
     */
    void buildTextItems() {
        final List<PhotoItem> list = TertiaryItems.buildItems();
        list.addAll(SecondaryItems.buildItems());
        list.addAll(ExtraItems.buildItems());
        this.toolItems.add(new ListItem2(R.drawable.hls_text));
        this.toolItems.add(new ListItem2(getString(R.string.Text), R.drawable.hl_sms, list, 2, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {

                // A long press on an enabled Text entry picks a style at random and opens the
                // caption dialog with it.
                if (item.isEnabled()) PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        MemeCreator_Activity.this.openTextDialog(photoItem);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
        this.toolItems.add(new ListItem2("Feel", R.drawable.hl_feel, FeelCatalog.buildItems(), 12, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {

                // Locked entries ignore long presses, and enabled ones add the picked image as a
                // sticker layer.
                if (!item.isEnabled()) return;
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        MemeCreator_Activity.this.addStickerLayer(photoItem);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
        this.toolItems.add(new ListItem2("Fire", "Fire", R.drawable.fca_firetext, ImageFontCatalog.fireTextImages(), 12, this, false, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {
                if (!item.isEnabled()) return;
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        addStickerLayer(photoItem);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
        this.toolItems.add(new ListItem2("Neon", "Neon", R.drawable.fca_neon, ImageFontCatalog.neonTextImages(), 12, this, false, new ListItem2.ItemListener() {
            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {
                if (!item.isEnabled()) return;
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        addStickerLayer(photoItem);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
        this.toolItems.add(new ListItem2("Light", "Light", R.drawable.fca_light, ImageFontCatalog.lightTextImages(), 12, this, false, new ListItem2.ItemListener() {

            @Override
            public void onItemClick(View view, int position, ListItem2 item) {

            }

            @Override
            public void onItemLongClick(View view, int position, ListItem2 item) {
                if (!item.isEnabled()) return;
                PhotoHelper.showPickerDialog(MemeCreator_Activity.this, item, new RandomImageDialog.OnPickListener() {
                    @Override
                    public void onPicked(int index, PhotoItem photoItem) {
                        addStickerLayer(photoItem);
                    }
                });
            }

            @Override
            public void onItemChecked(View view, ListItem2 item) {

            }
        }));
    }

    /**
     * Asks for the permission with request code 1, and the runnable starts the save. A grant that
     * arrives later through onRequestPermissionsResult with code 1 also starts a SaveImageTask.
     */
    public void saveWithPermission() {
        PermissionUtils.requestPermission(this, 1, new Runnable() {
            @Override
            public void run() {
                startSaveTask();
            }
        });
    }

    /**
     * The only place that changes saved. The marker is hidden once the meme is saved and shown
     * while it is not.
     */
    public void setSavedState(boolean saved) {
        this.saved = saved;
        ViewVisibility.setVisible(this.saveIcon, this.saved ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads selectedItem into overlayPanel with the FitOverlay transform at the frame's size and
     * the current textPosition. Passing true first moves the position one step. Nothing happens
     * when no overlay is selected or no frame exists.
     */
    void loadOverlayImage(boolean shouldRotate) {
        if (this.selectedItem != null) {
            if (shouldRotate) {
                if (this.textPosition == FitOverlay.Position.BOTTOM) {
                    this.textPosition = FitOverlay.Position.TOP;
                } else if (this.textPosition == FitOverlay.Position.TOP) {
                    this.textPosition = FitOverlay.Position.CENTER;
                } else if (this.textPosition == FitOverlay.Position.CENTER) {
                    this.textPosition = FitOverlay.Position.BOTTOM;
                }
            }
            if (this.backgroundImage != null) {
                // Integer.MIN_VALUE is Glide's original-size marker, and HIGH priority puts this
                // load ahead of others.
                RequestBuilder<Drawable> requestBuilder = Glide.with(getBaseContext()).load(this.selectedItem.getUrl()).override(Integer.MIN_VALUE).priority(Priority.HIGH);
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Retry from the backup server
                        if (AppConfig.loadMode == 1) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("AAA", "Load sever 2 : " + selectedItem.getBackupUrl());
                                    // The retry builds its own transform, reading the frame size
                                    // and textPosition at the time it runs.
                                    Glide.with(getBaseContext()).load(selectedItem.getBackupUrl()).override(Integer.MIN_VALUE).priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new FitOverlay(backgroundImage.getWidth(), backgroundImage.getHeight(), textPosition))).listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                                            if (editDialog != null && editDialog.isShowing()) {
                                                editDialog.setOverlayEnabled(false);
                                            }
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            if (editDialog != null && editDialog.isShowing()) {
                                                editDialog.setOverlayEnabled(false);
                                            }
                                            return false;
                                        }
                                    }).into(overlayPanel);
                                }
                            });

                        } else {
                            ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                            if (editDialog != null && editDialog.isShowing()) {
                                editDialog.setOverlayEnabled(false);
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Both a successful load and a failed one call setOverlayEnabled(false) on
                        // the item editor, but only while it is showing.
                        if (editDialog != null && editDialog.isShowing()) {
                            editDialog.setOverlayEnabled(false);
                        }
                        return false;
                    }
                }).apply(RequestOptions.bitmapTransform(new FitOverlay(this.backgroundImage.getWidth(), this.backgroundImage.getHeight(), this.textPosition))).into(this.overlayPanel);
            }
        }
    }

    /**
     * Shows the toggle and the list when at least one layer exists, and hides both otherwise. It
     * does nothing before layers and the toggle exist.
     */
    public void updateLayerVisibility() {
        if (!(this.layers == null || this.hideLayerButton == null)) {
            boolean layersExist = this.layers.size() != 0;
            int visibility = layersExist ? View.VISIBLE : View.GONE;
            ViewVisibility.setVisible(this.hideLayerButton, visibility);
            ViewVisibility.setGroupVisibility(this.layerList, visibility);
        }
    }

    /**
     * Opens the arrow editor, resetting its background and colour on every show. The result
     * becomes a layer canvasSize / 2 square at top canvasSize / 4, with its left margin centred by
     * the bitmap's own width. For example, with canvasSize 1080 and a 500 px bitmap it is 540 x
     * 540 at top 270, left 290.
     */
    public void openArrowDialog(PhotoItem photoItem) {
        if (this.styleDialog == null) {
            this.styleDialog = new PhotoEditorDialog(this, 0, new PhotoEditorDialog.EditorListener() {
                @Override
                public void onSave(Bitmap stickerImage, PhotoItem listItem) {
                    if (stickerImage != null) {
                        addBitmapLayer(stickerImage, canvasSize / 2, canvasSize / 2, canvasSize / 4, (canvasSize - stickerImage.getWidth()) / 2, true);
                    }
                    if (editDialog != null) {
                        editDialog.close();
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        this.styleDialog.show();
        this.styleDialog.setFrameBackground(R.color.grey);
        this.styleDialog.resetColor();
        if (photoItem != null) {
            this.styleDialog.loadPhoto(photoItem);
        }
    }

    /**
     * Opens the user's sticker dialog. Adding a photo goes through MultiPhotoActivity with request
     * 567, and onActivityResult passes the returned path back to this dialog through addSticker.
     */
    void openPhotoPicker() {
        if (this.photoDialog == null) {
            this.photoDialog = new StickerDialog(this, new StickerDialog.StickerListener() {
                @Override
                public void onStickerSelected(Box<Note_MySticker> box, final StickerDialog.StickerAdapter adapter) {
                    Intent intent = new Intent(MemeCreator_Activity.this, MultiPhotoActivity.class);
                    intent.setAction("at.ACTION_PICK");
                    intent.putExtra("KEY_NUMBER_PHOTO", 1);
                    MemeCreator_Activity.this.startActivityForResult(intent, 567);

                }

                @Override
                public void onDismissed() {
                    // The progress dialog is shown when the sticker dialog closes and dismissed in
                    // onBitmapLoaded.
                    showProgress(AppConfig.progressDuration);

                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    resetProgress();
                    DialogHelper.dismiss(photoDialog);
                    new BorderEditDialog(MemeCreator_Activity.this, bitmap, false, new BorderEditDialog.Listener() {
                        @Override
                        public void onBitmapEdited(Bitmap bitmap) {
                            placeStickerPhoto(bitmap);

                        }

                    }).show();
                }

                private void placeStickerPhoto(Bitmap bitmap) {
                    // The photo becomes a square two thirds of canvasSize, inset by one sixth on
                    // the left and top, which centres it. For example, 1080 gives 720 x 720 at
                    // 180, 180.
                    addBitmapLayer(bitmap, canvasSize * 4 / 6, canvasSize * 4 / 6, canvasSize / 6, canvasSize / 6, true);
                }

            });
        }
        this.photoDialog.show();
    }

    /**
     * The argument goes to setDuration. A null pointer or a bad window token while showing is
     * swallowed, so the call never throws for those.
     */
    void showProgress(int drawableId) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this, false);
            }
            this.progressDialog.setTitleResource(R.string.Processing);
            this.progressDialog.setDuration(drawableId);
            this.progressDialog.show();
        } catch (NullPointerException | WindowManager.BadTokenException e1) {
        }
    }

    void resetProgress() {
        DialogHelper.dismiss(this.progressDialog);
    }

    /**
     * Only RESULT_OK is handled, and a cancelled result is ignored. A new photo goes
     * through the 2000 picker, then Crop_Activity with 7788, then LoadImageTask. Request 567
     * returns a sticker path. A missing path extra throws from requireNonNull. Leaving 2000 or 567
     * without a usable result shows getphotofail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_CANCELED:
                break;
            case RESULT_OK:
                String path;
                Uri uri;
                switch (requestCode) {
                    case 2000:
                        if (data != null) {
                            String[] paths = data.getStringArrayExtra("all_path");
                            Objects.requireNonNull(paths);
                            path = paths[0];
                            // An empty first path falls back to the result's data Uri. Any other
                            // value is turned into a file Uri. The crop screen then writes its
                            // output under the name "temp".
                            if (path != null && path.equals("")) {
                                uri = data.getData();
                            } else {
                                uri = Uri.parse("file://" + path);
                            }
                            Intent intent = new Intent(this, Crop_Activity.class);
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
                            intent.setData(Uri.parse("file://" + uri.getPath()));
                            startActivityForResult(intent, 7788);
                            return;
                        }
                        break;
                    case 567:
                        if (data != null) {
                            String[] paths2 = data.getStringArrayExtra("all_path");
                            Objects.requireNonNull(paths2);
                            path = paths2[0];
                            // An empty path does not return here, so it falls through to the
                            // getphotofail toast below.
                            if (path != null && !path.equals("")) {
                                photoDialog.addSticker(path);
                                return;
                            }
                        }
                        break;
                    case 7788:
                        if (data != null) {
                            String newPath = data.getStringExtra("newpath");
                            Objects.requireNonNull(newPath);
                            Uri dataUri;
                            // An empty newpath falls back to the data Uri. If neither gives a Uri,
                            // the CannotGetImage toast is shown instead.
                            if (newPath.equals("")) {
                                dataUri = data.getData();
                            } else {
                                dataUri = Uri.parse("file://" + newPath);
                            }
                            if (dataUri != null) {
                                new LoadImageTask(dataUri).execute(0);
                                return;
                            } else {
                                ToastUtils.showToast(getBaseContext(), getString(R.string.CannotGetImage), Toast.LENGTH_SHORT, 4);
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
                // Reached when request 2000 or 567 returns OK without a usable result.
                ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                return;
        }

    }

    /**
     * Leaves at once when the meme is saved. Otherwise it shows a prompt, and only its positive
     * callback finishes the activity. The other callbacks do nothing, so the user stays in the
     * editor.
     */
    public void onBackClick(View view) {
        if (!this.saved) {
            final ActionDialog dialog = new ActionDialog(this, new ActionDialog.ActionCallback() {

                @Override
                public void onPositive() {
                    finish();
                }

                @Override
                public void onTaskStart() {

                }

                @Override
                public void onTaskEnd() {

                }

                @Override
                public void onCheckedChange(boolean isChecked) {

                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
            dialog.setIcon(R.drawable.dialogalert_info);
            dialog.setIconColor("#FFFFCA28");
            dialog.setLinkText(getString(R.string.Photonotsaved));
            dialog.setMessage(getString(R.string.keepEditingQuestion));
            dialog.setConfirmButtonText(getString(R.string.Keepediting));
            dialog.setSecondaryButtonText(getString(R.string.Leave));
            return;
        }
        finish();
    }

    /**
     * On the first press the meme is saved under a new name. On later presses, if the last file
     * exists, a prompt offers to replace it or save a new copy. If that file does not exist, the
     * current name is reused.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            if (!this.saveRequested) {
                this.saveFileName = PhotoHelper.createPhotoFileName();
                saveWithPermission();
                // Set as soon as the save is started, whatever its outcome.
                this.saveRequested = true;
            } else if (FileUtils.fileExists(AppConfig.getSaveDir(getBaseContext()) + this.saveFileName)) {
                ActionDialog dialog = new ActionDialog(this, new ActionDialog.ActionCallback() {
                    @Override
                    public void onPositive() {
                        // This path takes a fresh name and saves a second copy.
                        MemeCreator_Activity.this.saveFileName = PhotoHelper.createPhotoFileName();
                        MemeCreator_Activity.this.saveWithPermission();
                    }

                    @Override
                    public void onTaskStart() {
                    }

                    @Override
                    public void onTaskEnd() {
                        // This path keeps saveFileName and writes over the existing file.
                        MemeCreator_Activity.this.saveWithPermission();
                    }

                    @Override
                    public void onCheckedChange(boolean isChecked) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                dialog.setIcon(R.drawable.ico_download_white_btn);
                dialog.setMessage(getString(R.string.ReplacePhotoQuestion));
                dialog.setClickableLinkText(this.saveFileName + " \n" + getString(R.string.alreadyexisted), new ActionDialog.LinkClickListener() {
                    @Override
                    public void onLinkClicked() {
                        // Errors while opening the preview are swallowed, so a tap on the link
                        // never throws.
                        try {
                            new ImagePreviewDialog(MemeCreator_Activity.this, Uri.fromFile(new File(AppConfig.getSaveDir(MemeCreator_Activity.this.getBaseContext()) + MemeCreator_Activity.this.saveFileName))).show();
                        } catch (Exception e) {
                        }
                    }
                });
                dialog.setConfirmButtonText(getString(R.string.Replace));
                dialog.setSecondaryButtonText(getString(R.string.Savetonewphoto));
            } else {
                saveWithPermission();
            }
        }
    }

    /**
     * Rows mirror layers one to one, each showing a thumbnail that opens a menu for that layer.
     * Reordering is handled by moveLayer through the list's drop listener.
     */
    public class LayerAdapter extends BaseAdapter {
        LayerViewHolder holder;
        LayoutInflater inflater;

        public LayerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        private void onThumbnailClick(final View layer, View thumbnail) {
            showLayerMenu(thumbnail, layer);
        }

        /**
         * Action codes come from showLayerMenu: 2 deletes, 3 flips with flipAlongY (labelled
         * FlipHorizontal), 4 flips with flipAlongX (labelled FlipVertical), and 5 rotates. Any
         * action refreshes the list and marks the meme unsaved.
         */
        private void onLayerMenuAction(View view, ButtonListPopup buttonListPopup, int index, int action) {
            if (action == 2) {
                // A deleted layer leaves both layers and the panel, and removing the last layer
                // hides the list.
                MemeCreator_Activity.this.layers.remove(view);
                MemeCreator_Activity.this.panel.removeView(view);
                MemeCreator_Activity.this.updateLayerVisibility();

            } else if (action == 3) {
                ViewUtils.flipAlongY(MemeCreator_Activity.this.getBaseContext(), view);

            } else if (action == 4) {
                ViewUtils.flipAlongX(MemeCreator_Activity.this.getBaseContext(), view);

            } else if (action == 5) {
                ViewUtils.rotateNext(MemeCreator_Activity.this.getBaseContext(), view);

            }
            MemeCreator_Activity.this.layerAdapter.notifyDataSetChanged();
            setSavedState(false);
        }

        void showLayerMenu(View anchor, final View layer) {
            ButtonListPopup popup = new ButtonListPopup(MemeCreator_Activity.this, 0, 1);
            PopupItem flipVerticalItem = new PopupItem(4, MemeCreator_Activity.this.getString(R.string.FlipVertical), R.drawable.ico_flip_vertical);
            PopupItem flipHorizontalItem = new PopupItem(3, MemeCreator_Activity.this.getString(R.string.FlipHorizontal), R.drawable.ico_flip_horizontal);
            PopupItem deleteItem = new PopupItem(2, MemeCreator_Activity.this.getString(R.string.Delete), R.drawable.ico_delete);
            PopupItem rotateItem = new PopupItem(5, MemeCreator_Activity.this.getString(R.string.Rotate), R.drawable.ico_rotate);
            popup.addButton(rotateItem);
            popup.addButton(flipVerticalItem);
            popup.addButton(flipHorizontalItem);
            popup.addButton(deleteItem);
            // Rotate and both flips are marked closable, and delete is not.
            rotateItem.setClosable(true);
            flipVerticalItem.setClosable(true);
            flipHorizontalItem.setClosable(true);
            popup.setClickListener((menu, index, action) -> onLayerMenuAction(layer, menu, index, action));
            popup.showAtAnchor(anchor);
        }

        @Override
        public int getCount() {
            return MemeCreator_Activity.this.layers.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows read layers directly, so no item object is returned.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row's holder through its tag. The adapter-level holder field is reassigned on
         * every call. The thumbnail is scaled to 70 px high, so for example 140 x 280 becomes 35 x
         * 70.
         */
        @Override
        public View getView(int position, View view, final ViewGroup viewGroup) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_gv_layer, viewGroup, false);
                this.holder = new LayerViewHolder();
                this.holder.image = view.findViewById(R.id.img);
                this.holder.dragHandle = view.findViewById(R.id.drag_handle);
                view.setTag(this.holder);
            } else {
                this.holder = (LayerViewHolder) view.getTag();
            }
            final View layer = MemeCreator_Activity.this.layers.get(position);
            if (layer instanceof ImageView) {
                this.holder.dragHandle.setEnabled(true);
                // A drawable that is not a BitmapDrawable, or a null one, throws inside the try.
                // The row then keeps whatever image it had.
                try {
                    Bitmap thumb = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
                    thumb = Bitmap.createScaledBitmap(thumb, (int) (thumb.getWidth() * (70f / thumb.getHeight())), 70, false);
                    this.holder.image.setImageBitmap(thumb);
                } catch (Exception ex) {
                }
            }
            this.holder.image.setOnClickListener(v -> onThumbnailClick(layer, v));
            return view;
        }

        class LayerViewHolder {
            ImageView dragHandle;
            ImageView image;

            LayerViewHolder() {
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    class LoadImageTask extends AsyncTask<Integer, Integer, Bitmap> {
        Uri uri;

        public LoadImageTask(Uri uri) {
            this.uri = uri;
        }

        @Override
        protected void onPreExecute() {
            showProgress(500);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected Bitmap doInBackground(Integer... ints) {
            return new PhotoHelper().loadBitmapScaled(MemeCreator_Activity.this, this.uri, false, 2);

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // On success the border editor opens, and on failure a toast is shown. In both cases
            // the temporary crop file is deleted and the progress dialog dismissed.
            if (result != null) {
                new BorderEditDialog(MemeCreator_Activity.this, result, false, new BorderEditDialog.Listener() {
                    @Override
                    public void onBitmapEdited(Bitmap bitmap) {
                        placeCroppedPhoto(bitmap);
                    }

                }).show();
            } else {
                ToastUtils.showToast(MemeCreator_Activity.this.getBaseContext(), MemeCreator_Activity.this.getString(R.string.getphotofail), Toast.LENGTH_LONG, 3);
            }
            FileUtils.deleteTempCropFile(MemeCreator_Activity.this.getBaseContext(), 2);
            MemeCreator_Activity.this.resetProgress();
        }

        private void placeCroppedPhoto(Bitmap bitmap) {
            // Same placement as a user sticker: a square two thirds of canvasSize, inset by one
            // sixth.
            addBitmapLayer(bitmap, canvasSize * 4 / 6, canvasSize * 4 / 6, canvasSize / 6, canvasSize / 6, true);
        }
    }

    /**
     * Captures the meme on the main thread, before the task starts, and writes it off the main
     * thread. On success it marks the meme saved and, while rewards are locked and an interstitial
     * is loaded, shows the ad before opening the result. The panel's layout params are then reset
     * to the frame size, centred, in every case.
     */
    @SuppressLint("StaticFieldLeak")
    class SaveImageTask extends AsyncTask<Integer, Integer, Uri> {
        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            MemeCreator_Activity.this.showProgress(500);
            // The views are drawn here, on the UI thread; the worker only writes the bitmap.
            bitmap = MemeCreator_Activity.this.captureCanvas();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected Uri doInBackground(Integer... ints) {
            Uri uri = null;
            try {
                // Waits 500 ms before writing.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A failed capture leaves uri null, and onPostExecute then reports savefail.
            if (bitmap != null) {
                uri = new PhotoHelper().saveBitmap(MemeCreator_Activity.this, AppConfig.getSaveDir(MemeCreator_Activity.this.getBaseContext()), AppConfig.getFolderName(MemeCreator_Activity.this.getBaseContext()), MemeCreator_Activity.this.saveFileName, bitmap, null);
            }
            return uri;
        }

        @Override
        protected void onPostExecute(final Uri uri) {
            if (uri != null) {
                setSavedState(true);
                // The ad is shown only while rewards are locked and one is loaded. Otherwise the
                // result opens straight away.
                if (!EffectUnlocks.rewardUnlocked && interstitialAds != null && interstitialAds.isLoaded()) {

                    interstitialAds.show(() -> openSavedImage(uri));
                } else {
                    openSavedImage(uri);
                }

            } else {
                MemeCreator_Activity.this.setSavedState(false);
                ToastUtils.showToast(MemeCreator_Activity.this.getBaseContext(), MemeCreator_Activity.this.getString(R.string.savefail), Toast.LENGTH_SHORT, 3);
            }
            // Reads the frame's size, so it expects the frame view to exist.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(backgroundImage.getWidth(), backgroundImage.getHeight());
            params.gravity = Gravity.CENTER;
            panel.setLayoutParams(params);
            mainPanel.setLayoutParams(params);
        }

        private void openSavedImage(Uri uri) {
            ResultLauncher.openResultActivity(MemeCreator_Activity.this, uri.getPath());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#21252b");
        AppConfig.appVariant = 7;
        setContentView(R.layout.activity_meme);
        FullscreenHelper.enableCutoutMode(this);
        FileUtils.createAppDirectories(getBaseContext());
        this.touchManager = new TouchManager();
        this.touchManager.setEnabled(true);
        this.canvasSize = AdsInit.screenWidth;
        initViews();
        buildToolItems();
        setupFunctionList();
        setupLayerList();
        handleIncomingIntent();

    }

    /**
     * Every back press is consumed and routed through onBackClick.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the unsaved-changes check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        FileUtils.deleteTempCropFile(getBaseContext(), 4);
        this.layers.clear();
        System.gc();
        super.onDestroy();
        if (this.functionList.getAdapter() != null) {
            ((NativeAdAdapter) this.functionList.getAdapter()).destroyAd();
        }
    }

    /**
     * Adds a bitmap as a draggable layer with the given size and top and left margins. A null
     * bitmap only shows a toast. The view is added to the panel and to layers before onLayerAdded
     * runs, because that method ignores views not in layers. Any error removes the view from both
     * again.
     */
    public void addBitmapLayer(Bitmap bitmap, int width, int height, int topMargin, int leftMargin, boolean show) {
        if (bitmap == null) {
            ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_LONG, 3);
            return;
        }
        final ImageView imageView = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(leftMargin, topMargin, 0, 0);
            imageView.setLayoutParams(params);
            panel.addView(imageView);
            touchManager.attach(imageView, touchListener);
            layers.add(imageView);
            imageView.setImageBitmap(bitmap);
            onLayerAdded(imageView, show);
        } catch (OutOfMemoryError | Exception e) {
            ToastUtils.showToast(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG, 3);
            try {
                layers.remove(imageView);
                panel.removeView(imageView);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Adds a catalog image as a draggable layer: a canvasSize / 2 square at a canvasSize / 4
     * inset. For example, 1080 gives 540 x 540 at 270, 270. Type 5 items are ignored.
     */
    public void addStickerLayer(final PhotoItem photoItem) {
        if (photoItem.getType() != 5) {
            final ImageView imageView = new ImageView(getBaseContext());
            try {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasSize / 2, canvasSize / 2);
                params.setMargins(canvasSize / 4, canvasSize / 4, 0, 0);
                imageView.setLayoutParams(params);
                panel.addView(imageView);
                touchManager.attach(imageView, touchListener);
                // The view joins layers before its image loads. onLayerAdded runs only once the
                // load succeeds, so the list refresh and the scale animation wait for the image.
                layers.add(imageView);
                switch (photoItem.getType()) {
                    case 1:
                    case 4:
                        // Bundled drawable resource
                        Glide.with(getBaseContext()).load(Integer.valueOf(photoItem.getResId())).priority(Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                                layers.remove(imageView);
                                panel.removeView(imageView);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                onLayerAdded(imageView, true);
                                return false;
                            }
                        }).into(imageView);
                        return;
                    default:
                        Glide.with(getBaseContext()).load(photoItem.getUrl()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                onLayerAdded(imageView, true);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Retry from the backup server
                                if (AppConfig.loadMode == 1) {
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("AAA", "Load sever 2 : " + photoItem.getBackupUrl());
                                            Glide.with(getBaseContext()).load(photoItem.getBackupUrl()).priority(Priority.HIGH).placeholder(R.drawable.progress_animation).listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    onLayerAdded(imageView, true);
                                                    return false;
                                                }

                                                @Override
                                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                    ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                                                    layers.remove(imageView);
                                                    panel.removeView(imageView);

                                                    return false;
                                                }
                                            }).into(imageView);
                                        }
                                    });
                                } else {

                                    ToastUtils.showToast(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                                    layers.remove(imageView);
                                    // A failed load removes the view from layers and from the
                                    // panel again.
                                    panel.removeView(imageView);
                                }
                                return false;
                            }

                        }).into(imageView);
                        return;
                }
            } catch (OutOfMemoryError | Exception e) {
                ToastUtils.showToast(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG, 3);
                try {
                    layers.remove(imageView);
                    panel.removeView(imageView);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Click handler for the rate control, which opens the app's rating flow.
     */
    public void onRateClick(View view) {
        PromoHelper.rateApp(this);
    }

    /**
     * An empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. A grant starts a save, and a denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0) {
            switch (requestCode) {
                case 1:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        new SaveImageTask().execute(0);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Prepares an interstitial only while rewards are locked, loading it when none is loaded yet.
     * It also dismisses any progress dialog left from an activity the user has just returned from.
     */
    @Override
    protected void onResume() {
        if (!EffectUnlocks.rewardUnlocked) {
            if (this.interstitialAds == null) {
                this.interstitialAds = new InterstitialAds(this);
            }
            if (!this.interstitialAds.isLoaded()) {
                this.interstitialAds.load();
            }
        }
        resetProgress();
        super.onResume();
    }

    /**
     * Shows the progress dialog with 300, then shares after a 300 ms delay on the main thread.
     */
    public void onShareClick(View view) {
        showProgress(300);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                shareImage();
            }
        }, 300);
    }

}
