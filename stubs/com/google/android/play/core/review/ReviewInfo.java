package com.google.android.play.core.review;

/**
 * Stand-in for the Play in-app review ReviewInfo, used by app.util.ReviewHelper. The stand-in
 * review flow never produces one (there is no store here).
 */
public final class ReviewInfo {
    private ReviewInfo() {
    }
}
