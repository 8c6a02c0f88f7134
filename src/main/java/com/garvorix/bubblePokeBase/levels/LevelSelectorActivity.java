/*
 * Hosts the level selector screen on top of BaseLevelActivity, with the same themed background
 * handling as the episode selector. Before the base setup, it creates the remote config and loads
 * its defaults. The "ui_background_theme" string is parsed into a theme type for the view.
 * onResume starts the background, onPause stops the renderer and drops its sound pool, and
 * onDestroy runs the view's cleanup.
 */
package com.garvorix.bubblePokeBase.levels;

import android.media.SoundPool;
import android.os.Bundle;

import com.garvorix.utils.games.theme.BackgroundThemeView;

import themes.ThemeParser;

import remoteconfig.RemoteConfigHelper;

import sp.app.bubblePop.R;

import config.RemoteConfig;

import selector.BaseLevelActivity;

public class LevelSelectorActivity extends BaseLevelActivity {

  public BackgroundThemeView backgroundThemeView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    RemoteConfig remoteConfig = new RemoteConfig(this);
    RemoteConfigHelper.init(R.xml.remote_config_defaults, this, false);

    // Config is prepared first so it is ready before the base activity's own setup runs.
    super.onCreate(savedInstanceState);

    // This must follow super.onCreate, since the view comes from the layout that is set up there.
    backgroundThemeView = findViewById(R.id.backgroundThemeView);

    String themeString = remoteConfig.getString("ui_background_theme");
    int themeType = ThemeParser.parseType(themeString);
    backgroundThemeView.setBackgroundThemeType(themeType);
  }

  @Override
  public final void onPause() {
    super.onPause();
    BackgroundThemeView view = this.backgroundThemeView;
    // Stopping the renderer on every pause keeps it from drawing while the screen is hidden;
    // onResume calls start to bring it back.
    view.renderer.stop();
    SoundPool pool = view.soundPool;
    if (pool != null) {
      pool.release();
      // Clearing the reference means a repeated pause does not release an already released pool.
      view.soundPool = null;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    backgroundThemeView.cleanup();
  }

  @Override
  public final void onResume() {
    super.onResume();
    backgroundThemeView.start();
  }

}
