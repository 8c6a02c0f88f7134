/*
 * A link preference for the privacy policy. Every constructor calls configure after the base
 * class, so the title, the URL from string resources and link type 1 always replace any values
 * from XML attributes. UrlPreference uses url and linkType to handle the link.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import preferences.UrlPreference;

import sp.app.bubblePop.R;

public class PrivacyPolicyPreference extends UrlPreference {

  public PrivacyPolicyPreference(Context context) {
    super(context);
    configure();
  }

  public PrivacyPolicyPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    configure();
  }

  public PrivacyPolicyPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    configure();
  }

  public PrivacyPolicyPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    configure();
  }

  public final void configure() {
    setTitle(R.string.pref_privacy_policy_title);
    // The URL is resolved from resources through the context, so it follows the active locale's
    // strings.
    url = getContext().getString(R.string.pref_privacy_policy_url);
    linkType = 1;
  }

}
