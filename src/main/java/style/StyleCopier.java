/*
 * Copies a MemeTextView caption's look onto two targets that differ in scope. The preview also
 * takes the size index and the getTyptFont style number, while the input field gets only typeface,
 * shadow and gravity and keeps its own text size. Both pass getTyptFont as the style argument of
 * the two-argument setTypeface.
 */
package style;

import android.graphics.Typeface;
import android.widget.EditText;

import com.view.MemeTextView;

import textstyle.TextShadow;

/** Copies a caption's style onto TextEditorDialog's preview and input field. */
public class StyleCopier {
    /** The preview carries the style back to the caller: size index, typeface style, shadow, gravity. */
    public static void applyToPreview(MemeTextView preview, MemeTextView source, Typeface typeface) {
        preview.setType(source.getType());
        preview.setTyptFont(source.getTyptFont());
        preview.setTypeface(typeface, source.getTyptFont());
        TextShadow.copy(preview, source);
        preview.setGravity(source.getGravity());
    }

    public static void applyToInput(EditText input, MemeTextView source, Typeface typeface) {
        input.setTypeface(typeface, source.getTyptFont());
        TextShadow.copy(input, source);
        input.setGravity(source.getGravity());
    }
}
