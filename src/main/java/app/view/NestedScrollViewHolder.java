/*
 * Adds getNestedScrollAxes2, which reads the axes from the wrapped view; that view must be a
 * ViewGroup or the cast throws ClassCastException.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import scroll.ViewHelper;

public class NestedScrollViewHolder extends ViewHelper {
    public NestedScrollViewHolder(View view) {
        super(view);
    }

    @Override
    public int getNestedScrollAxes2() {
        return ((ViewGroup) this.view).getNestedScrollAxes();
    }
}
