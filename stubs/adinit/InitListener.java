package adinit;

/**
 * Stand-in for the ad SDK's initialization-complete listener (the banner SDK, used by
 * com.ads.AdsInit). Called once on the main looper after AdsInitializer.initialize.
 */
public interface InitListener {
    void onInitComplete(InitStatus status);
}
