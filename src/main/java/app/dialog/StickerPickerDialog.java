package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bean.ListItem2;
import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.github.nikartm.button.FitButton;

import app.R;
import app.config.AppConfig;
import app.util.DialogHelper;
import app.util.ViewVisibility;
import popup.ButtonListPopup;
import popup.PopupItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Dialog chọn sticker
 */
public class StickerPickerDialog extends Dialog {
    private final Activity activity;
    private List<PhotoItem> items = new ArrayList<>();
    private final List<SelectionState> selections = new ArrayList<>();
    private StickerAdapter adapter;
    private GridView gridView;
    private OnItemSelectedListener itemListener;
    int selectedPosition = -1;
    boolean overlayEnabled = false;
    ListItem2 category;
    String currentKey = "";
    int defaultBackground = -111;
    ButtonListPopup menu;
    public interface OnItemSelectedListener {
        /**
         * Gọi khi item được chọn
         *
         * @param item          item được chọn
         * @param position      vị trí item được chọn
         * @param parentCategory category item được chọn
         */
        void onItemSelected(PhotoItem item, int position, ListItem2 parentCategory);
    }

    static class SelectionState {
        private final String key;
        private int position = 0;

        public SelectionState(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public StickerPickerDialog(Activity activity, OnItemSelectedListener itemListener) {
        super(activity, R.style.GaleryDialog);
        this.activity = activity;
        this.itemListener = itemListener;
    }

    private void rememberKey(String key) {
        // The posted restore runs after this method returns, so it reads the new currentKey and
        // the entry added below.
        gridView.post(this::restoreScrollPosition);

        currentKey = key;
        // Each key has at most one SelectionState. A new key starts at position 0, so its grid
        // opens at the top.
        boolean isKeyExist = false;
        for (SelectionState selection : selections) {
            if (selection.getKey().equals(key)) {
                isKeyExist = true;
                break;
            }
        }

        if (!isKeyExist) {
            SelectionState newLocation = new SelectionState(key);
            selections.add(newLocation);
        }
    }

    private void initViews() {
        View btnClose = findViewById(R.id.btnCloseSticker);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClick);
        }

        gridView = findViewById(R.id.gridView);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // -1 means no saved choice, so the column count from the layout stays.
        int numberColums = sp.getInt("ColumnSticker", -1);
        if (numberColums != -1) {
            gridView.setNumColumns(numberColums);
        }

        adapter = new StickerAdapter();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this::onItemClick);

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Nếu đã scroll xong thì lưu vị trí lại
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Only the entry for currentKey is updated. It stores the first visible
                    // position, which restore later passes to setSelection.
                    for (SelectionState selection : selections) {
                        if (selection.getKey() != null && selection.getKey().equals(currentKey)) {
                            selection.setPosition(gridView.getFirstVisiblePosition());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        FitButton btnEcho = findViewById(R.id.btnColumnsSticker);
        if (btnEcho != null) {
            btnEcho.setOnClickListener(this::showMenu2);
        }

        FitButton btnRandom = findViewById(R.id.btnRandomSticker);
        if (btnRandom != null) {

            btnRandom.setOnClickListener(this::onRandomClick);
        }

        LinearLayout btnBack = findViewById(R.id.btnBackSticker);
        if (btnBack != null) {
            btnBack.setOnClickListener(this::onBackClick);
        }
    }

    private void restoreScrollPosition() {
        for (SelectionState selection : selections) {
            if (selection.getKey().equals(currentKey)) {
                gridView.setSelection(selection.getPosition());
                break;
            }
        }
    }
    private void onCloseClick(View view) {
        DialogHelper.dismissDialog(this);
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PhotoItem item = items.get(position);

        if (itemListener != null) {
            itemListener.onItemSelected(item, position, category);
        }

        if (adapter != null) {
            // Only the adapter's copy of the selection changes here. The dialog field
            // selectedPosition keeps its earlier value.
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
        }
    }

    private void selectSavedPosition() {
        gridView.setSelection(selectedPosition);
    }

    private void onRandomClick(View view) {
        // A category without items (or none set yet) has nothing to pick from.
        if (adapter.getCount() == 0) return;
        // category must already be set. These keys, or a null list, pick a position here; every
        // other category opens RandomImageDialog.
        if (items == null || category.getKey().equals("Form") || category.getKey().equals("Layout")
                || category.getKey().equals("Border") || category.getKey().equals("BorderSmall") || category.getKey().equals("BorderBig")) {


            // Up to ten draws look for a position other than the current one. If every draw
            // matches, selectedPosition stays unchanged, as it always does with a single item.
            for (int i = 0; i < 10; i++) {
                Random rand = new Random();
                int pos = rand.nextInt(adapter.getCount());
                if (pos != selectedPosition) {
                    selectedPosition = pos;
                    break;
                }
            }




            if (adapter != null) {
                adapter.setSelectedPosition(selectedPosition);
                adapter.notifyDataSetChanged();
            }

            gridView.post(this::selectSavedPosition);

            for (SelectionState selection : selections) {
                if (selection.getKey() != null && selection.getKey().equals(currentKey)) {
                    // The pick is stored as this key's scroll position, so returning to the key
                    // brings the picked item to the top.
                    selection.setPosition(selectedPosition);
                    break;
                }
            }

            // This goes through onItemClick, which reports the item to itemListener with the
            // current category.
            gridView.performItemClick(null, selectedPosition, 0);
        } else {
            RandomImageDialog dialog = new RandomImageDialog(activity, items, category.getTag(), null, new RandomImageDialog.OnPickListener() {
                private void scrollTo(int position) {
                    gridView.setSelection(position);
                }

                @Override
                public void onPicked(int position, PhotoItem item) {
                    if (adapter != null) {
                        adapter.setSelectedPosition(position);
                        adapter.notifyDataSetChanged();
                    }

                    gridView.post(() -> this.scrollTo(position));

                    for (SelectionState selection : selections) {
                        if (selection.getKey() != null && selection.getKey().equals(currentKey)) {
                            selection.setPosition(position);
                            break;
                        }
                    }

                    gridView.performItemClick(null, position, 0);
                }
            });
            dialog.show();
        }
    }

    private void onBackClick(View view) {
        close();
    }

    private void scrollToSelection() {
        for (SelectionState selection : selections) {
            if (selection.getKey().equals(currentKey)) {
                gridView.setSelection(selection.getPosition());
                break;
            }
        }
    }

    private void onColumnsChosen(ButtonListPopup popup, int backgroundRes, int value) {
        gridView.setNumColumns(value);
        adapter.notifyDataSetChanged();
        animateGrid();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sp.edit();
        // This is the same key initViews reads, so the next creation of the dialog starts with
        // this column count.
        editor.putInt("ColumnSticker", value);
        editor.apply();
    }

    /**
     * Needs adapter, which is created in initViews, so call this only after the dialog has been
     * shown once.
     */
    public void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public void close() {
        DialogHelper.dismissDialog(this);
    }

    void animateGrid() {
        Animation an = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        // Each cell's start is delayed by half the animation duration per column and per row. It
        // plays on the next layout, which notifyDataSetChanged above requests.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(an, .5f, .5f);
        gridView.setLayoutAnimation(controller);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_screen_sticker);

        // Set dialog sticker lên sát dưới cùng màn hình
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }

        DialogHelper.setupDialog(this);

        initViews();

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // The loading frame exists only after super.show() has run onCreate on the first show, so
        // it is hidden afterwards.
        ViewVisibility.setDialogViewVisibility(this, R.id.loadingFrame, View.INVISIBLE);
    }

    public void showMenu2(View view) {
        if (menu == null) {
            menu = new ButtonListPopup(activity, 1, 1);

            PopupItem btnColums1 = new PopupItem(3, activity.getString(R.string.columns), R.drawable.columns_1);
            PopupItem btnColums2 = new PopupItem(4, activity.getString(R.string.columns), R.drawable.columns_2);
            PopupItem btnColums3 = new PopupItem(5, activity.getString(R.string.columns), R.drawable.columns_3);
            PopupItem btnColums4 = new PopupItem(6, activity.getString(R.string.columns), R.drawable.columns_4);

            menu.addButton(btnColums1);
            menu.addButton(btnColums2);
            menu.addButton(btnColums3);
            menu.addButton(btnColums4);

            menu.setClickListener(this::onColumnsChosen);
        }

        menu.showAtAnchor(view);
    }

    /**
     * gridView is set in initViews, so this needs the dialog to have been created first. A null
     * item is ignored, and its key is not remembered.
     */
    public void setCategory(String key, ListItem2 item) {
        if (item == null) {
            return;
        }

        rememberKey(key);

        // rememberKey runs before this check, so a new key with the same category tag still
        // restores its own scroll position. Items and selection stay as they are.
        if (category != null && category.getTag().equals(item.getTag())) {
            return;
        }

        category = item;

        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();

        List<PhotoItem> listItems = item.getChildren();
        if (listItems != null && listItems.size() > 0) {
            items.addAll(listItems);
        }

        if (adapter == null) {
            adapter = new StickerAdapter();
        }

        // A new category clears the overlay and the highlight, and both copies of selectedPosition
        // go back to -1.
        overlayEnabled = false;
        selectedPosition = -1;
        adapter.setSelectedPosition(selectedPosition);

        // Setting the adapter again resets the grid. The posted scroll then moves it to the saved
        // first visible position for the current key.
        gridView.setAdapter(adapter);
        gridView.post(this::scrollToSelection);
    }

    public class StickerAdapter extends BaseAdapter {

        int size;
        /**
         * This is separate from the dialog's own selectedPosition. Only this copy decides which
         * cell gets the extra layers.
         */
        int selectedPosition = -1;
        DrawableCrossFadeFactory requestOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Random random = new Random();

        class ViewHolder {
            ImageView thumbnail;
        }

        @Override
        public int getCount() {
            // Until a category is set the grid shows nothing, whatever items holds.
            if (category == null) {
                return 0;
            } else {
                return items.size();
            }
        }

        @Override
        public PhotoItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;

            if (view == null) {
                LayoutInflater vi = activity.getLayoutInflater();
                view = vi.inflate(R.layout.image_item, viewGroup, false);

                holder = new ViewHolder();
                holder.thumbnail = view.findViewById(R.id.ivItem);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Xử lý item sticker được chọn
            if (selectedPosition == position) {

                // Tính toán lại kích thước fill của item
                FrameLayout frameLayout = (FrameLayout) view;
                try {
                    // Half the cell width sets the size of the centred square layer, e.g. a 240 px
                    // cell gives 120 px. Before the first layout the width is 0, so the layer
                    // stays 0 px until the grid binds the cell again.
                    size = frameLayout.getWidth() / 2;
                } catch (Exception e) {
                    size = 80;
                }

                // Child order is fixed. Index 0 is the inflated item, 1 is the selection
                // background, and 2 is either the enabled frame or the disabled mark. The
                // childCount checks below rely on this order and add each layer at most once.
                if (frameLayout.getChildCount() == 1) {
                    ImageView overlay = new ImageView(activity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    );
                    overlay.setLayoutParams(params);
                    overlay.setBackgroundResource(R.drawable.bg_image_item_selected);
                    frameLayout.addView(overlay);
                }

                if (overlayEnabled) {
                    // Xử lý overlay được bật

                    // The disabled mark (an ImageView; the enabled frame is a plain View) left
                    // from when the overlay was off makes way for the frame.
                    if (frameLayout.getChildCount() > 2 && frameLayout.getChildAt(2) instanceof ImageView) {
                        frameLayout.removeViewAt(2);
                    }

                    // Thêm view bao quanh keytar nếu chưa có
                    if (frameLayout.getChildCount() == 2) {

                        // Add view bao quanh sticker
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View include = inflater.inflate(R.layout.bg_image_item, frameLayout, false);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
                        include.setLayoutParams(params);

                        frameLayout.addView(include);

                    }
                } else {
                    // Xử lý overlay bị tắt đi

                    // Kiểm tra đang có view overlay không -> Remove
                    if (frameLayout.getChildCount() > 2) {
                        // With overlay off, index 2 is removed even when it is already the
                        // disabled mark. The mark is then added again, so its fade-in replays on
                        // every bind of the selected cell.
                        frameLayout.removeViewAt(2);
                    }

                    // Kiểm tra đang tắt overlay không -> Add
                    if (frameLayout.getChildCount() == 2) {

                        // Add view bao quanh sticker
                        ImageView imageView = new ImageView(activity);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
                        imageView.setLayoutParams(params);
                        imageView.setBackgroundResource(R.drawable.disable);

                        frameLayout.addView(imageView);
                        imageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fadein_sticker));
                    }
                }
            } else {
                // Xử lý item sticker không được chọn

                FrameLayout frameLayout = (FrameLayout) view;

                // Kiểm tra đã thêm overlay disable hay chưa -> Remove
                if (frameLayout.getChildCount() > 2) {
                    // Views are recycled, so an unselected cell is stripped back to its single
                    // base child. Index 2 goes first, because removing index 1 first would shift
                    // the upper layer down to index 1 and leave it behind.
                    frameLayout.removeViewAt(2);
                }

                // Kiểm tra đã thêm background animation hay chưa -> Remove
                if (frameLayout.getChildCount() > 1) {
                    frameLayout.removeViewAt(1);
                }

                // -111 marks defaultBackground as unset and selects the built-in drawable instead.
                if (defaultBackground == -111) {
                    frameLayout.setBackgroundResource(R.drawable.touchkeytargetdrawable2);
                } else {
                    frameLayout.setBackgroundResource(defaultBackground);
                }
            }

            if (items == null || items.size() == 0) {
                return view;
            }

            PhotoItem item = items.get(position);

            if (item.getType() == 1) {
                Glide.with(getContext())
                        .load(item.getResId())
                        .transition(DrawableTransitionOptions.k(requestOptions))
                        .W(AppConfig.loadPlaceholder)
                        .priority(Priority.NORMAL)
                        .e()
                        .into(holder.thumbnail);
            } else if (item.getType() == 4) {
                Glide.with(getContext())
                        .load(item.getThumbResId())
                        .transition(DrawableTransitionOptions.k(requestOptions))
                        .W(AppConfig.loadPlaceholder)
                        .priority(Priority.NORMAL)
                        .e()
                        .into(holder.thumbnail);
            } else if (item.getType() == 5) {
                // Không hiển thị sticker image
                holder.thumbnail.setImageDrawable(null);
            } else {
                // Cần check lên sever lấy link ảnh
                Glide.with(getContext())
                        .load(item.getUrl())
                        .transition(DrawableTransitionOptions.k(requestOptions))
                        .W(AppConfig.loadPlaceholder)
                        .priority(Priority.NORMAL)
                        .e()
                        .y0(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The backup URL is tried only when AppConfig.serverMode is 1.
                                // Posting starts the second load after the failing request's
                                // callback has returned.
                                if (AppConfig.serverMode == 1) {
                                    // Load sticker ảnh từ sever 2
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("AAA", "Load sever 2 : " + item.getUrl());

                                            Glide.with(activity)
                                                    .load(item.getBackupUrl())
                                                    .transition(DrawableTransitionOptions.k(requestOptions))
                                                    .W(AppConfig.loadPlaceholder)
                                                    .priority(Priority.NORMAL)
                                                    .e()
                                                    .into(holder.thumbnail);
                                        }
                                    });
                                }
                                // Returning false lets Glide still apply its own failure handling
                                // to the target. The backup load then replaces the result.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.thumbnail);


            }

            return view;
        }
    }
}
