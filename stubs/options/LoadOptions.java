// Stand-in: the image loader's DrawableTransitionOptions (Glide) under a renamed name;
// defaults() = withCrossFade(), passed to RequestBuilder.F0.
package options;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class LoadOptions {
    public static DrawableTransitionOptions defaults() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
