/*
 * Wraps a ViewFlipper looked up in the activity and chooses its in and out animations once from
 * flipType. Types 0 and 1 load distinct pairs for the first transition and for later ones, while
 * types 2 to 4 load one pair for both. showChild installs the first pair on its first call and the
 * later pair afterwards, tracked by flipped. It then advances or jumps to a position. Any other
 * flipType leaves all four animations null.
 */
package app.util;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import app.res.AnimIds;

public class ViewFlipperController {
    private final Activity activity;
    private final ViewFlipper flipper;
    private Animation firstInAnimation;
    private Animation firstOutAnimation;
    private Animation inAnimation;
    private Animation outAnimation;
    private int flipType;
    /**
     * false until the first showChild and never reset.
     */
    private boolean flipped;

    public ViewFlipperController(Activity activity, int viewFlipperId, int flipType) {
        this.activity = activity;
        this.flipType = flipType;

        // Null when the id is not in the activity's current layout, and every showChild would then
        // fail.
        this.flipper = activity.findViewById(viewFlipperId);
        loadAnimations();
    }



    /**
     * flipType is set only in the constructor, so the animation set is picked once per controller.
     */
    private void loadAnimations() {

        if (flipType == 0) {
            firstInAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type0FirstIn);
            firstOutAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type0FirstOut);
            inAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type0SecondIn);
            outAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type0SecondOut);
        } else if (flipType == 1) {
            firstInAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type1FirstIn);
            firstOutAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type1FirstOut);
            inAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type1SecondIn);
            outAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type1SecondOut);
        } else if (flipType == 2) {
            firstInAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type2In);
            firstOutAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type2Out);
            inAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type2In);
            outAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type2Out);
        } else if (flipType == 3) {
            firstInAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type3In);
            firstOutAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type3Out);
            inAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type3In);
            outAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type3Out);
        } else if (flipType == 4) {
            firstInAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type4In);
            firstOutAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type4Out);
            inAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type4In);
            outAnimation =
                    AnimationUtils.loadAnimation(activity, AnimIds.type4Out);
        }
    }


    public ViewFlipper getFlipper() {
        return flipper;
    }


    /**
     * -1 moves to the next child. Otherwise ViewFlipper shows pos, wrapping an index past the end
     * to the first child and any other negative to the last. The first call plays the first pair.
     */
    public void showChild(int pos) {
        // Null animations (unknown flipType) are accepted by ViewFlipper and switch children
        // without animating.
        flipper.setInAnimation(flipped ? inAnimation : firstInAnimation);
        flipper.setOutAnimation(flipped ? outAnimation : firstOutAnimation);
        flipped = true;
        if (pos != -1) {
            flipper.setDisplayedChild(pos);
        } else {
            flipper.showNext();
        }
    }
}
