/*
 * Shows a bottom-anchored dialog that displays one randomly chosen PhotoItem and lets the user
 * roll again or accept it. The dialog's display follows one path: initViews wires the buttons and
 * makes the first pick, and every roll goes through pickRandomItem. pickRandomItem chooses an
 * index, then shows the item's local resource directly or loads its URL with Glide. During a Glide
 * load, showLoading and showImage switch between the progress view and the image and enable the
 * select button only once an image is ready. Selecting reports the current index and item to
 * OnPickListener and closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import java.util.List;
import java.util.Random;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

import app.util.DialogHelper;
import app.util.ViewUtils;
import app.util.ViewVisibility;

public class RandomImageDialog extends Dialog {

    public interface OnPickListener {
        void onPicked(int index, PhotoItem item);
    }

    private final String title;

    private final List<PhotoItem> items;

    private final OnPickListener listener;

    private ImageView imageView;
	
	ProgressCircula progressView;

    /**
     * -1 until the first pick; after that it always holds the index currently on screen.
     */
    int selectedIndex = -1;
    /**
     * Indexes the random pass never accepts. Null or empty means no exclusions.
     */
    int[] excluded;
	
    FitButton selectButton;

    /**
     * Keeps a reference to the list; a null title leaves the title view untouched.
     */
    public RandomImageDialog(Activity activity,
                             List<PhotoItem> items,
                             String title,
                             int[] excluded,
                             OnPickListener listener) {
        super(activity, StyleIds.dialogStyle);
        this.title = title;
        this.listener = listener;
        this.items = items;
		this.excluded = excluded;
    }

    private void initViews() {
        imageView = findViewById(ViewIds.randomImage);
		progressView = findViewById(ViewIds.imageProgress);

        if (title != null) {
            TextView titleView = findViewById(ViewIds.dialogTitle);
            if (titleView != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }

        FitButton btnRandom = findViewById(ViewIds.randomButton);
        btnRandom.setOnClickListener(this::onRandomClick);

        selectButton = findViewById(ViewIds.selectButton);
        selectButton.setOnClickListener(this::onSelectClick);

        LinearLayout btnClose = findViewById(ViewIds.closeLayout);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClick);
        }

        // Swallows clicks on the content area
        ViewGroup contentRoot = findViewById(ViewIds.contentRoot);
        if (contentRoot != null) {
            contentRoot.setOnClickListener(RandomImageDialog::onNoopClick);
        }

        // Picks immediately so the dialog opens showing an item and selectedIndex is valid before
        // Select can be tapped.
        pickRandomItem();
    }

    private void onRandomClick(View v) {
        pickRandomItem();
    }

    private void onSelectClick(View v) {
        if (listener != null) {
            // Relies on selectedIndex having been set by the pick made in initViews.
            listener.onPicked(selectedIndex, items.get(selectedIndex));
        }
        DialogHelper.closeDialog(RandomImageDialog.this);
    }

    private void onCloseClick(View v) {
        DialogHelper.closeDialog(this);
    }

    private static void onNoopClick(View v) {
    }
 
	void showLoading() {
		// Select is disabled while loading, so the user cannot accept an item whose image has not
		// appeared.
		ViewUtils.setGroupEnabled(selectButton, false);
		ViewVisibility.setVisible(progressView, View.VISIBLE);
		ViewVisibility.setVisible(imageView, View.INVISIBLE);
	}

	void showImage() {
		ViewVisibility.setVisible(imageView, View.VISIBLE);
		ViewVisibility.setVisible(progressView, View.GONE);
		ViewUtils.setGroupEnabled(selectButton, true);
	}

    /**
     * The list must be non-empty, because Random.nextInt throws for a bound of zero. If all 10
     * tries are rejected, selectedIndex keeps its previous value and that item is shown again; on
     * the first roll the first index that is not excluded is taken instead.
     */
    public void pickRandomItem() {
		int attempts = 0;
		showLoading();
		// Up to 10 tries for an index that is neither excluded nor the current one
		while (attempts < 10) {
			int index = new Random().nextInt(items.size());
			boolean allow = true;
			if (excluded != null && excluded.length > 0) { 
				for (int i : excluded) { 
					if (index == i) { 
						allow = false; 
						break; 
					} } }
			// Rejecting the current index makes each reroll change the item when possible. With 3
			// items, excluded {0} and selectedIndex 1, only index 2 is accepted.
			if (index == selectedIndex) { 
				allow = false; 
			} if (allow) { 
				selectedIndex = index; 
				break; 
			} 
			attempts++;
			} 
		// The loop condition stops at the first allowed index. At least one index must lie outside
		// excluded, or selectedIndex stays -1.
		for (int index = 0; selectedIndex == -1 && index < items.size(); index++) {
			boolean allow = true;
			if (excluded != null) for (int i : excluded) if (index == i) allow = false;
			if (allow) selectedIndex = index;
		}
		PhotoItem item = items.get(selectedIndex); 
		int type = item.getType(); 

		// Types 1 and 4 come from a local resource, so they show at once without the loading path.
		// The other kind of picture left by the previous item is cleared.
		if (type == 1 || type == 4) { 
			imageView.setImageDrawable(null);
			imageView.setBackgroundResource(item.getResId()); showImage(); 
		} else if (type == 5) { 
			// Type 5 items show no image
			imageView.setImageDrawable(null);
			imageView.setBackgroundResource(0);
			showImage();
		} else {
			imageView.setBackgroundResource(0);
			RequestBuilder<Drawable> requestBuilder = Glide.with(this.getContext())
					.load(item.getUrl())
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.priority(Priority.HIGH)
					.transition(DrawableTransitionOptions.withCrossFade())
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							// On failure only the spinner is hidden. The image stays invisible and
							// Select stays disabled until another roll succeeds.
							ViewVisibility.setVisible(progressView, View.GONE);
							// Returning false lets Glide go on to update the target as it normally
							// would.
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							showImage();
							return false;
						}
					});
			requestBuilder.into(imageView);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.randomImageDialog);
		Window window = getWindow();
		if (window != null) {
			// The dialog is full width, wraps its content height, sits at the bottom of the screen
			// and dims the screen behind it to 70%.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.70f;
			lp.gravity = Gravity.BOTTOM;
			window.setAttributes(lp);
		}
		initViews();
		setCanceledOnTouchOutside(true);
	}
}
