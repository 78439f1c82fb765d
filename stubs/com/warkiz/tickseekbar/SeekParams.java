/*
 * Stand-in for the TickSeekBar library's change report (com.warkiz.tickseekbar.SeekParams), which
 * no reachable registry serves.
 */
package com.warkiz.tickseekbar;

/**
 * Only progress is carried here; TickSeekBar's SeekParams also reports fromUser and progressFloat.
 */
public class SeekParams {
    /** The progress. */
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
