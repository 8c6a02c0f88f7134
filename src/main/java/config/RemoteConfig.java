package config;

import android.content.Context;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import app.bubblepop.render.BoardListener;
import remoteconfig.RemoteConfigHelper;

/**
 * Reads config values; made by a BubblePopView2 it is also the board listener that sends game over
 * to the view's handler.
 */
public class RemoteConfig implements BoardListener {

  public Context context;
  public BubblePopView2 view;

  public RemoteConfig(Context context) {
    this.context = context;
  }

  /** @param kind the number the view gives this listener. */
  public RemoteConfig(int kind, BubblePopView2 view) {
    this(view.getContext());
    this.view = view;
  }

  /** The value of a config key; an unknown key reads as empty. */
  public String getString(String key) {
    String value = RemoteConfigHelper.values.get(key);
    return value == null ? "" : value;
  }

  /**
   * Sends game over to the view's handler: at once, or after the last pop's animation when
   * animate is true.
   */
  @Override
  public void onGameOver(int score, boolean animate) {
    view.handler.sendMessage(view.handler.obtainMessage(animate ? 3 : 0, score, 0));
  }

}
