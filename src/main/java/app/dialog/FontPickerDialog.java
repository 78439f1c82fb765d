/*
 * Lists the font files from the "fonts" and "fonts2" asset folders and shows them in a grid, each
 * row drawn in its own typeface. The folder-prefixed names are loaded and sorted in the
 * constructor, so getFontNames and indexOfFont work before the dialog is shown. Tapping a row
 * highlights it and, 100 ms later, calls OnFontListener and closes the dialog. The Done button
 * only closes the dialog. selectedPosition drives the row highlight, and pendingPosition holds a
 * scroll target that is used once on the next show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import res.AnimIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

import app.util.DialogHelper;
import app.util.ViewVisibility;

public class FontPickerDialog extends Dialog {
	
    private final Activity activity;
	
    private final OnFontListener listener;
	
    GridView gridView;
    FontAdapter adapter;
    /**
     * Row drawn with the selected background; -1 means none.
     */
    int selectedPosition = -1;
    /**
     * Scroll target for the next show; -1 means no scroll is pending.
     */
    int pendingPosition = -1;
    String lastName = "";
    List<String> fontNames = new ArrayList<>();

    public FontPickerDialog(Activity activity,OnFontListener listener) {
        super(activity,  StyleIds.dialogStyle);
        this.activity = activity;
        this.listener =listener;
		// Runs during construction, so the asset lists are read on the calling thread.
		loadFontNames();
    }

    private String[] listAssets(String path) {
        // Returns null when the asset manager throws IOException, after printing the stack trace.
        try {
            return activity.getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initViews() {
		gridView=findViewById(ViewIds.fontGrid);
		adapter = new FontAdapter(activity);
        gridView.setAdapter(adapter);
        // Posted so that it runs after the grid has been attached and laid out.
        gridView.post(this::scrollToSelected);
        RelativeLayout loadingView = findViewById(ViewIds.fontLoading);
        loadingView.setVisibility(View.VISIBLE);
		ViewVisibility.setGroupVisibility(gridView, View.GONE);
		
        // Both runnables go onto the UI thread queue in order, so the adapter refreshes before the
        // loading overlay is hidden and the grid is shown.
        Thread thread = new Thread(new Runnable() {
				private void hideLoading() {
					RelativeLayout loadingView = findViewById(ViewIds.fontLoading);
					loadingView.setVisibility(View.GONE);
					ViewVisibility.setGroupVisibility(gridView, View.VISIBLE);
				}

				@Override
				public void run() {
					synchronized (this) {
						activity.runOnUiThread(adapter::notifyDataSetChanged);
						activity.runOnUiThread(() -> hideLoading());
					}
				}
			});

        thread.start();
		
        FitButton selectButton =  findViewById(ViewIds.fontDoneButton);
        if (selectButton != null) {
            selectButton.setOnClickListener(this::onApplyClick);
        }
    }

    private void scrollToSelected() {
		gridView.setSelection(pendingPosition);
    }

    /**
     * Skips closing when the activity is finishing, and restores clickability before the dialog is
     * dismissed.
     */
    private void finishSelection(View v) {
        if (activity.isFinishing()) {
            return;
        }
        v.setClickable(true);
        DialogHelper.closeDialog(FontPickerDialog.this);
    }

    private void onApplyClick(View v) {
        // Turned off so repeated taps during the 100 ms delay cannot schedule the close twice.
        v.setClickable(false);
        Animation scaleAnimation = AnimationUtils.loadAnimation(activity, AnimIds.clickScale);
        v.startAnimation(scaleAnimation);
        new Handler().postDelayed(() -> finishSelection(v), 100);
    }

    /**
     * Removes the folder prefixes before comparing, so both folders sort together, ignoring case.
     * For example, "fonts2/Arial.ttf" versus "fonts/bebas.ttf" compares "Arial.ttf" with
     * "bebas.ttf", so Arial comes first.
     */
    private static int compareFontNames(String leftName, String rightName) {
        String cleanLeft = leftName.replace("fonts/", "").replace("fonts2/", "");
        String cleanRight = rightName.replace("fonts/", "").replace("fonts2/", "");
        return cleanLeft.compareToIgnoreCase(cleanRight);
    }

    private void applyPendingScroll() {
		gridView.setSelection(pendingPosition);
        // Reset so that a later show does not scroll again unless setSelectedPosition is called
        // first.
        pendingPosition = -1;
    }

    /**
     * Matches the query as a substring of the full path, prefix included, and returns the first
     * hit. It also returns 0 when nothing matches, so a miss looks the same as the first font.
     */
    public int indexOfFont(String query) {
        for (int i = 0; i < fontNames.size(); i++) {
            if (fontNames.get(i).contains(query)) {
                return i;
            }
        }
        return 0;
    }

    public List<String> getFontNames() {
        // Returns the live list that the adapter reads, not a copy.
        return fontNames;
    }

    void loadFontNames() {
        String[] primaryFonts = listAssets("fonts");
        for (String font : primaryFonts) {
            // Names containing "tahoma" or "imgly" are dropped from the first folder only; every
            // file in the second folder is kept.
            if (!font.contains("tahoma") && !font.contains("imgly")) {
                // The folder prefix is kept so that Typeface.createFromAsset can open the path
                // directly.
                fontNames.add("fonts/" + font);
            }
        }
        String[] secondaryFonts = listAssets("fonts2");
        for (String font : secondaryFonts) {
            fontNames.add("fonts2/" + font);
        }
        fontNames.sort(FontPickerDialog::compareFontNames);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fontPickerDialog);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        DialogHelper.setupDialog(this);
        initViews();
        setCanceledOnTouchOutside(true);
    }

    /**
     * Sets both the highlight and the scroll target, so the next show scrolls to the row and draws
     * it highlighted.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        pendingPosition = position;
    }

    @Override
    public void show() {
        // gridView is null until the first onCreate, so the first show relies on the scroll posted
        // in initViews. Later shows refresh the highlight and scroll here.
        if (gridView != null && pendingPosition != -1) {
            adapter.notifyDataSetChanged();
            gridView.post(this::applyPendingScroll);
        }
        super.show();
    }

    public interface OnFontListener {
        void onFontPicked(Typeface typeface, int position, String fontName);
    }

    public class FontAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public FontAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return fontNames.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(LayoutIds.fontListItem, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(ViewIds.fontName);
                holder.sampleView = convertView.findViewById(ViewIds.fontSample);
                holder.indexView = convertView.findViewById(ViewIds.fontIndex);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.indexView.setText((position + 1) + ".");
            String fontPath = fontNames.get(position);
            // "fonts2/Roboto.ttf" is displayed as "Roboto".
            String cleanName = fontPath.replace("fonts/", "").replace("fonts2/", "")
                .replace(".ttf", "").replace(".otf", "");
            holder.nameView.setText(cleanName);
            // A new Typeface is created from the asset each time a row is bound, including when a
            // recycled view is rebound.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
            holder.sampleView.setTypeface(typeface);
            // Rebound on every bind because a recycled view can stand for a different position.
            convertView.setOnClickListener(v -> onFontItemClick(position, typeface, fontPath, v));
            convertView.setBackgroundResource(selectedPosition == position ?  DrawableIds.fontItemSelected: DrawableIds.fontItemNormal);
            return convertView;
        }

		/**
		 * The highlight updates at once, while the callback and close wait 100 ms behind the scale
		 * animation.
		 */
		private void onFontItemClick(int position, Typeface typeface, String path, View itemView) {
			selectedPosition = position;
			adapter.notifyDataSetChanged();
			Animation anim = AnimationUtils.loadAnimation(activity, AnimIds.clickScale);
			itemView.startAnimation(anim);
			new Handler().postDelayed(() -> notifyFontSelected(typeface, position, path), 100);
		}

        private void notifyFontSelected(Typeface typeface, int position, String path) {
            // Drops the pick if the dialog was dismissed or the activity began finishing during
            // the delay. Otherwise listener is called without a null check.
            if (!isShowing() || activity.isFinishing()) {
                return;
            }
            listener.onFontPicked(typeface, position, path);
            DialogHelper.closeDialog(FontPickerDialog.this);
        }

        class ViewHolder {
            TextView nameView;
            TextView sampleView;
            TextView indexView;
        }
    }
}
