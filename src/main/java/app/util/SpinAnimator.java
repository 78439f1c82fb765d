/*
 * Spins a view about its own centre one full turn every 200 ms at constant speed, repeating until
 * the view's animation is cleared or replaced.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class SpinAnimator {
    public static void startRotation(View view) {
        Animation rotateAnimation = new RotateAnimation(
                0,
                360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new LinearInterpolator()); //spin has same speed all the time
        rotateAnimation.setRepeatCount(Animation.INFINITE); //repeats same spin all the time
        view.startAnimation(rotateAnimation);
    }
}
