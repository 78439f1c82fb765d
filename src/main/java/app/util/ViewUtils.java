/*
 * View helpers that keep per-view animation state as text tokens inside the view's content
 * description. flipAlongX toggles "X0"/"X1" and flipAlongY toggles "Y0"/"Y1". rotateNext cycles
 * "R0", "R90", "R180", "R270" and back to "R0". Each plays the animator inflated for the current
 * token and then advances it. The tokens share one string with any existing description, so
 * accessibility services read them too, and text already holding a token counts as that state.
 * Also included are dp to pixel conversion, a fixed color palette and a group enable switch.
 */
package app.util;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.res.FlipAnimIds;

public class ViewUtils {

    public static void appendDescriptionTag(View v, String key) {
        // A null description becomes key itself, so the check below then finds it and appends
        // nothing.
        if (v.getContentDescription() == null) {
            v.setContentDescription(key);
        }
        // Appends without a separator: description "X1" with key "R0" becomes "X1R0".
        if (!v.getContentDescription().toString().contains(key)) {
            v.setContentDescription(v.getContentDescription().toString() + key);

        }
    }

    public static void flipAlongX(Context context, View v) {
        // On a bare view the first call sets "X0", plays flipXFirst and stores "X1"; the next call
        // plays flipXSecond and restores "X0".
        if (v.getContentDescription() == null) {
            v.setContentDescription("X0");
        }
        // A description with no X token gains one, e.g. "photo" becomes "photoX0".
        if (!v.getContentDescription().toString().contains("X0") && !v.getContentDescription().toString().contains("X1")) {
            v.setContentDescription(v.getContentDescription().toString() + "X0");

        }
        AnimatorSet animator = null;
        if (v.getContentDescription().toString().contains("X0")) {
            // The cast needs the resource to inflate to an AnimatorSet; any other animator type
            // throws ClassCastException.
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.flipXFirst);
        } else if (v.getContentDescription().toString().contains("X1")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.flipXSecond);
        }
        if (animator == null) return;
        animator.setTarget(v);
        animator.start();
        if (v.getContentDescription().toString().contains("X0")) {
            // replace swaps every occurrence of the token, not just the first.
            v.setContentDescription(v.getContentDescription().toString().replace("X0", "X1"));
        } else if (v.getContentDescription().toString().contains("X1")) {
            v.setContentDescription(v.getContentDescription().toString().replace("X1", "X0"));
        } else
            return;

    }


    /**
     * Same token scheme as flipAlongX with "Y0"/"Y1" and the Y animators, kept separately so X and
     * Y state coexist in one description.
     */
    public static void flipAlongY(Context context, View v) {
        if (v.getContentDescription() == null) {
            v.setContentDescription("Y0");
        }
        if (!v.getContentDescription().toString().contains("Y0") && !v.getContentDescription().toString().contains("Y1")) {
            v.setContentDescription(v.getContentDescription().toString() + "Y0");

        }


        AnimatorSet animator = null;
        if (v.getContentDescription().toString().contains("Y0")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.flipYFirst);
        } else if (v.getContentDescription().toString().contains("Y1")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.flipYSecond);
        }
        if (animator == null) return;
        animator.setTarget(v);
        animator.start();
        if (v.getContentDescription().toString().contains("Y0")) {
            v.setContentDescription(v.getContentDescription().toString().replace("Y0", "Y1"));
        } else if (v.getContentDescription().toString().contains("Y1")) {
            v.setContentDescription(v.getContentDescription().toString().replace("Y1", "Y0"));
        } else
            return;

    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to nearest for positive values: 3 dp at density
        // 2.625 is 7.875, giving 8. Negative dp truncates toward zero instead.
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    public static List<Integer> createColorList() {
        // A new mutable list is built on each call, and the add order fixes each color's index.
        List<Integer> list = new ArrayList<>();
        list.add(Color.WHITE);
        list.add(Color.BLUE);
        list.add(Color.BLACK);
        list.add(Color.CYAN);
        list.add(Color.GREEN);
        list.add(Color.MAGENTA);
        list.add(Color.RED);
        list.add(Color.YELLOW);
        list.add(Color.GRAY);
        // parseColor reads these 8-digit strings as #AARRGGBB, alpha first.
        list.add(Color.parseColor("#FFD500FF"));
        list.add(Color.parseColor("#FF6600FF"));
        list.add(Color.parseColor("#FFFF511F"));
        list.add(Color.parseColor("#FFC6D530"));
        list.add(Color.parseColor("#FFAD3434"));
        return list;
    }


    /**
     * Every call advances one quarter-turn state. The token is rewritten before the animator
     * starts: "R0" plays rotate0 and stores "R90", and so on until "R270" plays rotate270 and
     * stores "R0".
     */
    public static void rotateNext(Context context, View v) {
        if (v.getContentDescription() == null) {
            v.setContentDescription("R0");
        }
        if (!v.getContentDescription().toString().contains("R0")
                && !v.getContentDescription().toString().contains("R90")
                && !v.getContentDescription().toString().contains("R180")
                && !v.getContentDescription().toString().contains("R270")) {
            v.setContentDescription(v.getContentDescription().toString() + "R0");

        }
        AnimatorSet animator = null;
        if (v.getContentDescription().toString().contains("R0")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.rotate0);
            v.setContentDescription(v.getContentDescription().toString().replace("R0", "R90"));
        } else if (v.getContentDescription().toString().contains("R90")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.rotate90);
            v.setContentDescription(v.getContentDescription().toString().replace("R90", "R180"));
        } else if (v.getContentDescription().toString().contains("R180")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.rotate180);
            v.setContentDescription(v.getContentDescription().toString().replace("R180", "R270"));
        } else if (v.getContentDescription().toString().contains("R270")) {
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, FlipAnimIds.rotate270);
            v.setContentDescription(v.getContentDescription().toString().replace("R270", "R0"));
        }
        if (animator == null) return;
        animator.setTarget(v);
        animator.start();

    }

    /**
     * Only the group's own enabled flag changes; its children keep theirs. A null group is
     * ignored.
     */
    public static void setGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        if (viewGroup == null) {
            return;
        }
        if (viewGroup.isEnabled() != enabled) viewGroup.setEnabled(enabled);
    }
}
