// Stand-in: the image loader's RequestOptions (Glide) under a renamed name;
// withTransform(t) = bitmapTransform(t), handed to RequestBuilder.apply.
package request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class LoadOptions {
    public final BitmapTransformation transformation;

    private LoadOptions(BitmapTransformation transformation) {
        this.transformation = transformation;
    }

    public static LoadOptions withTransform(BitmapTransformation transformation) {
        return new LoadOptions(transformation);
    }
}
