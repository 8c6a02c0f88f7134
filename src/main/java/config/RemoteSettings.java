package config;

import android.content.Context;

public final class RemoteSettings {

  public final RemoteConfig config;

  public RemoteSettings(Context context) {
    config = new RemoteConfig(context);
  }

  /** The config value as a number; an unset key, or one that is no number, reads 0. */
  public double getDouble(String key) {
    try {
      return Double.parseDouble(config.getString(key));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

}
