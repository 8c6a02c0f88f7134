package ads.loader;

/**
 * The empty rewarded ad the rewarded creator falls back to.
 */
public final class RewardedAdResult {
}
