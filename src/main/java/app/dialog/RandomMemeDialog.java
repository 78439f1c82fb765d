/*
 * Shows one meme at a time from an ObjectBox Box in a dialog docked to the bottom of the screen.
 * onCreate sizes the window and calls bindViews, which wires the buttons and makes the first pick.
 * pickRandomMeme then chooses a list position, binds the favourite button to that meme and loads
 * its image with Glide, hiding save and favourite until the image is ready. lastIndex is shared
 * state: it steers the next pick away from the current meme and tells the save button which
 * position to report. Positions index into box.getAll(), which is fetched again on each use.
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

import com.atsdev.mememakerpro.R;
import com.bean.Note_Meme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import io.objectbox.Box;

import java.util.Date;
import java.util.Random;

import androidx.core.content.ContextCompat;

import app.util.DialogHelper;
import app.util.ViewVisibility;

/**
 * Bottom dialog showing a random meme from the box, with save and favorite buttons.
 */
public class RandomMemeDialog extends Dialog {



    private final String title;
    private final Listener listener;
    private ImageView imageView;
    FitButton saveButton;
    ProgressCircula progressBar;
    FitButton favButton;
    /**
     * Positions in box.getAll() that picks avoid; null or empty excludes nothing.
     */
    int[] excludedIndexes;
    /**
     * -1 until the first pick, then the position of the meme on screen.
     */
    int lastIndex = -1;
    Box<Note_Meme> box;

    public interface Listener {
        void onSave(int position, Note_Meme meme);
        void onDismiss();
    }

    public RandomMemeDialog(Activity activity, Box<Note_Meme> box, String title, int[] excludedIndexes,
                            Listener listener) {
        super(activity, R.style.DialogTheme);
        this.title    = title;
        this.listener = listener;
        this.box = box;
        this.excludedIndexes = excludedIndexes;
    }

    private void bindViews() {
        imageView = findViewById(R.id.img);
        progressBar = findViewById(R.id.progressBar);
        favButton = findViewById(R.id.btnFavoris);
        if (title != null) {
            TextView tvTitle = findViewById(R.id.dialog_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
        }

        FitButton btnRandom = findViewById(R.id.btnRandom);
        btnRandom.setOnClickListener(this::onRandomClicked);
        saveButton = findViewById(R.id.btnSave);
        saveButton.setOnClickListener(this::onSaveClicked);
        LinearLayout root = findViewById(R.id.root);
        // Taps that reach the root layout close the dialog.
        if (root != null) root.setOnClickListener(this::onCloseClicked);

        ViewGroup panel = findViewById(R.id.panel);
        if (panel != null) panel.setOnClickListener(RandomMemeDialog::onPanelClicked);

       pickRandomMeme();
    }

    private void onRandomClicked(View v) {
        pickRandomMeme();
    }

    private void onSaveClicked(View v) {
        if (listener != null) {
            // Fetches the list again, so the reported meme matches lastIndex only if the box has
            // not changed since the pick.
            listener.onSave(lastIndex, box.getAll().get(lastIndex));
        }
        DialogHelper.closeDialog(RandomMemeDialog.this);
    }

    private void onCloseClicked(View v) {

        DialogHelper.closeDialog(RandomMemeDialog.this);
    }

    /**
     * Empty body: setting a listener makes the panel take clicks on itself, so they do not trigger
     * the close handler.
     */
    private static void onPanelClicked(View v) { /* consume */ }

    /**
     * Toggles the favorite flag and stamps the current date before passing the meme to box.put.
     * onDismiss fires here on every toggle without a null check, so listener must be set.
     */
    private void onFavoriteClicked(Note_Meme meme, View v) {
        meme.setFavoris(!meme.isFavoris());
        meme.setDate(new Date());
        box.put(meme);
        updateFavIcon(meme);
        listener.onDismiss();

    }

    /**
     * Example: with 5 memes, excludedIndexes {0, 1} and lastIndex 2, only rolls of 3 or 4 are
     * accepted.
     */
    public void pickRandomMeme() {
        // up to 10 tries to find an index that is neither excluded nor the current one
        for (int attempt = 0; attempt < 10; attempt++) {

            boolean isValid = true;
            Random r = new Random();
            // nextInt throws IllegalArgumentException when the box is empty, so the box must hold
            // at least one meme. If all ten tries fail, lastIndex keeps its previous value and the
            // same meme is shown again; with none shown yet, the last roll is taken even if excluded.
            int rand = r.nextInt(box.getAll().size());
            if (excludedIndexes != null && excludedIndexes.length > 0){
                for (int i: excludedIndexes) {
                    if (rand == i){
                        isValid = false;
                        break;
                    }
                }

            }
            if (rand == lastIndex){
                isValid = false;
            }
            // The second clause only matters on the first pick: while lastIndex is still -1, the
            // tenth roll is accepted so that a position always gets set.
            if (isValid || (lastIndex == -1 && attempt == 9)){
                lastIndex = rand;
                break;
            }
        }

        Note_Meme meme = box.getAll().get(lastIndex);

        updateFavIcon(meme);
        favButton
                .setOnClickListener(v -> onFavoriteClicked(meme,v));
        // Until the image arrives only the progress indicator shows, so save and favourite cannot
        // act on a meme the user has not seen.
        ViewVisibility.setVisible(progressBar, View.VISIBLE);
        ViewVisibility.setGroupVisibility(saveButton, View.GONE);
        ViewVisibility.setVisible(imageView, View.INVISIBLE);
        ViewVisibility.setGroupVisibility(favButton, View.GONE);
        Glide.with(getContext())
                .load(meme.getImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself; the ready callback
                        // never runs, so the progress indicator stays and both buttons stay
                        // hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ViewVisibility.setGroupVisibility(favButton, View.VISIBLE);
                        ViewVisibility.setVisible(imageView, View.VISIBLE);
                        ViewVisibility.setGroupVisibility(saveButton, View.VISIBLE);
                        ViewVisibility.setVisible(progressBar, View.GONE);
                        // Returning false lets Glide still place the drawable into imageView with
                        // the cross-fade.
                        return false;
                    }
                })
                .into(imageView);






    }




    void updateFavIcon(Note_Meme meme) {
        int id = meme.isFavoris() ? R.drawable.icon_favorites_pes : R.drawable.icon_favorites_def;
        Drawable fav = ContextCompat.getDrawable(getContext(), id);
        // If the drawable cannot be found, the current icon is left in place.
        if (fav != null) {
           favButton.setIcon(fav);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_random2);

        Window window = getWindow();
        if (window != null) {
            // Full width and content height, with the background dimmed at 0.7 and the dialog
            // pinned to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        bindViews();
        setCanceledOnTouchOutside(true);

    }
}
