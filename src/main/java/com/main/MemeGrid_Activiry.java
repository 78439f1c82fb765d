/*
 * Shows the stored meme templates in a grid, opens a chosen one in the meme editor, and routes
 * photos from the camera, a picker or a cropper into the same editor. onCreate resolves the grid
 * and starts LoadNotesTask, which seeds the database when it is empty and then builds
 * MemeGridAdapter on the UI thread; until then adapter is null and the methods that refresh it
 * skip that step. Later refreshes re-query noteBox newest first, limited to favorites when
 * favoriteToggle is checked, and the adapter puts a pick-photo entry at position 0. Photo requests
 * carry request codes that onActivityResult matches to pick the next screen.
 */
package com.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.FileProvider;

import com.ads.AdsBanner;
import com.ads.AdsInit;
import com.atsdev.mememakerpro.R;
import com.bean.MemeEntityInfo;
import com.bean.Note_Meme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.config.AppConfig;
import app.config.MemeSeeder;
import app.dialog.ActionDialog;
import app.dialog.AdsHomeDialog;
import app.dialog.ImagePreviewDialog2;
import app.dialog.RandomMemeDialog;
import app.dialog.RemoveAdsDialog;
import app.net.RequestTimeouts;
import app.net.ServerUrls;
import app.promo.PromoHelper;
import app.promo.PromoItem;
import app.promo.PromoSettings;
import app.promo.UpdateTask;
import app.toast.ToastUtils;
import app.util.BoxStoreHolder;
import app.util.EffectUnlocks;
import app.util.FileUtils;
import app.util.FullscreenHelper;
import app.util.OptionsDialogHelper;
import app.util.PermissionUtils;
import app.util.PrefsStore;
import app.util.ReviewHelper;
import app.util.ViewVisibility;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Random;


public class MemeGrid_Activiry extends Activity {
    /**
     * Null until LoadNotesTask.onPostExecute creates it; every list it shows comes through
     * setItems, so position 0 is always the pick-photo entry.
     */
    MemeGridAdapter adapter;
    GridView gridView;
    /**
     * Set in loadNotes when BoxStoreHolder has a store; seeding, queries and saves in this class
     * all go through it.
     */
    Box<Note_Meme> noteBox;

    /**
     * Its checked state decides whether refreshes after a save use the favorites-only query.
     */
    ToggleButton favoriteToggle;
    /**
     * Built on the first back press made without the reward unlock, then reused.
     */
    AdsHomeDialog backDialog;
    RandomMemeDialog randomDialog;
    /**
     * Content URI of temp.jpg from the last startForTempImage call; for request code 1
     * onActivityResult passes this on instead of reading the returned intent.
     */
    Uri cameraUri;

    /**
     * Reached once camera permission is confirmed, either from the askCameraPermission callback or
     * from onRequestPermissionsResult.
     */
    private void launchCamera() {
        captureImage();
    }

    /**
     * Requests a banner only while the reward unlock is off; hiding it for the other unlock state
     * is left to refreshBanner, which onResume calls after onCreate.
     */
    private void showBanner() {
        if (!EffectUnlocks.rewardUnlocked) {
            AdsBanner bannerView = findViewById(R.id.bannerView);
            bannerView.requestAd();
        }
    }

    /**
     * Replaces the grid contents with either favorites only or all memes, in both cases newest
     * first.
     */
    private void onFavoriteToggled(CompoundButton buttonView, boolean isChecked) {
        // Before LoadNotesTask has finished there is no adapter to refresh.
        if (adapter == null) return;
        if (isChecked) {
            // order(..., 1) passes ObjectBox's descending flag, so the most recently dated meme
            // lands at position 1, right after the pick-photo entry.
            List<Note_Meme> items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).equal(MemeEntityInfo.isFavorisProperty, true).build().find();
            if (items.size() == 0)
                ToastUtils.show(getBaseContext(), getString(R.string.NothingsinFavorite), Toast.LENGTH_SHORT, 1);
            // An empty result is still passed on, so the grid then shows only the pick-photo cell.
            adapter.setItems(items);
        } else {
            List<Note_Meme> items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).build().find();
            adapter.setItems(items);
        }
        adapter.notifyDataSetChanged();
    }

    private void pickPhoto() {
        // The settings' photo-picker choice: 190 asks the system for an image, 170 (default) the built-in picker.
        if (new PrefsStore(this).getInt2("KEY_METHOD_SELECTPHOTO", 170) == 190) {
            // The image request gets the same temp.jpg output extras as the camera, and the 190
            // result is read back from that file rather than from the returned intent.
            startForTempImage(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 190);
        } else {
            ReviewHelper.openMultiPicker(this, 2000);
        }
    }

    /**
     * Loads the grid in two phases: doInBackground works only on the database, and onPostExecute,
     * back on the UI thread, builds the adapter and wires taps.
     */
    @SuppressLint("StaticFieldLeak")
    class LoadNotesTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Created on the first meme tap and reused; each tap replaces its listener with one bound
         * to that tap's meme.
         */
        ImagePreviewDialog2 optionsDialog;
        Activity activity;

        public LoadNotesTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            ViewVisibility.setActivityViewVisibility(activity, R.id.progressBar, View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(Integer... arg0) {
            // Seeds the built-in memes only into an empty box, so later launches keep stored
            // changes such as favorites and dates.
            if (noteBox.getAll().size() == 0) {
                MemeSeeder.populate(noteBox);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... arg0) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            ViewVisibility.setActivityViewVisibility(activity, R.id.progressBar, View.GONE);
            adapter = new MemeGridAdapter();
            // The first load ignores favoriteToggle and lists all memes.
            Query<Note_Meme> query = noteBox.query().order(MemeEntityInfo.dateProperty, 1).build();
            List<Note_Meme> memes = query.find();
            adapter.setItems(memes);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener((parent, view, pos, id) -> onItemSelected(parent, view, pos, id));
        }

        /**
         * Position 0 opens a dialog to choose a photo source; any other position previews that
         * meme with a reroll, a favorite switch and a confirm that opens the editor.
         */
        private void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                ActionDialog.ActionCallback callback = new ActionDialog.ActionCallback() {
                    @Override
                    public void onTaskStart() {

                    }

                    @Override
                    public void onTaskEnd() {
                        // onTaskEnd leads to the file or picker flow and onPositive to the camera
                        // permission request.
                        pickPhoto();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPositive() {
                        askCameraPermission();
                    }

                    @Override
                    public void onCheckedChange(boolean isChecked) {

                    }
                };
                ActionDialog dialog = new ActionDialog(MemeGrid_Activiry.this, callback);
                dialog.show();
                dialog.setIcon(R.drawable.ico_gallery_def);

                dialog.setIconColor("#FFFB8C00");
                dialog.setLinkText(getString(R.string.SelectAPhoto));
                dialog.setMessage(getString(R.string.ChoiceOne));
                dialog.setConfirmButtonText(getString(R.string.PickFromFile));
                dialog.setSecondaryButtonText(getString(R.string.PickFromCamera));
            } else {
                // One-element array so the anonymous listener, which can only capture a final
                // reference, can still swap the previewed meme in onRetry.
                Note_Meme[] memes = new Note_Meme[]{
                        adapter.getItem(position),
                };
                if (optionsDialog == null)
                    optionsDialog = new ImagePreviewDialog2(MemeGrid_Activiry.this, "Meme");
                optionsDialog.show();
                optionsDialog.setListener(new ImagePreviewDialog2.PreviewListener() {
                    @Override
                    public void onConfirm() {
                        openMemeCreator(memes[0]);
                    }

                    @Override
                    public void onRetry() {
                        // With no meme left in the list (only the pick-photo entry) the shown
                        // meme stays, so the placeholder is never previewed, stored or favorited.
                        if (adapter.getCount() < 2) return;
                        memes[0] = adapter.randomItem();
                        optionsDialog.loadImage(memes[0].getImageUrl());
                        optionsDialog.setFavorite(memes[0].isFavoris());
                    }

                    @Override
                    public void onFavoriteChanged(boolean favoris) {
                        // Stores the flag at once, then rebuilds the list so that, under the
                        // favorites filter, an unfavorited meme leaves the grid.
                        memes[0].setFavoris(favoris);
                        noteBox.put(memes);

                        List<Note_Meme> items;

                        if (favoriteToggle.isChecked()) {
                            items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).equal(MemeEntityInfo.isFavorisProperty, true).build().find();
                        } else
                            items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).build().find();

                        adapter.setItems(items);

                        adapter.notifyDataSetChanged();

                    }
                });
                optionsDialog.loadImage(memes[0].getImageUrl());
                optionsDialog.setFavorite(memes[0].isFavoris());
            }
        }
    }

    /**
     * Stamps the meme with the current time before saving, so under the descending date order it
     * moves to position 1, just after the pick-photo entry; the editor only receives its image
     * URL.
     */
    void openMemeCreator(Note_Meme meme) {
        meme.setDate(new Date());
        noteBox.put(meme);

        // Calls from the random dialog can arrive before the grid is built, in which case only the
        // save happens.
        if (adapter != null) {
            List<Note_Meme> items;
            if (favoriteToggle.isChecked()) {
                items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).equal(MemeEntityInfo.isFavorisProperty, true).build().find();
            } else
                items = noteBox.query().order(MemeEntityInfo.dateProperty, 1).build().find();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(MemeGrid_Activiry.this, MemeCreator_Activity.class);
        intent.putExtra("KEY_URL_FRAME", meme.getImageUrl());
        intent.setAction("ACTION");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Backs the grid from memes; position 0 is drawn from a local drawable and is never loaded by
     * URL.
     */
    public class MemeGridAdapter extends BaseAdapter {
        Random random = new Random();
        List<Note_Meme> memes;
        /**
         * Read once in the constructor and used as the background behind every meme image.
         */
        int placeholderColor;

        /**
         * Shared by the first load and the fallback load so both fade in the same way.
         */
        DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        @Override
        public Note_Meme getItem(int i) {
            // Positions map straight to list indices, including the pick-photo entry at 0.
            return memes.get(i);
        }

        public Note_Meme randomItem() {
            // Index 0 is the unsaved pick-photo entry, so the pick is made among positions 1 and up;
            // with no meme in the list only that entry is left.
            int pos = memes.size() > 1 ? 1 + new Random().nextInt(memes.size() - 1) : 0;
            return memes.get(pos);
        }

        // The first cell is the "pick a photo" entry.
        public void setItems(List<Note_Meme> items) {
            memes = items;
            // The passed list is changed in place; each call inserts one more entry, so it must
            // get a fresh list every time, as the callers here do with new query results.
            memes.add(0, new Note_Meme("/img_meme.png", true));
        }

        @Override
        public int getCount() {
            return memes.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reads the color through the activity's base context, so the adapter is only built once
         * the activity is running.
         */
        public MemeGridAdapter() {
            placeholderColor = getBaseContext().getColor(R.color.white5);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ItemViewHolder holder;
            // Reuses recycled cells and their holder; every field of the holder is reset below
            // because it may still hold an earlier meme.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_meme, parent, false);
                holder = new ItemViewHolder();
                holder.image = convertView.findViewById(R.id.img);
                holder.favoriteImage = convertView.findViewById(R.id.imgFavorite);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            final ItemViewHolder sameHolder = holder;
            final Note_Meme meme = memes.get(position);
            // Recording the meme on the holder lets the delayed fallback see whether the cell has
            // since been bound to another meme.
            holder.meme = meme;

            if (position == 0) {
                holder.image.setImageResource(R.drawable.pickphoto);
                // Clears the placeholder color a recycled meme cell would otherwise keep.
                holder.image.setBackgroundColor(Color.TRANSPARENT);
            } else {
                holder.image.setBackgroundColor(placeholderColor);
                // getImageUrl is tried first; getUrl is only used from onLoadFailed.
                Glide.with(getBaseContext()).load(meme.getImageUrl()).transition(DrawableTransitionOptions.withCrossFade(imageOptions)).centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure, retry from the second server.
                                if (AppConfig.serverMode == 1) {
                                    // Posting defers the second request until Glide's failure
                                    // callback has returned.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A cell recycled for another meme meanwhile keeps its own image.
                                            if (sameHolder.meme != meme) return;
                                            Log.e("AAA", "Load sever 2 : " + meme.getUrl());
                                            Glide.with(getBaseContext())
                                                    .load(meme.getUrl())
                                                    .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                                                    .centerCrop()
                                                    .into(sameHolder.image);
                                        }
                                    });
                                }
                                // Returning false leaves Glide's own failure handling in place.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.image);
            }

            // Both visibilities are set because the cell may be recycled from a favorited one.
            if (meme.isFavoris())
                holder.favoriteImage.setVisibility(View.VISIBLE);
            else
                holder.favoriteImage.setVisibility(View.GONE);

            return convertView;
        }

        class ItemViewHolder {
            ImageView image;
            ImageView favoriteImage;
            Note_Meme meme;
        }
    }

    /**
     * Only hides; nothing here brings the banner back once hidden.
     */
    void refreshBanner() {
        if (EffectUnlocks.fullUnlocked || EffectUnlocks.rewardUnlocked) {
            AdsBanner bannerView = findViewById(R.id.bannerView);
            bannerView.hide();
        }
    }

    void setupFavoriteToggle() {
        favoriteToggle = findViewById(R.id.tbFavorite);
        favoriteToggle.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            onFavoriteToggled(buttonView, isChecked);
        });
    }

    void loadNotes() {
        if (BoxStoreHolder.getBoxStore() != null)
            noteBox = BoxStoreHolder.getBoxStore().boxFor(Note_Meme.class);
        LoadNotesTask loadNoteTask = new LoadNotesTask(this);
        loadNoteTask.execute(0);
    }

    public void askCameraPermission() {
        // Request code 1 is the one onRequestPermissionsResult matches; onGranted covers the case
        // handled inside PermissionUtils.
        PermissionUtils.requestCameraPermission(this, 1, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                launchCamera();
            }
        });
    }

    public void captureImage() {
        // Request code 1 sends the captured photo to the editor through cameraUri.
        startForTempImage(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    }

    /**
     * Adds crop and JPEG output extras, creates temp.jpg in the temp directory and points
     * EXTRA_OUTPUT at a FileProvider URI for it; the authority is the package name plus
     * ".provider", which must match the app's declared provider.
     */
    private void startForTempImage(Intent intent, int requestCode) {
        try {
            intent.putExtra("crop", "true");
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            FileUtils.ensureDirectory(AppConfig.getTempDir());
            File f = FileUtils.createFile(AppConfig.getTempDir() + "temp.jpg");
            cameraUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider", f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtils.show(getBaseContext(), "This feature not ready at this time", Toast.LENGTH_LONG, 4);
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored for every request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Intent intent = new Intent(MemeGrid_Activiry.this, MemeCreator_Activity.class);
                intent.setAction(Intent.ACTION_SEND);
                intent.setData(cameraUri);
                startActivity(intent);
                return;
            }
            if (requestCode == 190) {
                File file = new File(AppConfig.getTempDir() + "temp.jpg");
                Intent intent = new Intent(MemeGrid_Activiry.this, MemeCreator_Activity.class);
                intent.setAction(Intent.ACTION_SEND);
                intent.setData(Uri.fromFile(file));
                startActivity(intent);
                return;
            }
            if (requestCode == 2000 && data != null) {

                String path = data.getStringArrayExtra("all_path")[0];
                Uri uri = path != null && path.equals("") ? data.getData() : Uri.parse("file://" + path);
                AppConfig.cropMode = 4;
                Intent intent = new Intent(this, Crop_Activity.class);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
                intent.setData(Uri.parse("file://" + uri.getPath()));
                // Request code 7788 brings the cropped image back to the branch below.
                startActivityForResult(intent, 7788);
                return;
            }
            if (requestCode == 2000 && data == null) {
                ToastUtils.show(getBaseContext(), getString(R.string.getphotofail), Toast.LENGTH_SHORT, 3);
                return;
            }

            if (requestCode == 7788 && data != null) {
                String newpath = data.getStringExtra("newpath");
                // With an empty newpath the URI comes from data.getData(); when that is null a
                // toast is shown instead of opening the editor.
                Uri uri = newpath.equals("") ? data.getData() : Uri.parse("file://" + newpath);
                if (uri == null) {
                    ToastUtils.show(getBaseContext(), getString(R.string.CannotGetImage), Toast.LENGTH_SHORT, 4);
                    return;
                }
                Intent intent = new Intent(MemeGrid_Activiry.this, MemeCreator_Activity.class);
                intent.setAction(Intent.ACTION_SEND);
                intent.setData(uri);
                startActivity(intent);
                return;
            }
        }
    }

    /**
     * Same handling as the back key in onKeyDown.
     */
    public void onBackClick(View view) {
        if (EffectUnlocks.rewardUnlocked)
            finish();
        else {
            if (backDialog == null)
                backDialog = new AdsHomeDialog(this);
            backDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must precede every findViewById, and gridView must be set before
        // LoadNotesTask reaches onPostExecute, which uses it.
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#242323");
        setContentView(R.layout.activity_memegrid);
        AdsInit.initScreenMetrics(this);
        EffectUnlocks.loadUnlockState(this);
        FullscreenHelper.enableCutoutMode(this);
        gridView = findViewById(R.id.lvItem);
        loadNotes();
        showBanner();
        setupFavoriteToggle();
        // Fetches promo settings from the settings URL; both listener methods do nothing here.
        UpdateTask updateTask = new UpdateTask(this, new UpdateTask.UpdateListener() {
            @Override
            public void onUpdated(PromoSettings settings) {
            }

            @Override
            public void onLoaded(PromoSettings data) {
            }
        }, new RequestTimeouts(5000L, 5000L));
        updateTask.execute(ServerUrls.settingsUrl(), new String[]{""});
    }

    public void onGalleryClick(View view) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("KEY_PATCH_PICTURE", AppConfig.getPhotoPath(getBaseContext()));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (EffectUnlocks.rewardUnlocked)
                finish();
            else {
                if (backDialog == null)
                    backDialog = new AdsHomeDialog(this);
                backDialog.show();
            }
            // Returning true consumes the back key, so the default finish does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onMoreClick(View view) {
        String moreAppsPackage = AppConfig.moreAppsPackage;

        PromoSettings settings = PromoHelper.cachedSettings;
        // With no cached settings the default package is opened at once and settings are fetched
        // on a background thread.
        if (settings == null) {
            PromoHelper.openMarket(this, moreAppsPackage);
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (this) {
                        PromoHelper helper = new PromoHelper();
                        helper.getSettings(MemeGrid_Activiry.this);
                    }
                }
            });
            t.start();
            return;
        }
        // Opens the URL of the promo item "meme" if present, else the default package.
        PromoItem item = settings.findItem("meme");
        PromoHelper.openMarket(this, item != null ? item.getUrl() : moreAppsPackage);
        return;
    }

    public void onRandomClick(View view) {
        // Built once with the noteBox current at that time and reused; saving opens the chosen
        // meme through openMemeCreator, which also re-dates it.
        if (randomDialog == null) {
            randomDialog = new RandomMemeDialog(this,
                    noteBox, null, new int[]{0},
                    new RandomMemeDialog.Listener() {
                        @Override
                        public void onSave(int selectedIndex, Note_Meme meme) {
                            openMemeCreator(meme);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
        randomDialog.show();
    }

    public void onRecomandClick(View view) {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
    }

    public void onRemoveAdClick(View view) {
        // Both purchase outcomes only call refreshBanner to hide the banner.
        new RemoveAdsDialog(this, new RemoveAdsDialog.PurchaseListener() {
            @Override
            public void onFullUnlocked() {
                refreshBanner();
            }

            @Override
            public void onAdsRemoved() {
                refreshBanner();
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array means the request was interrupted, so nothing is launched.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                }
                return;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the stored promo key on every resume, then hides the banner if an unlock is
        // active.
        new PrefsStore(this).putString(AppConfig.promoKey, "");
        refreshBanner();
    }

    public void showMenu(View view) {
        boolean enableSharePromo = false;
        boolean showRecommend = true;
        OptionsDialogHelper.showOptionsDialog(this, enableSharePromo, showRecommend);
    }
}
