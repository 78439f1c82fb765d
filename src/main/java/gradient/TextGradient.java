package gradient;

/** The text gradient under the name TextEditorDialog and CaptionDialog use: GradientHelper. */
public class TextGradient extends GradientHelper {
}
