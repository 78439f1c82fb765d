/*
 * Shows a swipeable full-screen pager of photos whose file names and folder arrive as intent
 * extras, with a date, size and pixel-size line for the current photo. onCreate reads the extras
 * and then builds the pager, and each page change refreshes the info line through onPageSelected.
 * The share, edit, set-as, file-info and folder actions all act on the file at the pager's current
 * index. Deletion uses a MediaStore consent request on Android 11 and later, or a confirmation
 * dialog before that. Both paths remove the name from photoNames, rebuild the pages and close the
 * screen once the list is empty.
 */
package com.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hmomeni.progresscircula.ProgressCircula;
import com.view.imagezoom.ImageZoom;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.AppConfig;

import app.dialog.ActionDialog;
import app.dialog.FileInfoDialog;

import popup.ButtonListPopup;
import popup.PopupItem;

import app.util.EditorLauncher;
import app.util.FileUtils;
import app.util.FullscreenHelper;
import app.util.PermissionUtils;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import app.toast.ToastUtils;

public class GalleryActivity2 extends Activity implements ViewPager.OnPageChangeListener {

    /**
     * Backing list for the pager, replaced by the intent list in readIntentExtras; each index maps
     * to one page.
     */
    ArrayList<String> photoNames = new ArrayList<>();
    /**
     * Folder prefix; most paths below are built as photoDir + name with no separator added between
     * them.
     */
    private String photoDir;
    /**
     * Page to open first, taken from the index extra; setupPager moves the pager there.
     */
    private int startIndex = 0;
    private ViewPager viewPager;
    private GalleryPagerAdapter pagerAdapter;

    ButtonListPopup popupMenu = null;

    private TextView infoView;

    /**
     * Creates the adapter on the first call and only refreshes it on later calls, then jumps to
     * startIndex.
     */
    private void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new GalleryPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(startIndex);
        // When startIndex is 0 the pager is already on page 0, so setCurrentItem raises no
        // onPageSelected and the info line has to be filled in directly.
        if (startIndex == 0) showPhotoInfo(0);
    }

    /**
     * Must run after setContentView, since it looks up the pager and info view, and before
     * setupPager, which needs both the list and the pager. A missing extras bundle makes getExtras
     * return null and the next line throw.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        photoNames = bundle.getStringArrayList("listItem");
        photoDir = bundle.getString("KEY_PATCH_PICTURE");
        startIndex = bundle.getInt("index");

        viewPager = findViewById(ViewIds.viewPager);
        // Registers this activity so onPageSelected refreshes the info line on every swipe.
        viewPager.addOnPageChangeListener(this);
        infoView = findViewById(ViewIds.photoInfo);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        showPhotoInfo(position);
    }

    private void showPhotoInfo(int position) {
        try {
            // The catch below covers a null list or a null info view; in that case the line keeps
            // its old text.
            String name = photoNames.get(position);
            String filePath = photoDir + name;
            File file = new File(filePath);
            // lastModified and length return 0 for a missing file, so such a file still gets an
            // info line instead of an exception.
            Date lastModified = new Date(file.lastModified());
            SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US);
            String dateStr = formatter.format(lastModified);
            long size = file.length();
            // inJustDecodeBounds makes decodeFile read only the image header, filling outWidth and
            // outHeight without allocating a bitmap; if decoding fails both are set to -1.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
            // For a 4000 by 3000 photo this gives the date, a newline, the FileUtils size text,
            // then " | 4000 x 3000 pixels".
            String info = dateStr + "\n" + FileUtils.formatFileSize(size, true) + " | " + opt.outWidth + " x " + opt.outHeight + " pixels";
            infoView.setText(info);
        } catch (NullPointerException e) {
            /* ignore */
        }
    }

    public void requestStoragePermission() {
        // Request code 1 with a no-op callback, so onCreate goes on to build the pager without
        // waiting for the user's answer.
        PermissionUtils.request(this, 1, GalleryActivity2::doNothing);
    }

    private static void doNothing() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK gets past both checks; declining the system delete prompt leaves the list
        // untouched.
        if (resultCode == RESULT_CANCELED) return;
        if (resultCode != Activity.RESULT_OK) return;

        // 502 is the request code sent with the MediaStore delete request in onDeleteClick, so
        // this branch runs after the user approves deleting the current photo.
        if (requestCode == 502) {
            int current = viewPager.getCurrentItem();
            // The pager has not moved since the request was sent, so the current item is taken to
            // be the deleted photo.
            photoNames.remove(current);
            if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
            // Setting the same index again shows the photo that moved into the removed slot.
            // ViewPager clamps it to the new last page. The same index fires no page change, so
            // the info line is refreshed here.
            viewPager.setCurrentItem(current);
            if (photoNames.size() > 0) showPhotoInfo(viewPager.getCurrentItem());
            ToastUtils.show(getBaseContext(), getString(StringIds.photoDeleted), Toast.LENGTH_SHORT, 1);
            // Runs finishIfEmpty 500 ms later, which closes the screen if that was the last photo.
            viewPager.postDelayed(this::finishIfEmpty, 500);
        }
    }

    /**
     * Dispatches on the PopupItem ids set in onMenuClick: 1 is set-as, 2 is file info and 4 is
     * open folder.
     */
    private void handleMenuAction(ButtonListPopup buttonListPopup, int index, int id) {
        switch (id) {
            case 1:
                try {
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Lets the receiving app read the content URI without a storage permission of
                    // its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String name = photoNames.get(viewPager.getCurrentItem());
                    File file = new File(photoDir + name);
                    // The authority is the package name plus ".provider" and has to match a
                    // provider declared for this app; otherwise getUriForFile throws and the
                    // message is shown as a toast.
                    Uri uri = FileProvider.getUriForFile(getBaseContext(), getPackageName() + ".provider", file);
                    intent.setDataAndType(uri, "image/jpeg");
                    intent.putExtra("mimeType", "image/jpeg");
                    startActivity(Intent.createChooser(intent, "Set as:"));
                } catch (Exception ex) {
                    ToastUtils.show(getBaseContext(), ex.getMessage(), Toast.LENGTH_SHORT, 3);
                }
                break;
            case 2:
                String name = photoNames.get(viewPager.getCurrentItem());
                new FileInfoDialog(this, new File(photoDir + name)).show();
                break;
            case 4:
                // The folder that opens comes from AppConfig, not from this file; the file's
                // parent directory only appears in the toast.
                String filePath = photoDir + photoNames.get(viewPager.getCurrentItem());
                File file = new File(filePath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(AppConfig.getFolderUri(getBaseContext()));
                ToastUtils.show(getBaseContext(), file.getParent(), Toast.LENGTH_SHORT, 4);
                intent.setDataAndType(uri, "resource/folder");
                startActivity(Intent.createChooser(intent, "Open folder"));
                break;
        }
    }

    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#000000");
        setContentView(LayoutIds.activityGallery);
        FullscreenHelper.enableCutoutMode(this);
        requestStoragePermission();
        readIntentExtras();
        setupPager();
    }

    public void onDeleteClick(View v) {
        if (photoNames != null && photoNames.size() > 0) {
            // From Android 11 the app asks MediaStore to delete the image, which shows a system
            // consent prompt; the outcome arrives in onActivityResult with request code 502.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                List<Uri> photoUris = new ArrayList<>();
                String name = photoNames.get(viewPager.getCurrentItem());
                // The media row id is looked up from the file path, so the file has to be indexed
                // by MediaStore for this URI to point at it.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), FileUtils.getMediaId(photoDir + name, getBaseContext()));
                photoUris.add(uri);
                PendingIntent deleteRequest = MediaStore.createDeleteRequest(getContentResolver(), photoUris);
                try {
                    startIntentSenderForResult(deleteRequest.getIntentSender(), 502, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    ToastUtils.show(getBaseContext(), getString(StringIds.deleteFailed), Toast.LENGTH_SHORT, 3);
                }
            } else {
                // Before Android 11 the file is deleted directly, once the user confirms in an
                // ActionDialog.
                ActionDialog confirmDialog = new ActionDialog(this, new ActionDialog.ActionCallback() {
                    @Override
                    public void onCheckedChange(boolean isChecked) {}

                    @Override
                    public void onPositive() {}

                    @Override
                    public void onTaskStart() {
                        // Reads the current index before deleting, and onTaskEnd reads it again,
                        // so the pager must not move between the two calls.
                        String fileName = photoNames.get(viewPager.getCurrentItem());
                        FileUtils.deleteFile(photoDir + fileName);
                        // Passes the deleted path to FileUtils.scanMediaFile so the media index
                        // can catch up with the removal.
                        FileUtils.scanMediaFile(GalleryActivity2.this, photoDir + "/" + fileName);
                    }

                    @Override
                    public void onTaskEnd() {
                        int current = viewPager.getCurrentItem();
                        // Same list update as the Android 11 branch in onActivityResult: remove
                        // the name, rebuild the pages, reselect the index and refresh the info
                        // line.
                        photoNames.remove(current);
                        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(current);
                        if (photoNames.size() > 0) showPhotoInfo(viewPager.getCurrentItem());
                        ToastUtils.show(getBaseContext(), getString(StringIds.photoDeleted), Toast.LENGTH_SHORT, 1);
                        viewPager.postDelayed(this::checkEmpty, 500);
                    }

                    // Same test as finishIfEmpty, scheduled 500 ms after the removal.
                    private void checkEmpty() {
                        if (isFinishing()) return;
                        if (photoNames.size() == 0) finish();
                    }

                    @Override
                    public void onCancel() {}
                }, false, true);
                confirmDialog.show();
                confirmDialog.setIcon(DrawableIds.deleteIcon);
                confirmDialog.setIconColor("#FFEF5350");
                confirmDialog.setLinkText(getString(StringIds.deleteDialogLinkText));
                confirmDialog.setMessage(getString(StringIds.deleteDialogMessage));
                confirmDialog.setConfirmButtonText(getString(StringIds.deleteDialogConfirm));
                confirmDialog.setSecondaryButtonText(getString(StringIds.deleteDialogSecondary));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onShareClick(View v) {
        // Shares the current file as a single image/jpeg stream; the read grant lets the chosen
        // app open the content URI.
        if (photoNames != null && photoNames.size() > 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + getString(StringIds.appName) + "\"");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("image/jpeg");
                File shareFile = new File(photoDir + photoNames.get(viewPager.getCurrentItem()));
                Uri shareUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", shareFile);
                intent.putExtra(Intent.EXTRA_STREAM, shareUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(StringIds.shareChooserTitle)));
            } catch (Exception ex) {
                ToastUtils.show(getBaseContext(), ex.getMessage(), Toast.LENGTH_SHORT, 3);
            }
        }
    }

    public void onEditorClick(View v) {
        if (photoNames != null && photoNames.size() > 0) {
            String name = photoNames.get(viewPager.getCurrentItem());
            String filePath = photoDir + name;
            EditorLauncher.launchEditor(this, v, filePath, false);
        }
    }

    public void onMenuClick(View v) {
        if (photoNames != null && photoNames.size() > 0) {
            // Built on the first click and reused after that; item ids 1, 2 and 4 are the cases
            // handled in handleMenuAction.
            if (popupMenu == null) {
                popupMenu = new ButtonListPopup(this, 1, 1);
                PopupItem setAsItem = new PopupItem(1, getString(StringIds.setAs), DrawableIds.setAsIcon);
                PopupItem infoItem = new PopupItem(2, getString(StringIds.fileInfo), DrawableIds.infoIcon);

                PopupItem folderItem = new PopupItem(4, "Open in File manager", DrawableIds.folderIcon);

                popupMenu.addButton(setAsItem);
                popupMenu.addButton(infoItem);
                popupMenu.addButton(folderItem);

                popupMenu.setClickListener((popup, position, id) -> handleMenuAction(popup, position, id));
            }
            popupMenu.showAtAnchor(v);
        }
    }

    /**
     * Returns early if the activity is already closing, so it never calls finish twice; otherwise
     * it closes the screen once no photos remain.
     */
    private void finishIfEmpty() {
        if (isFinishing()) return;
        if (photoNames.size() == 0) finish();
    }

    /**
     * Each page is one inflated layout per photo, and that view is also the key object that
     * ViewPager hands back to isViewFromObject and destroyItem.
     */
    private class GalleryPagerAdapter extends PagerAdapter {

        private final LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getItemPosition(Object item) {
            // Every page is rebuilt on notifyDataSetChanged, so the view of a removed photo is never
            // kept.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return photoNames.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v.equals(o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = inflater.inflate(LayoutIds.galleryPage, container, false);
            ImageZoom imageView = imageLayout.findViewById(ViewIds.imageZoom);
            ProgressCircula progress = imageLayout.findViewById(ViewIds.progressCircula);
            String photoPath = photoDir + photoNames.get(position);
            container.addView(imageLayout, 0);
            // The spinner stays visible until Glide delivers the image; nothing hides it after a
            // failed load.
            progress.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.NONE stops Glide from writing or reading a disk cache for these
            // files, so each page load decodes the file itself.
            RequestBuilder requestBuilder = Glide.with(getBaseContext())
                .load("file://" + photoPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progress.setVisibility(View.GONE);
                    // Returning false lets Glide still set the drawable on the ImageZoom view.
                    return false;
                }
            }).into(imageView);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {}

        /**
         * Returning null saves no pager state; when the activity is recreated, onCreate reads the
         * start index from the intent again.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
