/*
 * A link preference for resetting the advertising id, built like the privacy policy and terms
 * preferences. After the base constructor, each constructor runs configure, which sets the title
 * and the URL from string resources. It differs from those two only in using link type 2 instead
 * of 1, and UrlPreference decides how each type is handled.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import preferences.UrlPreference;

import sp.app.bubblePop.R;

public class ResetAdvertisingIdPreference extends UrlPreference {

  public ResetAdvertisingIdPreference(Context context) {
    super(context);
    configure();
  }

  public ResetAdvertisingIdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    configure();
  }

  public ResetAdvertisingIdPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    configure();
  }

  public ResetAdvertisingIdPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    configure();
  }

  public final void configure() {
    setTitle(R.string.pref_reset_advertising_id_title);
    url = getContext().getString(R.string.pref_reset_advertising_id_url);
    // This is the one privacy link set to type 2; the other two use type 1.
    linkType = 2;
  }

}
