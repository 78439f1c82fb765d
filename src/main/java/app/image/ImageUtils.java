/*
 * Supplies the Glide transition the screens apply when a loaded image replaces its placeholder: a
 * cross-fade with Glide's default duration.
 */
package app.image;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Image-loading settings shared by the screens. */
public class ImageUtils {

    /** The transition for icons replacing their placeholder: a cross-fade. */
    public static DrawableTransitionOptions getPlaceholderTransform() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
