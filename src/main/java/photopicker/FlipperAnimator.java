/*
 * Shows the children of a ViewFlipper taken from the given activity, using one of several
 * preloaded animation pairs chosen by a style number. The constructor finds the flipper and loads
 * the four animations once. After that, showNextPage and showPreviousPage set the "next" or
 * "previous" pair before changing the displayed child. So the direction of the transition depends
 * on which method is called, not on the target index. A which of -1 steps relative to the current
 * child, and any other value jumps straight to that index.
 */
package photopicker;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import res.AnimRes;

public class FlipperAnimator {
	private final Activity activity;
	private final ViewFlipper viewFlipper;
	/**
	 * Set only by loadAnimations; for styles 2 to 4 the previous and next fields load the same
	 * resources, so both directions look alike.
	 */
	private Animation nextInAnim, nextOutAnim, previousInAnim, previousOutAnim;
	/**
	 * Style number read by loadAnimations; 0 to 4 each have their own set.
	 */
	private int animStyle;

	public FlipperAnimator(Activity activity, int viewFlipperId, int style) {
		this.activity = activity;
		this.animStyle = style;
		viewFlipper = activity.findViewById(viewFlipperId);
		// Runs after animStyle is assigned, because the switch reads it.
		loadAnimations();
	}

	/**
	 * Each field gets its own loaded Animation, even where two fields name one resource; for
	 * example, style 2 loads flip2_in separately for previousInAnim and nextInAnim.
	 */
	private void loadAnimations() {
		switch (animStyle) {
			case 1:
				previousInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip1_prev_in);
				previousOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip1_prev_out);
				nextInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip1_next_in);
				nextOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip1_next_out);
				break;

			case 2:
				previousInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip2_in);
				previousOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip2_out);
				nextInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip2_in);
				nextOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip2_out);
				break;

			case 3:
				previousInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip3_in);
				previousOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip3_out);
				nextInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip3_in);
				nextOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip3_out);
				break;
			case 4:
				previousInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip4_in);
				previousOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip4_out);
				nextInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip4_in);
				nextOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip4_out);
				break;

			case 0:
				previousInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip_prev_in);
				previousOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip_prev_out);
				nextInAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip_next_in);
				nextOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.flip_next_out);
				break;

			// An unlisted style leaves the four fields as they were, which right after
			// construction is null.
			default:
				break;

		}
	}

	/**
	 * Index of the child the flipper shows now; the activity compares it with 0 and 1 to decide
	 * whether to page.
	 */
	public int getDisplayedIndex() {
		return viewFlipper.getDisplayedChild();
	}

	public ViewFlipper getViewFlipper() {
		return viewFlipper;
	}

	/**
	 * Animations are set before the child changes so the flipper uses them for this switch; for
	 * example, showNextPage(1) while child 0 is shown plays nextInAnim on child 1 and nextOutAnim
	 * on child 0.
	 */
	public void showNextPage(int which) {
		viewFlipper.setInAnimation(nextInAnim);
		viewFlipper.setOutAnimation(nextOutAnim);
		if (which != -1)
			viewFlipper.setDisplayedChild(which);
		else
			viewFlipper.showNext();

	}

	/**
	 * Same steps as showNextPage with the previous pair; with -1, ViewFlipper.showPrevious wraps
	 * from the first child to the last.
	 */
	public void showPreviousPage(int which) {
		viewFlipper.setInAnimation(previousInAnim);
		viewFlipper.setOutAnimation(previousOutAnim);
		if (which != -1)
			viewFlipper.setDisplayedChild(which);
		else
			viewFlipper.showPrevious();

	}

}
