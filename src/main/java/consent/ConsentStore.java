package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last consent status in SharedPreferences; it is unknown until another is stored.
 */
public class ConsentStore {

  private final SharedPreferences prefs;

  public ConsentStore(Context context) {
    prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
  }

  public ConsentStatus getConsent() {
    return new ConsentStatus(prefs.getInt("status", ConsentStatus.UNKNOWN),
        prefs.getBoolean("agreed", false));
  }

  public void setConsent(ConsentStatus consent) {
    prefs.edit().putInt("status", consent.getStatus()).putBoolean("agreed", consent.agreed).apply();
  }
}
