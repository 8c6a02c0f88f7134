/*
 * Keeps one ConsentManager per application context and builds a new one when a different
 * application context is passed in.
 */
package consent;

import android.content.Context;

/**
 * One per app: holds the app's consent store.
 */
public class ConsentManager {

  private static ConsentManager instance;

  private final Context context;
  public final ConsentStore consentStore;

  private ConsentManager(Context context) {
    this.context = context;
    consentStore = new ConsentStore(context);
  }

  public static synchronized ConsentManager getInstance(Context context) {
    Context app = context.getApplicationContext();
    // The comparison is by identity against the application context, so calls from different
    // activities of the same app share one instance and one consent store.
    if (instance == null || instance.context != app) {
      instance = new ConsentManager(app);
    }
    return instance;
  }
}
