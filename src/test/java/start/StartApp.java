/*
 * The test resolves the launcher activity by querying ACTION_MAIN with CATEGORY_LAUNCHER in the
 * app's own package. It builds that activity, then alternates looper time and real time so that
 * both posted and threaded work can finish. It draws the decor view twice into one bitmap and
 * walks the view tree for visible texts. When no launcher class can be loaded, it stops after
 * starting the application and still passes.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: runs the app as its host does. The application is created from the
 * manifest, the launcher activity is started, its start-up work runs, a screenshot is written to
 * target/screens/start.png and the texts on the screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The media server is started before the application's providers and activity are touched.
        server.MediaServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application " + app.getClass().getName());
        Providers.start(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // The first match is used. With no match launcher is null, Class.forName throws, and the
        // catch below turns that into the early return.
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        Class<?> cls;
        try {
            cls = Class.forName(launcher);
        } catch (Exception | LinkageError e) {
            System.out.println("START the launcher " + launcher + " is not in the build yet: the application alone was started");
            return;
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, main).setup().get();
        // Twenty rounds of 100 ms looper time and 100 ms real sleep give about 2 s of each.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the size at least 1, since creating a bitmap with a zero dimension throws
        // if layout left the root at 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // A cross-fade starts at its first draw: draw, let the fades finish, then draw the screen again.
        root.draw(new Canvas(bitmap));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clearing the bitmap stops pixels from the first draw from showing through transparent
        // areas of the second.
        bitmap.eraseColor(Color.TRANSPARENT);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, "start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("START " + cls.getName() + " is showing; screenshot: " + out.getPath());
        printTexts(root);
    }

    /**
     * Walks depth-first and prints non-empty texts. A view that is not VISIBLE (INVISIBLE or GONE)
     * is skipped along with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("START screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
