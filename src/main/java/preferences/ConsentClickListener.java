package preferences;

import android.app.Activity;
import android.preference.Preference;

import com.garvorix.privacy.ManageGDPRConsentPreference;

import consent.ConsentManager;
import consent.ConsentStatus;
import consentform.ConsentForm;

/**
 * Shows the consent form in the preference's activity; the answer is stored as consent obtained,
 * with whether the user agreed.
 */
public class ConsentClickListener implements Preference.OnPreferenceClickListener {

  @Override
  public boolean onPreferenceClick(Preference preference) {
    final Activity activity = ManageGDPRConsentPreference.findActivity(preference.getContext());
    if (activity == null) {
      return false;
    }
    ConsentForm.show(activity, new ConsentForm.Listener() {
      @Override
      public void onAnswered(boolean agreed) {
        ConsentManager.getInstance(activity).consentStore
            .setConsent(new ConsentStatus(ConsentStatus.OBTAINED, agreed));
      }
    });
    return true;
  }
}
