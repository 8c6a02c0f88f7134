package reporting;

import android.util.Log;

/**
 * Reports errors the app recovers from; they are logged.
 */
public final class ErrorReporter {

  public static final ErrorReporter instance = new ErrorReporter();

  public static ErrorReporter getInstance() {
    return instance;
  }

  public void report(Throwable error) {
    Log.e("ErrorReporter", "Recovered from an error", error);
  }

}
