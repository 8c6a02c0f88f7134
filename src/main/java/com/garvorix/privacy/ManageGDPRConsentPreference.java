/*
 * A settings entry titled "GDPR" whose click is handled by ConsentClickListener. Each constructor
 * runs the same setup after the base Preference has applied its attributes. The setup reads the
 * stored consent through ConsentManager and, for status 1 or 0, disables the entry and sets its
 * title to "-".
 */
package com.garvorix.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.preference.Preference;
import android.util.AttributeSet;

import preferences.ConsentClickListener;

import consent.ConsentManager;
import consent.ConsentStatus;

public class ManageGDPRConsentPreference extends Preference {

  public static final int consentType = 0;

  /**
   * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity; it returns
   * null for a null context or for a context that is not a wrapper.
   */
  public static Activity findActivity(Context context) {
    if (context == null) {
      return null;
    }

    if (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      } else {
        return findActivity(((ContextWrapper) context).getBaseContext());
      }
    }

    return null;
  }

  public ManageGDPRConsentPreference(Context context) {
    super(context);

    setupPreference();
  }

  public ManageGDPRConsentPreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    setupPreference();
  }

  public ManageGDPRConsentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setupPreference();
  }

  public ManageGDPRConsentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    setupPreference();
  }

  public final void setupPreference() {
    // The fixed key and title override any that came from XML attributes.
    setKey("GDPR_KEY");
    setTitle("GDPR");

    ConsentManager manager = ConsentManager.getInstance(getContext());

    ConsentStatus consentStatus = manager.consentStore.getConsent();
    // Only status values 0 and 1 disable the entry; every other status leaves it enabled and
    // titled "GDPR".
    if (consentStatus.getStatus() == 1
        || consentStatus.getStatus() == 0) {
      setEnabled(false);
      setTitle("-");
    }

    // The listener is set even on a disabled entry, but Preference does not deliver clicks while
    // disabled.
    setOnPreferenceClickListener(new ConsentClickListener());
  }
}
