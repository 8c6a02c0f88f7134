package preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A preference whose click opens a link. Link type 1 opens {@link #url} in the browser; link type
 * 2 opens the device's advertising-ID settings when an activity handles them, else {@link #url}
 * as type 1 does.
 */
public class UrlPreference extends Preference {

  /** Intent action of the device's advertising-ID settings. */
  public static final String ACTION_ADS_PRIVACY = "com.google.android.gms.settings.ADS_PRIVACY";

  public String url;
  public int linkType;

  public UrlPreference(Context context) {
    super(context);
  }

  public UrlPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UrlPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public UrlPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onClick() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (linkType == 2) {
      Intent settings = new Intent(ACTION_ADS_PRIVACY);
      if (settings.resolveActivity(getContext().getPackageManager()) != null) {
        intent = settings;
      }
    }
    getContext().startActivity(intent);
  }
}
