package config;

import android.content.Context;

import remoteconfig.RemoteConfigHelper;

public class RemoteConfig {

  public Context context;

  public RemoteConfig(Context context) {
    this.context = context;
  }

  /** The value of a config key; an unknown key reads as empty. */
  public String getString(String key) {
    String value = RemoteConfigHelper.values.get(key);
    return value == null ? "" : value;
  }

}
