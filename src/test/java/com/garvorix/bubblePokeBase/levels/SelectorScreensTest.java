/*
 * Robolectric tests of the episode and level selector screens. Each selector's background view
 * must start with the underwater theme and a running renderer, play a sound when touched, and
 * advance frames while the main looper idles. Pausing must stop the renderer and release the sound
 * pool, resuming must restart both, and destroying must stop them too. Further tests check how the
 * level top bar formats the coin count and how the theme parser handles names it does not know.
 */
package com.garvorix.bubblePokeBase.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garvorix.utils.games.theme.BackgroundThemeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sp.app.bubblePop.R;
import themes.ThemeParser;

@RunWith(RobolectricTestRunner.class)
public class SelectorScreensTest {

  /** Starts a selector, then pauses, resumes and destroys it; gives its background view. */
  private static BackgroundThemeView runLifecycle(Class<? extends Activity> type) {
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
    BackgroundThemeView view = controller.get().findViewById(R.id.backgroundThemeView);
    // ui_background_theme is "underwater" in the defaults.
    assertEquals(BackgroundThemeView.THEME_UNDERWATER, view.themeType);
    assertTrue(view.renderer.running);

    // MotionEvent times are on the uptime clock, so both down time and event time use the current
    // uptime.
    long now = SystemClock.uptimeMillis();
    // The touch must be consumed, which means dispatchTouchEvent returns true, and it must play
    // the destroy_group sound through the view's own sound pool.
    assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    assertTrue(shadowOf(view.soundPool).wasResourcePlayed(R.raw.destroy_group));

    int frame = view.renderer.frame;
    // Idling the main looper for 100 ms runs the frame callbacks posted in that span, so a running
    // renderer must have drawn at least one more frame.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    assertTrue(view.renderer.frame > frame);

    // A pause must both stop the renderer and drop the sound pool to null, and the resume after it
    // must rebuild both.
    controller.pause();
    assertFalse(view.renderer.running);
    assertNull(view.soundPool);
    controller.resume();
    assertTrue(view.renderer.running);
    assertNotNull(view.soundPool);
    controller.pause().stop().destroy();
    return view;
  }

  @Test
  public void episodeSelectorRunsItsBackground() {
    runLifecycle(EpisodeSelectorActivity.class);
  }

  @Test
  public void levelSelectorRunsItsBackgroundAndCleansUp() {
    // Here destroy runs without an explicit pause first, and it must still stop the renderer and
    // clear the sound pool. The shared lifecycle then runs on a fresh instance.
    ActivityController<LevelSelectorActivity> controller = Robolectric.buildActivity(LevelSelectorActivity.class).setup();
    BackgroundThemeView view = controller.get().backgroundThemeView;
    assertTrue(view.renderer.running);
    controller.destroy();
    assertFalse(view.renderer.running);
    assertNull(view.soundPool);
    runLifecycle(LevelSelectorActivity.class);
  }

  @Test
  public void topBarShowsCoinsWithGrouping() {
    Activity activity = Robolectric.buildActivity(LevelSelectorActivity.class).setup().get();
    TextView coins = activity.findViewById(R.id.textViewCoinsCount);
    LevelsTopBarView topBar = (LevelsTopBarView) coins.getParent();
    // With 12345 coins, the assertion expects a comma grouping separator, giving "12,345".
    topBar.setCoins(12345);
    assertEquals("12,345", coins.getText().toString());
  }

  @Test
  public void themeParserFallsBackToDefault() {
    assertEquals(BackgroundThemeView.THEME_UNDERWATER, ThemeParser.parseType("underwater"));
    assertEquals(BackgroundThemeView.THEME_SKY, ThemeParser.parseType("sky"));
    // Any unknown name, and the empty string too, falls back to sky rather than underwater.
    assertEquals(BackgroundThemeView.THEME_SKY, ThemeParser.parseType("volcano"));
    assertEquals(BackgroundThemeView.THEME_SKY, ThemeParser.parseType(""));
  }
}
