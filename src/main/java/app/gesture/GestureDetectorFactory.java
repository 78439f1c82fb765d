/*
 * Builds a DefaultGestureDetector for the context and attaches the listener before returning it.
 */
package app.gesture;

import android.content.Context;

public final class GestureDetectorFactory {
    public static GestureDetector create(Context context, GestureListener gestureListener) {
        GestureDetector gestureDetector = new DefaultGestureDetector(context);
        gestureDetector.setListener(gestureListener);
        return gestureDetector;
    }
}
