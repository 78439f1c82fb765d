/*
 * Exposes the default_photo drawable id under the res package.
 */
package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class ImageRes {
    public static final int default_photo = R.drawable.default_photo;
}
