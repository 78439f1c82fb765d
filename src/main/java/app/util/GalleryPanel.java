/*
 * Shows a horizontal strip of up to eight thumbnails of the images in the app's photo folder,
 * newest first. showGallery wires the open-gallery button and the background colour, then starts
 * ImageLoadTask only if the read-images permission is already granted. The task collects file
 * names off the main thread. Its onPostExecute sorts them by modification time, sets the title and
 * hands the first entries to ImageAdapter, or shows the empty-state image instead. Tapping a
 * thumbnail opens GalleryActivity2 with just that one file name.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ads.AdsInit;
import com.github.nikartm.button.FitButton;
import com.main.GalleryActivity;
import com.main.GalleryActivity2;
import com.makeramen.roundedimageview.RoundedImageView;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.config.AppConfig;

/**
 * Displays a horizontal scrolling strip of saved photos.
 */
public class GalleryPanel {

    public static void showGallery(Activity activity, String bgColor) {
        setupViews(activity, bgColor);
        // The callback runs only when the permission is already held. Otherwise a request with
        // code 99 is sent, and nothing here loads the images once it is granted.
        PermissionUtils.requestReadImagesPermission(activity, 99, () -> loadImages(activity));
    }

    private static void loadImages(Activity activity) {
        new ImageLoadTask(activity).execute();
    }

    private static void openGallery(Activity activity, View view) {
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }

    /**
     * A missing open-gallery button is skipped and a null bgColor leaves the background untouched.
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
     */
    static void setupViews(Activity activity, String bgColor) {
        FitButton btnGallery = activity.findViewById(ViewIds.btnOpenGallery);
        if (btnGallery != null) {
            btnGallery.setOnClickListener(v -> openGallery(activity, v));
        }
        if (bgColor != null) {
            activity.<LinearLayout>findViewById(ViewIds.layoutBackground).setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    // ─── Image loading task ─────────────────────────────────────────────────────

    @SuppressLint("StaticFieldLeak")
    public static class ImageLoadTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Cap on the number of thumbnails passed to the adapter. onPostExecute lowers it when
         * fewer images exist, so 3 images give 3 and 20 images give 8.
         */
        int maxPreview = 8;
        Activity activity;
        private ArrayList<String> imagePaths = new ArrayList<>();

        public ImageLoadTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            if (imagePaths != null) imagePaths.clear();
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            try {
                // listFiles returns null when the path is not a readable directory; the loop is
                // then skipped and the list stays empty.
                File[] files = FileUtils.ensureDirectory(AppConfig.getPhotoFolder(activity)).listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        // The match is a case-sensitive substring test, so "a.png" and "a.png.bak"
                        // both pass while "A.JPG" does not. Only bare file names are stored, not
                        // full paths.
                        if (name.contains(".jpg") || name.contains(".jpeg")
                                || name.contains(".png") || name.contains(".bmp")) {
                            imagePaths.add(name);
                        }
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException anywhere in the scan throws away the names collected so
                // far, so the panel falls back to the no-photo state.
                imagePaths.clear();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {}

        @Override
        protected void onPostExecute(Integer result) {
            TextView txtTitle = activity.findViewById(ViewIds.txtGalleryTitle);
            HListView mGallery = activity.findViewById(ViewIds.listGalleryPreview);
            ImageView imgNoPhoto = activity.findViewById(ViewIds.imgNoPhoto);

            if (imagePaths.size() > 0) {
                // The comparator returns dateB.compareTo(dateA), so newer files come first: a file
                // modified at 200 sorts before one modified at 100.
                imagePaths.sort((a, b) -> compareByModified(a, b));
                if (maxPreview > imagePaths.size()) maxPreview = imagePaths.size();
                if (txtTitle != null) {
                    // The title shows the full count, not the number of thumbnails: 20 images give
                    // "(20)" next to 8 thumbnails.
                    txtTitle.setText(activity.getString(StringIds.galleryTitle) + " (" + imagePaths.size() + ")");
                }
                ViewVisibility.setGroupVisibility(mGallery, View.VISIBLE);
                // subList is a view of the sorted imagePaths, so the strip holds the newest
                // maxPreview files in order.
                mGallery.setAdapter(new ImageAdapter(activity, imagePaths.subList(0, maxPreview)));
                ViewVisibility.setVisible(imgNoPhoto, View.GONE);
            } else {
                ViewVisibility.setVisible(imgNoPhoto, View.VISIBLE);
                ViewVisibility.setGroupVisibility(mGallery, View.INVISIBLE);
                // This setText overload takes a string resource id, so the title appears without a
                // count.
                if (txtTitle != null) txtTitle.setText(StringIds.galleryTitle);
            }
        }

        private int compareByModified(String a, String b) {
            // Both full paths are rebuilt and both files are read for lastModified on every
            // comparison the sort makes.
            String pathA = AppConfig.getPhotoFolder(activity) + "/" + a;
            String pathB = AppConfig.getPhotoFolder(activity) + "/" + b;
            try {
                Date dateA = new Date(new File(pathA).lastModified());
                Date dateB = new Date(new File(pathB).lastModified());
                return dateB.compareTo(dateA);
            } catch (Exception e) {
                // Any exception makes the two files compare equal, leaving their relative order to
                // the sort.
                return 0;
            }
        }

        // ─── Gallery adapter ────────────────────────────────────────────────────

        public class ImageAdapter extends BaseAdapter {

            List<String> paths;
            int thumbSize;
            private final LayoutInflater inflater;

            public ImageAdapter(Context context, List<String> paths) {
                this.paths = paths;
                this.thumbSize = AdsInit.screenWidth / 5;
                this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            @Override
            public int getCount() {
                return paths.size();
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
                ViewHolder holder;
                if (convertView == null) {
                    // A row is inflated only when no recycled view is passed in. The ViewHolder
                    // kept in the tag lets a recycled row skip the findViewById lookup.
                    convertView = inflater.inflate(LayoutIds.itemGalleryThumb, parent, false);
                    holder = new ViewHolder();
                    holder.image = convertView.findViewById(ViewIds.imgThumbnail);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                String fileName;
                try {
                    // An out-of-range position returns the row unchanged, so it keeps whatever
                    // image it showed before.
                    fileName = paths.get(position);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return convertView;
                }

                String imagePath = AppConfig.getPhotoFolder(activity) + fileName;
                com.bumptech.glide.Glide.with(activity.getBaseContext())
                        .load("file://" + imagePath)
                        .placeholder(DrawableIds.thumbPlaceholder)
                        .centerCrop()
                        .into(holder.image);

                // The listener is bound again on every getView call, so a recycled row opens the
                // file at its current position.
                holder.image.setOnClickListener(v -> openImage(position, v));
                return convertView;
            }

            private void openImage(int index, View view) {
                Intent intent = new Intent(activity, GalleryActivity2.class);
                ArrayList<String> selected = new ArrayList<>();
                // Only the tapped name is sent, which is why index is 0 into that one-element
                // list; the folder path travels separately under "KEY_PATCH_PICTURE".
                selected.add(paths.get(index));
                intent.putStringArrayListExtra("listItem", selected);
                intent.putExtra("KEY_PATCH_PICTURE", AppConfig.getPhotoFolder(activity));
                intent.putExtra("index", 0);
                activity.startActivity(intent);
            }

            class ViewHolder {
                RoundedImageView image;
            }
        }
    }
}
