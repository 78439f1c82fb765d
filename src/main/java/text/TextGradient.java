package text;

/** The text gradient under the name CaptionDialog uses: gradient.GradientHelper. */
public class TextGradient extends gradient.GradientHelper {
}
