/*
 * Lists image files from the configured photo directory in a grid, newest first, and lets the user
 * open, select, delete them and rename the folder. Loading runs in this order: onResume or a
 * folder rename calls checkStoragePermission, which calls loadFiles once permission is granted.
 * loadFiles scans the directory on a worker thread, and updateList then sorts the names and binds
 * PhotoAdapter on the main thread. Selection state is kept in selectionMode and selectedNames. The
 * toggle, long presses, the checkboxes, the back key and both delete paths all change it. Deletion
 * works on files directly below API 30, and through a MediaStore delete request with request code
 * 502 on newer systems. The fade-out animation hides the delete button, and the activity, as the
 * animation listener, turns off its clicks while the fade runs.
 */
package com.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.AppConfig;
import app.dialog.ActionDialog;
import app.dialog.FileNameDialog;
import app.toast.ToastUtils;
import app.util.FileUtils;
import app.util.FullscreenHelper;
import app.util.PermissionUtils;
import app.util.PrefsStore;
import app.util.ViewVisibility;

import app.res.AnimIds;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

public class GalleryActivity extends Activity implements Animation.AnimationListener {
    private ToggleButton selectToggle;
    private FitButton deleteButton;
    private GridView gridView;
    private ImageView emptyView;
    Animation hideAnimation;
    FileNameDialog renameDialog;
    private PhotoAdapter adapter;
    /**
     * Holds bare file names, not paths. The adapter reads this list and openPhoto passes it on. A
     * scan replaces it on the main thread, and a failed scan leaves it null.
     */
    private ArrayList<String> fileNames = new ArrayList<>();
    private boolean selectionMode = false;
    /**
     * Set by loadFiles and cleared only in updateList, so a second load is dropped until the
     * posted result of the first has been applied.
     */
    boolean loading = false;

    private void loadFiles() {
        if (loading)
            return;

        loading = true;
        if (fileNames != null)
            fileNames.clear();

        // Each load creates its own single-thread executor, shut down so its thread ends after the
        // scan. The scan runs off the main thread, and its result is posted back through a
        // main-looper handler.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // shutdown lets the queued scan finish and then ends the executor's thread.
        executor.execute(() -> scanFiles(mainHandler));
        executor.shutdown();
    }

    private void bindViews() {
        selectToggle = findViewById(ViewIds.selectToggle);
        deleteButton = findViewById(ViewIds.deleteButton);
        selectToggle.setOnCheckedChangeListener(this::onSelectionToggled);
        deleteButton.setOnClickListener(this::deleteSelected);
        gridView = findViewById(ViewIds.gridView);
        emptyView = findViewById(ViewIds.frameView);
    }

    /**
     * Always runs on the main thread, either from the posted scan result or directly. The adapter
     * is created once and is only notified after that.
     */
    private void updateList() {
        if (gridView == null)
            gridView = findViewById(ViewIds.gridView);
        if (fileNames != null && fileNames.size() > 0) {
            try {
                // If the list changes during the sort, the exception is swallowed and the list
                // keeps whatever order it has.
                this.fileNames.sort(new DateComparator());
            } catch (ConcurrentModificationException ignored) {
            }
            ViewVisibility.setGroupVisibility(gridView, View.VISIBLE);
            if (gridView.getAdapter() == null) {
                adapter = new PhotoAdapter(this);
                gridView.setAdapter(adapter);
            }
            else
                adapter.notifyDataSetChanged();
            ViewVisibility.setVisible(emptyView, View.GONE);
        } else {
            ViewVisibility.setVisible(emptyView, View.VISIBLE);
            ViewVisibility.setGroupVisibility(gridView, View.INVISIBLE);
        }
        loading = false;

    }

    /**
     * Sorts newest first because the arguments are compared in reverse. For example, a file
     * modified at 2000 ms against one at 1000 ms gives Date(1000).compareTo(Date(2000)) = -1, so
     * the newer file comes first. A missing file has lastModified 0, so it sorts last.
     */
    public class DateComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            String file1 = AppConfig.getPhotoDirectory(getBaseContext()) + "/" + o1;
            String file2 = AppConfig.getPhotoDirectory(getBaseContext()) + "/" + o2;
            try {
                File tempFile1 = new File(file1);
                Date date1 = new Date(tempFile1.lastModified());

                File tempFile2 = new File(file2);
                Date date2 = new Date(tempFile2.lastModified());

                return date2.compareTo(date1);
            } catch (Exception e) {
                return 0;
            }
        }

    }

    private void scanFiles(Handler mainHandler) {
        // Names are gathered in a list of the worker's own; fileNames, which the adapter reads, is
        // replaced on the main thread.
        ArrayList<String> found = new ArrayList<>();
        try {
            File directory = FileUtils.ensureDirectory(AppConfig.getPhotoDirectory(getBaseContext()));
            final File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory; in that case the
            // result is simply an empty list.
            if (files != null && files.length > 0) {
                for (File tempFile : files) {
                    String fileName = tempFile.getName();
                    // The match is a case-sensitive substring test. "a.jpg.txt" is listed, but
                    // "A.JPG" is not.
                    if (fileName.contains(".jpg") || fileName.contains(".jpeg") || fileName.contains(".png") || fileName.contains(".bmp"))
                        found.add(fileName);
                }
            }
        } catch (NullPointerException e) {
            // A null result makes updateList show the empty view.
            found = null;
        }
        final ArrayList<String> result = found;
        mainHandler.post(() -> {
            fileNames = result;
            updateList();
        });

    }

    private void onSelectionToggled(CompoundButton compoundButton, boolean isChecked) {
        // Turning selection on cancels any running fade so the button stays visible. Turning it
        // off fades the button and empties the selection, and the label's count shows 0.
        if (isChecked) {
            deleteButton.clearAnimation();
            ViewVisibility.setGroupVisibility(deleteButton, View.VISIBLE);
        } else {
            deleteButton.startAnimation(hideAnimation);
            selectedNames.clear();
        }
        selectionMode = isChecked;
        if (adapter != null)
            adapter.notifyDataSetChanged();
        deleteButton.setText(getString(StringIds.selectLabel) + "\n(" + selectedNames.size() + ")");

    }

    private void deleteSelected(View view) {
        if (selectedNames.size() > 0) {
            // createDeleteRequest exists from API 30 and asks the user to consent. Older systems
            // delete the files directly after this app's own confirmation dialog.
            if (Build.VERSION.SDK_INT < 30) {
                ActionDialog actionDialog = new ActionDialog(this, new ActionDialog.ActionCallback() {
                    @Override
                    public void onCheckedChange(boolean isChecked) {

                    }

                    @Override
                    public void onTaskStart() {
                        for (String name : selectedNames) {
                            // Each deleted file is also removed from the grid list and rescanned,
                            // so the media store drops its entry.
                            FileUtils.deleteFile(AppConfig.getPhotoDirectory(getBaseContext()) + name);
                            fileNames.remove(name);
                            FileUtils.scanMediaFile(GalleryActivity.this, AppConfig.getPhotoDirectory(getBaseContext()) + name);
                        }

                    }

                    @Override
                    public void onTaskEnd() {
                        // Runs only if selection mode is still on. It then resets the toggle and
                        // button and shows the empty view once no files remain.
                        if (selectionMode) {
                            deleteButton.setText(getString(StringIds.selectLabel) + "\n(" + selectedNames.size() + ")");
                            deleteButton.startAnimation(hideAnimation);
                            selectToggle.setChecked(false);
                            selectionMode = false;
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            if (fileNames == null)
                                return;
                            ViewVisibility.setVisible(emptyView, fileNames.size() > 0 ? View.GONE : View.VISIBLE);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPositive() {

                    }
                }, false, true);

                actionDialog.show();
                actionDialog.setIcon(DrawableIds.alertIcon);
                actionDialog.setIconColor("#FFEF5350");
                actionDialog.setLinkText(getString(StringIds.selectLabel));
                actionDialog.setMessage(getString(StringIds.deleteMessage));
                actionDialog.setConfirmButtonText(getString(StringIds.confirmText));
                actionDialog.setSecondaryButtonText(getString(StringIds.cancelText));
            } else {
                List<Uri> uriList = new ArrayList<>();

                // Names are removed from fileNames while the URIs are built, before the system
                // consent dialog returns.
                for (String name : selectedNames) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"),
                            FileUtils.getMediaId(AppConfig.getPhotoDirectory(getBaseContext()) + name, getBaseContext()));
                    uriList.add(uri);
                    fileNames.remove(name);
                }

                PendingIntent deleteRequest = MediaStore.createDeleteRequest(getContentResolver(), uriList);
                try {
                    // Request code 502 is the one onActivityResult matches when the system dialog
                    // finishes.
                    startIntentSenderForResult(deleteRequest.getIntentSender(), 502, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    ToastUtils.showToast(getBaseContext(), getString(StringIds.deleteFailed), Toast.LENGTH_SHORT, 3);
                }
            }
        } else {
            ToastUtils.showToast(getBaseContext(), getString(StringIds.deleteNoSelection), Toast.LENGTH_SHORT, 3);
        }

    }

    private void onFolderRenamed(String newName) {
        // The new name is stored under KEY_FOLDERNAME. The permission check then reloads files
        // once permission is granted, and the title is read back through AppConfig.getFolderName.
        PrefsStore prefStore = new PrefsStore(getBaseContext());
        prefStore.putString("KEY_FOLDERNAME", newName);
        checkStoragePermission();
        final String folderName = AppConfig.getFolderName(getBaseContext());
        Button title = findViewById(ViewIds.folderButton);
        title.setText(folderName);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 502 resets the selection UI; a cancelled consent dialog
        // leaves selection mode as it was.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 502:
                deleteButton.setText(StringIds.selectLabel);
                deleteButton.startAnimation(hideAnimation);
                selectToggle.setChecked(false);
                selectionMode = false;
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (fileNames == null)
                    return;
                ViewVisibility.setVisible(emptyView, fileNames.size() > 0 ? View.GONE : View.VISIBLE);
                break;

        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The button is clickable again but gone, so it cannot be tapped until selection mode
        // shows it.
        deleteButton.setClickable(true);
        ViewVisibility.setGroupVisibility(deleteButton, View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Blocks taps on the delete button while it fades out.
        deleteButton.setClickable(false);
    }

    public class PhotoAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public PhotoAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        class PhotoViewHolder {
            RoundedImageView photoView;
            CheckBox checkBox;
            TextView dateView;
        }

        @Override
        public int getCount() {
            // The count comes straight from the outer fileNames, so deletions that shrink the list
            // show up on the next notifyDataSetChanged.
            return fileNames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * selectedNames stays free of duplicates because a name is added only if it is absent.
         */
        private void onCheckChanged(String fileName, CompoundButton compoundButton, boolean checked) {
            if (checked) {
                if (!selectedNames.contains(fileName))
                    selectedNames.add(fileName);
            } else
                selectedNames.remove(fileName);
            deleteButton.setText(getString(StringIds.selectLabel) + "\n(" + selectedNames.size() + ")");
        }

        private void openPhoto(int position, View view) {
            Intent intent = new Intent(GalleryActivity.this, GalleryActivity2.class);
            // The whole name list goes to GalleryActivity2 along with the directory and the tapped
            // index, so that activity can page through every photo.
            intent.putStringArrayListExtra("listItem", fileNames);
            intent.putExtra("KEY_PATCH_PICTURE", AppConfig.getPhotoDirectory(getBaseContext()));
            intent.putExtra("index", position);
            startActivity(intent);
        }

        /**
         * A long press toggles selection mode and adds the pressed file when it turns selection on.
         * Returning true consumes the long click, so the click that opens the photo does not follow.
         */
        private boolean onPhotoLongPress(String fileName, View view) {
            if (!selectionMode) {
                // setChecked fires onSelectionToggled when the state changes. Turning selection
                // off by long press therefore also clears selectedNames and starts the fade before
                // the button is set to GONE.
                selectToggle.setChecked(true);
                deleteButton.clearAnimation();
                ViewVisibility.setGroupVisibility(deleteButton, View.VISIBLE);
                selectionMode = true;
            } else {
                selectToggle.setChecked(false);
                selectionMode = false;
                ViewVisibility.setGroupVisibility(deleteButton, View.GONE);
            }
            // The pressed file is selected only when this press turned selection on.
            if (selectionMode && !selectedNames.contains(fileName))
                selectedNames.add(fileName);
            if (adapter != null)
                adapter.notifyDataSetChanged();
            deleteButton.setText(getString(StringIds.selectLabel) + "\n(" + selectedNames.size() + ")");
            return true;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhotoAdapter.PhotoViewHolder currentHolder;
            if (convertView == null) {
                convertView = inflater.inflate(LayoutIds.photoItem, parent, false);
                currentHolder = new PhotoViewHolder();
                currentHolder.photoView = convertView.findViewById(ViewIds.frameView);
                currentHolder.checkBox = convertView.findViewById(ViewIds.checkBox);
                currentHolder.dateView = convertView.findViewById(ViewIds.dateView);
                convertView.setTag(currentHolder);
            } else
                currentHolder = (PhotoViewHolder) convertView.getTag();
            String fileName;
            // The list can shrink before the grid redraws. A position that is out of range returns
            // the recycled view unchanged.
            try {
                fileName = fileNames.get(position);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return convertView;
            }
            // The path is the photo directory string followed directly by the name.
            String filePath = AppConfig.getPhotoDirectory(getBaseContext()) + fileName;
            Glide.with(getBaseContext())
                    .load("file://" + filePath)
                    .placeholder(ColorIds.placeholderDrawable)
                    .centerCrop()
                    .into(currentHolder.photoView);

            File tempFile = new File(filePath);
            Date date = new Date(tempFile.lastModified());
            // Formats as weekday, then day/month in US English, for example "Monday, 05/03".
            @SuppressLint("SimpleDateFormat") DateFormat fmt = new SimpleDateFormat("EEEE, dd/MM", Locale.US);
            String strDate = fmt.format(date);
            currentHolder.dateView.setText(strDate);
            ViewVisibility.setVisible(currentHolder.dateView, View.VISIBLE);

            // Listeners are set again on each bind so a recycled view acts on its current file.
            // The checkbox listener is set before setChecked below, so that call fires
            // onCheckChanged with the state it already has, which leaves selectedNames unchanged.
            currentHolder.checkBox.setOnCheckedChangeListener((compoundButton, checked) ->
                    onCheckChanged(fileName, compoundButton, checked));
            currentHolder.photoView.setOnClickListener(view -> openPhoto(position, view));
            currentHolder.photoView.setOnLongClickListener(view -> onPhotoLongPress(fileName, view));


            if (selectionMode) {
                ViewVisibility.setVisible(currentHolder.checkBox, View.VISIBLE);
                currentHolder.checkBox.setChecked(selectedNames.contains(fileName));
            } else
                ViewVisibility.setVisible(currentHolder.checkBox, View.GONE);
            return convertView;
        }
    }

    //Permission

    public void checkStoragePermission() {
        // Request code 2 matches the case in onRequestPermissionsResult, so a grant reported
        // through either path starts loadFiles.
        PermissionUtils.requestPermission(this, 2, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                loadFiles();
            }
        });
    }

    /**
     * Names of the checked files, shared by the toggle, the adapter, long presses and deletion.
     */
    private final List<String> selectedNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#4a2a13");
        setContentView(LayoutIds.activityGallery);
        FullscreenHelper.enableCutoutMode(this);
        //Animations
        hideAnimation = AnimationUtils.loadAnimation(getBaseContext(), AnimIds.fadeOut);
        // The activity is the listener, so onAnimationStart and onAnimationEnd control the delete
        // button's clickability and visibility.
        hideAnimation.setAnimationListener(this);
        //Bind
        final String folderName = AppConfig.getFolderName(getBaseContext());
        final Button title = findViewById(ViewIds.folderButton);
        title.setText(folderName);
        bindViews();
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onChangeNameClick(View view) {
        if (renameDialog == null)
            renameDialog = new FileNameDialog(this, this::onFolderRenamed);
        renameDialog.setTitleText(AppConfig.getPhotoDirectory(getBaseContext()));
        PrefsStore prefStore = new PrefsStore(getBaseContext());
        renameDialog.setDefaultName(prefStore.getString2("KEY_FOLDERNAME", "HD Photo"));
        renameDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In selection mode the back key only leaves selection mode; otherwise it closes the
            // activity. The key is consumed either way.
            if (selectionMode) {
                selectToggle.setChecked(false);
                selectedNames.clear();
                selectionMode = false;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else
                finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, such as from an interrupted request, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 2: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadFiles();
                }
                break;
            }
        }
    }//onRequestPermissionsResult

    protected void onResume() {
        super.onResume();
        // Re-checking on every resume reloads the list each time the activity comes back to the
        // front, for example after viewing a photo.
        checkStoragePermission();
    }
}
