/*
 * Checks the ad creators under Robolectric, using one request, one options object and one factory
 * shared by all of them. Each of the four creators built in creators() must hand its context,
 * request, ad unit id and options, along with a type number from 1 to 4, both to the remote
 * service path and to the local path. The rewarded creator is checked separately with its own
 * assertion. Further tests check that validateAndCreate gives a result object and logs each
 * creator's type under the AdCreatorFactory tag. They also check that the rewarded local path
 * gives null and logs an error when its class loader cannot supply its creator.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import ads.service.RemoteAdService;
import ads.service.StandInAd;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.zr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdCreatorsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final AdRequest request = new AdRequest("smart", 320, 50, false, 0, 0, null,
      false, false, false, false, false, false, false, false);
  private final xk options = new xk();
  private final AdCreatorFactory factory = new AdCreatorFactory(new fg0());

  /**
   * Each call builds fresh creators, so every loop pass uses unused ones. Array order fixes the
   * expected type: index i expects type i + 1, so banner is 1 and search is 3.
   */
  private AdCreator[] creators() {
    return new AdCreator[] {
        new BannerAdCreator(factory, context, request, "banner-id", options),
        new InterstitialAdCreator(factory, context, request, "interstitial-id", options),
        new SearchAdCreator(factory, context, request, "search-id"),
        new AppOpenAdCreator(factory, context, request, "app-open-id", options),
    };
  }

  /**
   * The context and request must be the same objects the test passed in, not equal copies.
   */
  private void assertAd(Object built, int type, String adUnitId) {
    StandInAd ad = (StandInAd) built;
    assertEquals(type, ad.type);
    assertSame(context, ad.context);
    assertSame(request, ad.request);
    assertEquals(adUnitId, ad.adUnitId);
    // search has no options to hand on
    assertSame(type == 3 ? null : options, ad.options);
  }

  /**
   * The rewarded ad carries no type number, so only its context, fixed ad unit id and options are
   * checked.
   */
  private static void assertRewarded(Object built, Context context, xk options) {
    lp ad = (lp) built;
    assertSame(context, ad.context);
    assertEquals("rewarded-id", ad.adUnitId);
    assertSame(options, ad.options);
  }

  @Test
  public void remotePathHandsTheServiceItsArguments() {
    String[] ids = {"banner-id", "interstitial-id", "search-id", "app-open-id"};
    for (int i = 0; i < 4; i++) {
      assertAd(creators()[i].createRemoteAd(new RemoteAdService()), i + 1, ids[i]);
    }
    assertRewarded(new RewardedAdCreator(context, "rewarded-id", options)
        .createRemoteAd(new RemoteAdService()), context, options);
  }

  @Test
  public void localPathHandsTheLocalCreatorItsType() {
    String[] ids = {"banner-id", "interstitial-id", "search-id", "app-open-id"};
    for (int i = 0; i < 4; i++) {
      assertAd(creators()[i].createLocalAd(), i + 1, ids[i]);
    }
    // The rewarded creator makes its own creator through RemoteModule.
    assertRewarded(new RewardedAdCreator(context, "rewarded-id", options).createLocalAd(),
        context, options);
  }

  @Test
  public void fallbackGivesAnEmptyAdAndLogsItsType() {
    for (AdCreator creator : creators()) {
      assertTrue(creator.validateAndCreate() instanceof AdResult);
    }
    assertTrue(new RewardedAdCreator(context, "rewarded-id", options).validateAndCreate()
        instanceof RewardedAdResult);
    // Joins every message logged under AdCreatorFactory, one per line, so each type name can be
    // searched for with a space on both sides as a whole word.
    String logged = "";
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdCreatorFactory")) {
      logged += item.msg + "\n";
    }
    for (String type : new String[] {"banner", "interstitial", "search", "app_open", "rewarded"}) {
      assertTrue(logged, logged.contains(" " + type + " "));
    }
  }

  @Test
  public void rewardedLocalPathLogsAndGivesNullWhenItsCreatorCannotBeMade() {
    // An app whose class loader holds no rewarded ad creator.
    Context bare = new ContextWrapper(context) {
      @Override
      public ClassLoader getClassLoader() {
        // A class loader with a null parent and no classes of its own finds only bootstrap
        // classes. Loading the rewarded creator through it therefore fails with
        // ClassNotFoundException.
        return new ClassLoader(null) {};
      }
    };
    assertNull(new RewardedAdCreator(bare, "rewarded-id", options).createLocalAd());
    // The first log entry under the Ads tag must be the error, with the class loading failure kept
    // as the cause of the logged throwable.
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
    assertEquals(Log.ERROR, item.type);
    assertEquals("#007 Could not call remote method.", item.msg);
    assertTrue(item.throwable instanceof zr);
    assertTrue(item.throwable.getCause() instanceof ClassNotFoundException);
  }
}
