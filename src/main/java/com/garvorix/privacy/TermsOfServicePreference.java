/*
 * A link preference for the terms of service. All four constructors hand off to the matching
 * UrlPreference constructor and then call configure. configure sets the title and URL from string
 * resources and link type 1, the same type the privacy policy uses.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import preferences.UrlPreference;

import sp.app.bubblePop.R;

public class TermsOfServicePreference extends UrlPreference {

  public TermsOfServicePreference(Context context) {
    super(context);
    configure();
  }

  public TermsOfServicePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    configure();
  }

  public TermsOfServicePreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    configure();
  }

  public TermsOfServicePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    configure();
  }

  public final void configure() {
    // Set after the super constructor, so this title wins over any android:title from XML.
    setTitle(R.string.pref_terms_of_service_title);
    url = getContext().getString(R.string.pref_terms_of_service_url);
    linkType = 1;
  }
}
