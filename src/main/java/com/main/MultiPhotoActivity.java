/*
 * Extends the photo picker so that tapping a photo opens it alone in GalleryActivity2, and on
 * return removes it from the grid and the selection tray if the file no longer exists.
 * onPhotoSelected stores the photo and its adapter index for onResume, which clears them after one
 * check.
 */
package com.main;

import android.content.Intent;

import com.bean.PendingItem;

import java.io.File;
import java.util.ArrayList;

import app.util.FileUtils;

import photopicker.PhotoPickerActivity;

public class MultiPhotoActivity extends PhotoPickerActivity {
    PendingItem selectedItem = null;
    private int selectedIndex = -1;

    @Override
    public void onPhotoSelected(PendingItem item, int pos) {
        selectedItem = item;
        selectedIndex = pos;
        Intent intent = new Intent(this, GalleryActivity2.class);
        File f = new File(selectedItem.getUrl());
        ArrayList<String> listItem = new ArrayList<>();
        listItem.add(f.getName());
        intent.putStringArrayListExtra("listItem", listItem);
        // For "/sdcard/Pictures/a.jpg" this passes the list ["a.jpg"] and "/sdcard/Pictures/".
        intent.putExtra("KEY_PATCH_PICTURE", f.getParent() + "/");
        intent.putExtra("index", 0);
        startActivity(intent);
        super.onPhotoSelected(item, pos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (selectedItem == null)
            return;

        // Drop the selected photo if it was deleted from the gallery meanwhile.
        String url = selectedItem.getUrl();
        if (url == null || url.equals("") || FileUtils.fileExists(url))
            return;

        // The grid may show one album only, so the index holds for the adapter but not for photos.
        photos.remove(selectedItem);
        this.photoAdapter.removeItem(selectedIndex);

        if (selectedPhotos == null) {
            selectedItem = null;
            return;
        }

        // Tray entries are matched by title; the view index in selectedContainer follows
        // selectedPhotos, so it is read before removal.
        for (PendingItem item : selectedPhotos) {
            if (!item.getTitle().equals(selectedItem.getTitle()))
                continue;
            try {
                int index = selectedPhotos.indexOf(item);
                selectedContainer.removeViewAt(index);
                selectedPhotos.remove(item);
                photoAdapter.notifyDataSetChanged();
                updateCount();
                // An emptied tray flips the pager back to page 0.
                if (selectedPhotos.size() == 0 && flipper.getDisplayedIndex() != 0) {
                    flipper.showNextPage(0);
                }
            } catch (Exception ex) {

            }

            break;
        }

        selectedItem = null;
    }
}
