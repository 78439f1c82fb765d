/*
 * Stand-in for the TickSeekBar library's change report (com.warkiz.tickseekbar.SeekParams), which
 * no reachable registry serves: field b is the progress.
 */
package com.warkiz.tickseekbar;

public class SeekParams {
    /** The progress. */
    public int b;

    SeekParams(int progress) {
        this.b = progress;
    }
}
