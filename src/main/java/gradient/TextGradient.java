package gradient;

/** The text gradient under the name TextEditorDialog uses: GradientHelper. */
public class TextGradient extends GradientHelper {
}
