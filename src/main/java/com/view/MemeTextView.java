/*
 * Draws an outlined caption by running TextView's own drawing twice per frame with a changed
 * paint: first a stroke pass in strokeColor with no shader, then the normal fill pass with the
 * saved colour and shader restored. The drawingStroke flag ties onDraw to the invalidate and
 * requestLayout overrides, so the colour swap in the middle of drawing queues no extra work. Fonts
 * are found by name in the asset folders fonts/ and then fonts2/, or loaded from a file path.
 * Every typeface change reapplies the stored style typtFont.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;

import app.util.StyleConfig;

/**
 * A meme caption: the text is drawn twice, first as a black outline of the stroke width, then
 * filled with the text colour or the gradient shader. It also carries the caption's style so an
 * editor can copy it: size index (type), gradient colours, typeface style, upper case, font file
 * and layout gravity (1 start, 2 centre, 3 end).
 */
public class MemeTextView extends TextView {

    /**
     * Stored for callers only; nothing here reads it to size the text.
     */
    private int type = 4;
    private float stroke;
    private int strokeColor = Color.BLACK;
    private int[] gradientArray;
    private int typtFont = Typeface.NORMAL;
    private boolean upcase;
    private String fontfilename;
    private String fullFont;
    private Typeface baseTypeface;
    /**
     * Starts at 2, centre; like type, it is only stored here.
     */
    private int layouGravity = 2;
    /**
     * True only between the two passes of onDraw. While it is set, invalidate and requestLayout
     * are ignored, because setTextColor would otherwise schedule another draw from inside every
     * draw.
     */
    private boolean drawingStroke;

    public MemeTextView(Context context) {
        this(context, null);
    }

    public MemeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Loads the font named by StyleConfig as an asset; when no asset matches, the view keeps
        // TextView's default font.
        setFontFile(StyleConfig.getFontFile(), false);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Outline width in pixels. */
    public void setStroke(float stroke) {
        this.stroke = stroke;
        invalidate();
    }

    public int[] getGradientArray() {
        return gradientArray;
    }

    /**
     * Only stores the colours; nothing here puts them on the paint.
     */
    public void setGradientArray(int[] gradientArray) {
        this.gradientArray = gradientArray;
    }

    public int getTyptFont() {
        return typtFont;
    }

    /** Typeface style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) applied to the caption's font. */
    public void setTyptFont(int typtFont) {
        this.typtFont = typtFont;
        setTypeface(baseTypeface, typtFont);
    }

    public boolean isUpcase() {
        return upcase;
    }

    public void setUpcase(boolean upcase) {
        this.upcase = upcase;
        setAllCaps(upcase);
    }

    /** The font's name as given, e.g. "Roboto-Condensed.ttf" or a bare "Sample". */
    public String getFontfilename() {
        return fontfilename;
    }

    /** The font's asset path, e.g. "fonts/Roboto-Condensed.ttf" or "fonts2/Sample.otf". */
    public String getFullFont() {
        return fullFont;
    }

    /**
     * Loads the font named fontName (with or without its extension) from the assets folders
     * fonts/ and fonts2/, or, with isPath, from that file path, and applies it with the current
     * typeface style. A name that is found nowhere keeps the current font.
     */
    public void setFontFile(String fontName, boolean isPath) {
        // With isPath the name goes straight to Typeface.createFromFile with no lookup.
        String path = isPath ? fontName : findAsset(fontName);
        if (path == null) {
            return;
        }
        baseTypeface = isPath ? Typeface.createFromFile(path) : Typeface.createFromAsset(getContext().getAssets(), path);
        fontfilename = fontName;
        fullFont = path;
        setTypeface(baseTypeface, typtFont);
    }

    private String findAsset(String fontName) {
        if (fontName == null) {
            return null;
        }
        // fonts/ is searched first, so a name present in both folders resolves there. Within a
        // folder, the first listed file equal to the name, name.ttf or name.otf wins. Example:
        // "Sample" with only fonts2/Sample.otf present gives "fonts2/Sample.otf".
        for (String folder : new String[]{"fonts", "fonts2"}) {
            // A folder that cannot be listed is skipped and the next one is tried.
            try {
                String[] files = getContext().getAssets().list(folder);
                for (String file : files == null ? new String[0] : files) {
                    if (file.equals(fontName) || file.equals(fontName + ".ttf") || file.equals(fontName + ".otf")) {
                        return folder + "/" + file;
                    }
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public int getLayouGravity() {
        return layouGravity;
    }

    public void setLayouGravity(int layouGravity) {
        this.layouGravity = layouGravity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no outline the view draws once, like a plain TextView.
        if (stroke <= 0) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The shader and colour are saved first because the stroke pass overwrites both on the
        // shared paint.
        Shader shader = paint.getShader();
        int textColor = getCurrentTextColor();
        // Outline pass: the text colour is swapped without a relayout or redraw request.
        drawingStroke = true;
        // The shader is cleared so the outline is solid strokeColor rather than the gradient.
        paint.setShader(null);
        setTextColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(stroke);
        super.onDraw(canvas);
        // Fill pass.
        setTextColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawingStroke = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        if (!drawingStroke) {
            super.requestLayout();
        }
    }
}
