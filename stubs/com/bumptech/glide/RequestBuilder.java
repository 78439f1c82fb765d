// Stand-in for the image loader's RequestBuilder (Glide). It does the loading itself: the model (http/https URL, file path, file:// or content:// Uri,
// file:///android_asset/ path, or resource id) is read off the main thread (http through
// HttpURLConnection, so the JVM's proxy settings apply), decoded with BitmapFactory, sized
// (override / centre-crop / fit), transformed, and delivered on the main thread into an ImageView or
// a Target, with placeholder and error drawables and the listener's ready / failed callbacks
// (a listener returning true has handled the result). No memory or disk cache is kept; a cross-fade
// is recorded but not animated.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class RequestBuilder<T> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final int CENTER_CROP = 1;
    private static final int FIT_CENTER = 2;
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "image-loader");
                thread.setDaemon(true);
                return thread;
            });
    /** The newest request of each ImageView (main thread only): an older one is not delivered. */
    private static final Map<ImageView, Object> VIEW_REQUESTS = new WeakHashMap<>();

    private final Context context;
    private final Class<T> resourceClass;
    private Object model;
    private int placeholderId;
    private int errorId;
    private Priority priority = Priority.NORMAL;
    private int overrideWidth;
    private int overrideHeight;
    private int scaling;
    private BitmapTransformation transformation;
    private DrawableTransitionOptions transition;
    private RequestListener<T> listener;
    private DiskCacheStrategy diskCacheStrategy;
    private boolean skipMemoryCache;

    RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    RequestBuilder<T> model(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(String url) {
        return model(url);
    }

    public RequestBuilder<T> placeholder(int placeholderResId) {
        this.placeholderId = placeholderResId;
        return this;
    }

    public RequestBuilder<T> error(int errorResId) {
        this.errorId = errorResId;
        return this;
    }

    public RequestBuilder<T> priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder<T> transition(DrawableTransitionOptions options) {
        this.transition = options;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder<T> skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        this.scaling = CENTER_CROP;
        return this;
    }

    public RequestBuilder<T> fitCenter() {
        this.scaling = FIT_CENTER;
        return this;
    }

    /** Decode at most at this size; Target.SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the image's own size. */
    public RequestBuilder<T> override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public RequestBuilder<T> override(int size) {
        return override(size, size);
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        if (options.transformation != null) {
            this.transformation = options.transformation;
        }
        return this;
    }

    public Target<T> into(ImageView view) {
        ViewTarget<T> target = new ViewTarget<>(view);
        start(target, view);
        return target;
    }

    public <Y extends Target<T>> Y into(Y target) {
        start(target, null);
        return target;
    }

    private void start(Target<T> target, ImageView view) {
        final Object token = new Object();
        if (view != null) {
            VIEW_REQUESTS.put(view, token);
        }
        final Drawable placeholder = placeholderId != 0 ? context.getDrawable(placeholderId) : null;
        target.onLoadStarted(placeholder);
        // The size to shape the image to, when it is known now: an override, the image's own size for
        // a plain target, or the size of a view that has been laid out. Otherwise the view's size at
        // delivery is used.
        final boolean sizeKnown;
        final int width;
        final int height;
        if (overrideWidth != 0 || overrideHeight != 0) {
            sizeKnown = true;
            width = overrideWidth;
            height = overrideHeight;
        } else if (view == null || (view.getWidth() > 0 && view.getHeight() > 0)) {
            sizeKnown = true;
            width = view == null ? 0 : view.getWidth();
            height = view == null ? 0 : view.getHeight();
        } else {
            sizeKnown = false;
            width = 0;
            height = 0;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Job(priority, () -> {
            Object loaded;
            DataSource origin = isRemote(model) ? DataSource.REMOTE : DataSource.LOCAL;
            GlideException error = null;
            try {
                loaded = fetch(width, height);
                if (sizeKnown) {
                    loaded = shape(loaded, width, height);
                }
            } catch (Throwable t) {
                loaded = null;
                error = new GlideException("Failed to load " + model + ": " + t, t);
            }
            final Object result = loaded;
            final GlideException failure = error;
            main.post(() -> deliver(target, view, token, placeholder, sizeKnown, result, origin, failure));
        }));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<T> target, ImageView view, Object token, Drawable placeholder, boolean sizeKnown,
                         Object result, DataSource origin, GlideException failure) {
        if (view != null && VIEW_REQUESTS.get(view) != token) {
            return;
        }
        if (view != null) {
            VIEW_REQUESTS.remove(view);
        }
        if (failure == null && !sizeKnown) {
            try {
                result = shape(result, view.getWidth(), view.getHeight());
            } catch (RuntimeException e) {
                failure = new GlideException("Failed to transform " + model + ": " + e, e);
            }
        }
        if (failure != null) {
            if (listener == null || !listener.onLoadFailed(failure, model, target, true)) {
                Drawable error = errorId != 0 ? context.getDrawable(errorId) : null;
                target.onLoadFailed(error != null ? error : placeholder);
            }
            return;
        }
        T resource;
        if (resourceClass == Bitmap.class) {
            resource = (T) toBitmap(result, 0, 0);
        } else if (result instanceof Bitmap) {
            resource = (T) new BitmapDrawable(context.getResources(), (Bitmap) result);
        } else {
            resource = (T) result;
        }
        if (listener == null || !listener.onResourceReady(resource, model, target, origin, true)) {
            target.onResourceReady(resource, null);
        }
    }

    private static boolean isRemote(Object model) {
        String text = String.valueOf(model);
        return text.startsWith("http://") || text.startsWith("https://");
    }

    /** Reads and decodes the model: a Bitmap, or a Drawable for a resource that is no bitmap. */
    private Object fetch(int width, int height) throws IOException {
        if (model == null) {
            throw new IOException("No model to load");
        }
        if (model instanceof Integer) {
            int id = (Integer) model;
            Resources resources = context.getResources();
            Bitmap bitmap;
            try (InputStream in = resources.openRawResource(id)) {
                bitmap = decode(readAll(in), width, height);
            }
            return bitmap != null ? bitmap : context.getDrawable(id);
        }
        byte[] bytes;
        if (model instanceof Uri) {
            bytes = readUri((Uri) model);
        } else {
            String text = model.toString();
            if (text.startsWith("http://") || text.startsWith("https://")) {
                bytes = readUrl(text);
            } else if (text.startsWith(ASSET_PREFIX)) {
                try (InputStream in = context.getAssets().open(text.substring(ASSET_PREFIX.length()))) {
                    bytes = readAll(in);
                }
            } else if (text.startsWith("file://")) {
                bytes = readFile(text.substring("file://".length()));
            } else if (text.startsWith("content://") || text.startsWith("android.resource://")) {
                bytes = readUri(Uri.parse(text));
            } else {
                bytes = readFile(text);
            }
        }
        Bitmap bitmap = decode(bytes, width, height);
        if (bitmap == null) {
            throw new IOException("Not a decodable image: " + model);
        }
        return bitmap;
    }

    private byte[] readUri(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return readUrl(uri.toString());
        }
        if ("file".equals(scheme)) {
            String path = uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                try (InputStream in = context.getAssets().open(path.substring("/android_asset/".length()))) {
                    return readAll(in);
                }
            }
            return readFile(path);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("No content for " + uri);
            }
            return readAll(in);
        }
    }

    private static byte[] readUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Decodes, sampling down by powers of two while the image stays at least width x height. */
    private static Bitmap decode(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** Applies centre-crop / fit to width x height (when given), then the transformation. */
    private Object shape(Object loaded, int width, int height) {
        if (loaded instanceof Drawable && scaling == 0 && transformation == null) {
            return loaded;
        }
        Bitmap bitmap = toBitmap(loaded, width, height);
        if (width > 0 && height > 0 && scaling == CENTER_CROP) {
            float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.translate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
            bitmap = out;
        } else if (width > 0 && height > 0 && scaling == FIT_CENTER) {
            float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (transformation != null) {
            bitmap = transformation.transform(bitmap, width > 0 ? width : bitmap.getWidth(),
                    height > 0 ? height : bitmap.getHeight());
        }
        return bitmap;
    }

    private static Bitmap toBitmap(Object loaded, int width, int height) {
        if (loaded instanceof Bitmap) {
            return (Bitmap) loaded;
        }
        Drawable drawable = (Drawable) loaded;
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, width);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A queued load; higher priority first, then first come first served. */
    private static final class Job implements Runnable, Comparable<Job> {
        private final int rank;
        private final long sequence = SEQUENCE.getAndIncrement();
        private final Runnable work;

        Job(Priority priority, Runnable work) {
            this.rank = priority.ordinal();
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            return rank != other.rank ? Integer.compare(other.rank, rank) : Long.compare(sequence, other.sequence);
        }
    }

    /** Delivers into an ImageView: placeholder, then the image, or the error (else placeholder) drawable. */
    private static final class ViewTarget<R> implements Target<R> {
        private final ImageView view;

        ViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(R resource, Transition<? super R> transition) {
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else {
                view.setImageDrawable((Drawable) resource);
            }
        }

        @Override
        public void onLoadFailed(Drawable error) {
            if (error != null) {
                view.setImageDrawable(error);
            }
        }
    }
}
