package adinit;

/**
 * Stand-in for the ad SDK's initialization status (the banner SDK, used by com.ads.AdsInit).
 * The app ignores it; it carries nothing.
 */
public class InitStatus {
}
