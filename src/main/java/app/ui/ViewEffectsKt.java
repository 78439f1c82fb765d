package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewEffectsKt {
    public static final View applyPressScale(View $this$applyPressScale) {
        Intrinsics.checkNotNullParameter($this$applyPressScale, "<this>");
        new PressScaleListener($this$applyPressScale);
        return $this$applyPressScale;
    }
}
