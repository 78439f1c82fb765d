/*
 * Stand-in for the TickSeekBar library's listener (com.warkiz.tickseekbar.OnSeekChangeListener),
 * which no reachable registry serves: onSeeking on each progress change, b on start of tracking,
 * c on stop of tracking.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void b(TickSeekBar seekBar);

    void c(TickSeekBar seekBar);
}
