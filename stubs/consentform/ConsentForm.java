/*
 * Stand-in for the ad network's consent form service: a plain dialog with an agree and a disagree
 * button that hands the user's answer back to its caller.
 */
package consentform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import sp.app.bubblePop.R;

public class ConsentForm {

  /** Gets the user's answer. */
  public interface Listener {
    void onAnswered(boolean agreed);
  }

  /** Shows the form in the activity; a button press hands its answer to the listener. */
  public static void show(Activity activity, final Listener listener) {
    DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        listener.onAnswered(which == DialogInterface.BUTTON_POSITIVE);
      }
    };
    new AlertDialog.Builder(activity)
        .setMessage(R.string.consent_form_message)
        .setPositiveButton(R.string.consent_form_agree, answer)
        .setNegativeButton(R.string.consent_form_disagree, answer)
        .show();
  }
}
