/*
 * Stand-in for the TickSeekBar library's listener (com.warkiz.tickseekbar.OnSeekChangeListener),
 * which no reachable registry serves: onSeeking on each progress change, onStartTrackingTouch and
 * onStopTrackingTouch.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
