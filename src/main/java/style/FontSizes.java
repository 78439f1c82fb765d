package style;

/** The caption sizes under the name TextEditorDialog uses: textstyle.TextSizes. */
public class FontSizes extends textstyle.TextSizes {
}
