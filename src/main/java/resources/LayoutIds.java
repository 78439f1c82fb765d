/*
 * Exposes the gallery pager screen layout and its per-page item layout under resources.
 */
package resources;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resources names. */
public final class LayoutIds {
    public static final int activityGallery = R.layout.activity_gallery_pager;
    public static final int galleryPage = R.layout.item_gallery_page;
}
