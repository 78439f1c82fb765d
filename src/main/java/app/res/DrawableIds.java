/*
 * Re-exports drawable ids: dialog icons, favourite on and off states, highlighted and normal
 * backgrounds, placeholders and nine progress frames. placeholderIcon and placeholder_icon name
 * the same resource, while placeholder and placeholder_card are separate ones.
 */
package app.res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the app.res names. */
public final class DrawableIds {
    public static final int alertIcon = R.drawable.ic_alert;
    public static final int editorIcon = R.drawable.ic_editor;
    public static final int shareIcon = R.drawable.ic_share;
    public static final int favoriteOff = R.drawable.icon_favorites_def;
    public static final int favoriteOn = R.drawable.icon_favorites_pes;
    public static final int highlightBackground = R.drawable.bg_app_highlight;
    public static final int normalBackground = R.drawable.bg_app_normal;
    public static final int ic_loading = R.drawable.ic_loading;
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderIcon = R.drawable.placeholder_icon;
    public static final int placeholder_card = R.drawable.placeholder_card;
    public static final int placeholder_icon = R.drawable.placeholder_icon;
    /**
     * progressStep1 to progressStep9 map one to one onto progress_step1 to progress_step9.
     */
    public static final int progressStep1 = R.drawable.progress_step1;
    public static final int progressStep2 = R.drawable.progress_step2;
    public static final int progressStep3 = R.drawable.progress_step3;
    public static final int progressStep4 = R.drawable.progress_step4;
    public static final int progressStep5 = R.drawable.progress_step5;
    public static final int progressStep6 = R.drawable.progress_step6;
    public static final int progressStep7 = R.drawable.progress_step7;
    public static final int progressStep8 = R.drawable.progress_step8;
    public static final int progressStep9 = R.drawable.progress_step9;
}
