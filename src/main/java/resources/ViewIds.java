/*
 * Exposes four view ids under the resources package. progressCircula keeps the generated id's
 * spelling exactly.
 */
package resources;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resources names. */
public final class ViewIds {
    public static final int viewPager = R.id.viewPager;
    public static final int photoInfo = R.id.photoInfo;
    public static final int imageZoom = R.id.imageZoom;
    public static final int progressCircula = R.id.progressCircula;
}
