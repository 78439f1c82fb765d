/*
 * Copies radius, offsets and colour in one call. A zero source radius clears the target's shadow.
 */
package textstyle;

import android.widget.TextView;

/** Copies a text view's shadow layer. */
public class TextShadow {
    public static void copy(TextView target, TextView source) {
        target.setShadowLayer(source.getShadowRadius(), source.getShadowDx(), source.getShadowDy(), source.getShadowColor());
    }
}
