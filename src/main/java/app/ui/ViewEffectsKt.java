/*
 * Adds the press-scale effect to a view and returns that same view, so calls can be chained.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEffectsKt {
    public static final View applyPressScale(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // No reference is kept here, because the touch listener installed on the view holds the
        // new object.
        new PressScaleListener(view);
        return view;
    }
}
