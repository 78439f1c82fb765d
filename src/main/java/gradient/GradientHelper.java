/*
 * Builds a horizontal LinearGradient as wide as the view, or as wide as the text before layout,
 * and sets it on the paint.
 */
package gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** Paints a text view's text with a left-to-right gradient of the given colours. */
public class GradientHelper {
    public static void apply(TextView textView, int[] colors) {
        float width = textView.getWidth() > 0 ? textView.getWidth()
                : textView.getPaint().measureText(textView.getText().toString());
        // The width is at least 1, so the gradient never has zero length; CLAMP repeats the end
        // colours beyond it.
        Shader shader = new LinearGradient(0, 0, Math.max(1, width), 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }
}
