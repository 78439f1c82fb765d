package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bean.Note_MySticker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import io.objectbox.Box;

import res.AnimIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import res.ViewIds;

import popup.ButtonListPopup;
import popup.PopupItem;

import app.util.BoxStoreHolder;
import app.util.DialogHelper;
import app.util.ViewVisibility;

import app.toast.ToastUtils;

/**
 * Dialog for selecting, managing, and adding stickers.
 * 
 * Features:
 * - Grid display of stickers
 * - Delete custom stickers in edit mode
 * - Configurable grid columns
 */
public class StickerDialog extends Dialog {

    private final Activity activity;
    private StickerListener listener;
    
    private GridView gridView;
    private StickerAdapter adapter;

    /**
     * Set in initStickerBox during onCreate. Stays null when no box store is available.
     */
    Box<Note_MySticker> stickerBox;
    /**
     * Shown when the box holds no stickers and hidden again by addSticker.
     */
    ScaleImageView emptyImage;

    FitButton bottomButton;
    /**
     * Reset to false on every show.
     */
    boolean editMode = false;

    public interface StickerListener {
        void onStickerSelected(Box<Note_MySticker> stickerBox, StickerAdapter adapter);
        void onDismissed();
        void onBitmapLoaded(android.graphics.Bitmap bitmap);
    }

    public class StickerAdapter extends BaseAdapter {
        class ViewHolder {
            ImageView thumbnail;
            Button deleteButton;
        }

        /**
         * When the last sticker is gone, the empty image returns and the add button is tinted
         * green. addSticker clears that tint.
         */
        private void deleteSticker(Note_MySticker sticker, View view) {
            StickerDialog.this.stickerBox.remove(sticker);
            StickerDialog.this.adapter.notifyDataSetChanged();
            if (StickerDialog.this.stickerBox.count() == 0L) {
                if (StickerDialog.this.bottomButton != null) {
                    StickerDialog.this.bottomButton.setButtonColor(Color.parseColor("#66BB6A"));
                }
                // The 0 here and the 8 in addSticker equal View.VISIBLE and View.GONE.
                ViewVisibility.setVisible(StickerDialog.this.emptyImage, 0);
            }
        }

        public int getCount() {
            return (int)StickerDialog.this.stickerBox.count();
        }

        /**
         * Returns null; stickers are looked up from stickerBox by position instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = StickerDialog.this.activity.getLayoutInflater().inflate(LayoutIds.item_sticker, parent, false);
                holder = new ViewHolder();
                holder.thumbnail = (ImageView)convertView.findViewById(ViewIds.sticker_image);
                holder.deleteButton = (Button)convertView.findViewById(ViewIds.delete_button);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            final Note_MySticker sticker = (Note_MySticker)StickerDialog.this.stickerBox.getAll().get(position);
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(StickerDialog.this.getContext())
                .load(Uri.parse("file://" + sticker.getText()))
                .W(DrawableIds.sticker_placeholder))
                .F0(a2.d_2.j())
                .k(DrawableIds.sticker_error))
                .e())
                .into(holder.thumbnail);

            // Set on every bind, since a recycled row keeps the visibility it had for its previous
            // position.
            if (StickerDialog.this.editMode) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }

            // Rebound on every bind so a recycled row deletes its current sticker, not the one it
            // first showed.
            holder.deleteButton.setOnClickListener((view) -> StickerAdapter.this.deleteSticker(sticker, view));
            return convertView;
        }
    }

    public StickerDialog(Activity activity, StickerListener listener) {
        super(activity, StyleIds.dialog_theme);
        this.activity = activity;
        this.listener = listener;
    }

    private void initViews() {
        View dialogClose = findViewById(ViewIds.close_button);
        if (dialogClose != null) {
            dialogClose.setOnClickListener((view) -> onCloseClick(view));
        }

        gridView = (GridView) findViewById(ViewIds.sticker_grid);
        
        // Load saved column count from preferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // -1 means no choice has been saved yet, so the grid keeps the column count from the
        // layout.
        int spanCount = preferences.getInt("ColumnSticker", -1);
        if (spanCount != -1) {
            gridView.setNumColumns(spanCount);
        }

        adapter = new StickerAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> 
            onStickerItemClick(parent, view, position, id));

        // Menu button
        FitButton buttonMenu = (FitButton) findViewById(ViewIds.menu_button);
        if (buttonMenu != null) {
            buttonMenu.setOnClickListener((view) -> onMenuClick(buttonMenu, view));
        }

        // Edit mode button
        FitButton btnEdit = (FitButton) findViewById(ViewIds.edit_button);
        if (btnEdit != null) {
            btnEdit.setOnClickListener((view) -> onEditModeClick(btnEdit, view));
        }

        bottomButton = (FitButton) findViewById(ViewIds.add_button);
        if (bottomButton != null) {
            bottomButton.setOnClickListener((view) -> onConfirmClick(view));
        }

        // Tapping this layout closes the dialog
        LinearLayout bottomBar = (LinearLayout) findViewById(ViewIds.close_layout);
        if (bottomBar != null) {
            bottomBar.setOnClickListener((view) -> onBackClick(view));
        }

        // Empty state image
        emptyImage = (ScaleImageView) findViewById(ViewIds.empty_image);
        // Runs after initStickerBox in onCreate, so stickerBox has already been read here.
        if (stickerBox.count() == 0L) {
            ViewVisibility.setVisible(emptyImage, 0);
            bottomButton.setButtonColor(Color.parseColor("#66BB6A"));
        }
    }

    private void onCloseClick(View view) {
        DialogHelper.dismiss(this);
    }

    /**
     * onDismissed fires at once. The bitmap arrives later through onBitmapLoaded, and the error
     * callback does nothing, so a failed load never reaches the listener.
     */
    private void onStickerItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onDismissed();
        }
        ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(getContext())
            .h()
            .load("file://" + ((Note_MySticker)stickerBox.getAll().get(position)).getText())
            .priority(Priority.HIGH))
            .f0(true))
            .i(r1.j_2.b))
            .t0(new h2.c_2<Bitmap>() {
                @Override
                public void l(Bitmap resource, i2.d_2<? super Bitmap> transition) {
                    if (listener != null) {
                        listener.onBitmapLoaded(resource);
                    }
                }

                @Override
                public void k(Drawable errorDrawable) {
                }
            });
    }

    private void onMenuClick(FitButton view, View v) {
        showMenu2(view);
    }

    private void onEditModeClick(FitButton btnEdit, View view) {
        editMode = !editMode;
        // Rebinding the rows shows or hides their delete buttons. A color of 0 resets the button
        // tint.
        adapter.notifyDataSetChanged();
        btnEdit.setButtonColor(editMode ? Color.parseColor("#1FB5FD") : 0);
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onStickerSelected(stickerBox, adapter);
        }
    }

    private void onBackClick(View v) {
        close();
    }

    ButtonListPopup buttonListPopup; // column menu

    /**
     * The saved count is read back in initViews the next time the dialog is created.
     */
    private void onColumnsChanged(ButtonListPopup menu, int position, int columnCount) {
        gridView.setNumColumns(columnCount);
        adapter.notifyDataSetChanged();
        playGridAnimation();
        
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ColumnSticker", columnCount);
        editor.apply();
    }
    public void close() {
        DialogHelper.dismiss(this);
    }

    void playGridAnimation() {
        Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.grid_item);
        // Each column and each row starts half an animation duration after the one before it.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5f, 0.5f);
        gridView.setLayoutAnimation(controller);
    }

    public void addSticker(String filePath) {
        Note_MySticker sticker = new Note_MySticker();
        sticker.setText(filePath);
        stickerBox.put(sticker);
        adapter.notifyDataSetChanged();
        ViewVisibility.setVisible(emptyImage, 8);
        
        // Reset button color
        if (bottomButton != null && bottomButton.getButtonColor() != 0) {
            bottomButton.setButtonColor(0);
        }
    }

    void initStickerBox() {
        if (BoxStoreHolder.getBoxStore() != null) {
            stickerBox = BoxStoreHolder.getBoxStore().boxFor(Note_MySticker.class);
        } else {
            ToastUtils.show(activity, "ObjectBox fail, please try again.", 0, 3);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_sticker);
        
        // Full width, at the bottom, without dimming behind
        Window window = getWindow();
        if (window != null) {
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            // Removes only the dim flag, so content behind the sheet stays undimmed and other
            // window flags are kept.
            windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
        DialogHelper.prepare(this);
        // Must come before initViews, which counts the stickers through stickerBox. Without a box
        // there is nothing to list, and show closes the dialog again.
        initStickerBox();
        if (stickerBox != null) initViews();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on first display, so super.show must come first for the
        // adapter to exist below.
        super.show();
        // The dismiss in initStickerBox comes before the window is shown, so it has no effect.
        if (stickerBox == null) { dismiss(); return; }
        editMode = false;
        adapter.notifyDataSetChanged();
        FitButton btnEdit = (FitButton) findViewById(ViewIds.edit_button);
        btnEdit.setButtonColor(0); // Reset button color to default
    }
 /**
  * The popup and its four column entries are built on first use and reused after that.
  */
 public void showMenu2(View anchor){
        if (buttonListPopup == null) {
            buttonListPopup = new ButtonListPopup(activity,1,1);
            PopupItem one = new PopupItem(3, activity.getString(StringIds.columns), DrawableIds.columns_3);
            PopupItem two = new PopupItem(4,activity.getString(StringIds.columns), DrawableIds.columns_4);
            PopupItem three = new PopupItem(5, activity.getString(StringIds.columns), DrawableIds.columns_5);
            PopupItem four = new PopupItem(6,activity.getString(StringIds.columns), DrawableIds.columns_6);

            buttonListPopup.addButton(one);
            buttonListPopup.addButton(two);
            buttonListPopup.addButton(three);
            buttonListPopup.addButton(four);
            buttonListPopup.setClickListener((menu, position, columnCount) -> onColumnsChanged(menu, position, columnCount));
        }

        buttonListPopup.showAtAnchor(anchor);
    }
}
