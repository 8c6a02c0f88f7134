/*
 * Robolectric tests of the privacy settings entries. Each link entry must show its title string
 * and, when clicked on a preference screen, start a VIEW intent whose data is its URL string. The
 * advertising-ID entry instead starts the ads-privacy action when some activity resolves it. The
 * GDPR entry takes its enabled state and title from the stored consent status and, once clicked,
 * stores the answer given in the consent dialog.
 */
package com.garvorix.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import consent.ConsentManager;
import consent.ConsentStatus;
import consent.ConsentStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import preferences.UrlPreference;
import sp.app.bubblePop.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPreferencesTest {

  /**
   * JUnit builds a new instance for each test, so every test gets its own set-up activity and
   * preference screen.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PreferenceScreen screen =
      new PreferenceManager(activity, 1).createPreferenceScreen(activity);

  /** Adds the preference to the screen and clicks it there; gives the activity it started. */
  private Intent click(Preference preference) {
    screen.addPreference(preference);
    preference.performClick(screen);
    // The shadow hands over the next recorded activity start, or null if the click started none,
    // in which case the caller's getAction throws.
    return shadowOf(activity).getNextStartedActivity();
  }

  private void assertOpens(Preference preference, int title, int url) {
    assertEquals(activity.getString(title), preference.getTitle().toString());
    Intent intent = click(preference);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The intent's data string must equal the URL resource exactly, since no other form is
    // accepted.
    assertEquals(activity.getString(url), intent.getDataString());
  }

  @Test
  public void linkEntriesOpenTheirPages() {
    assertOpens(new PrivacyPolicyPreference(activity),
        R.string.pref_privacy_policy_title, R.string.pref_privacy_policy_url);
    assertOpens(new TermsOfServicePreference(activity),
        R.string.pref_terms_of_service_title, R.string.pref_terms_of_service_url);
    // No activity handles the advertising-ID settings: the page opens instead.
    assertOpens(new ResetAdvertisingIdPreference(activity),
        R.string.pref_reset_advertising_id_title, R.string.pref_reset_advertising_id_url);
  }

  @Test
  public void resetAdvertisingIdOpensSettingsWhenHandled() {
    // The package and class names are arbitrary. The only thing that matters is that the package
    // manager now resolves ACTION_ADS_PRIVACY to an activity.
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "settings.app";
    info.activityInfo.name = "settings.app.AdsSettings";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(UrlPreference.ACTION_ADS_PRIVACY), info);
    // Once the action is handled, the click starts that action instead of the VIEW intent for the
    // page URL.
    assertEquals(UrlPreference.ACTION_ADS_PRIVACY,
        click(new ResetAdvertisingIdPreference(activity)).getAction());
  }

  @Test
  public void gdprEntryFollowsStoredStatusAndStoresTheAnswer() {
    // Nothing stored yet: unknown.
    ManageGDPRConsentPreference preference = new ManageGDPRConsentPreference(activity);
    assertFalse(preference.isEnabled());
    assertEquals("-", preference.getTitle().toString());
    ConsentStore store = ConsentManager.getInstance(activity).consentStore;
    // A stored status of 1 leaves the entry as it is with nothing stored: disabled and titled "-".
    store.setConsent(new ConsentStatus(1, false));
    preference = new ManageGDPRConsentPreference(activity);
    assertFalse(preference.isEnabled());
    assertEquals("-", preference.getTitle().toString());

    // With status 2 the entry is enabled and titled "GDPR". It reads the status when it is built,
    // which is why a new preference is made after each store.
    store.setConsent(new ConsentStatus(2, false));
    preference = new ManageGDPRConsentPreference(activity);
    assertTrue(preference.isEnabled());
    assertEquals("GDPR", preference.getTitle().toString());
    click(preference);
    // The click shows the consent form as an alert dialog, and its positive button is the agree
    // answer.
    AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs the work posted by the button click, so the answer is stored
    // before it is read back.
    shadowOf(Looper.getMainLooper()).idle();
    ConsentStatus stored = store.getConsent();
    assertEquals(ConsentStatus.OBTAINED, stored.getStatus());
    assertTrue(stored.agreed);
  }

  @Test
  public void findActivityWalksWrappersOnly() {
    // A ContextWrapper around the activity is unwrapped down to the activity itself.
    assertSame(activity, ManageGDPRConsentPreference.findActivity(new ContextWrapper(activity)));
    // The activity's base context is neither an activity nor a wrapper, so the search ends with
    // null.
    assertNull(ManageGDPRConsentPreference.findActivity(activity.getBaseContext()));
  }
}
