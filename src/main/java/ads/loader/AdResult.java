package ads.loader;

/**
 * The empty ad the banner, interstitial, app open and search creators fall back to.
 */
public final class AdResult {
}
