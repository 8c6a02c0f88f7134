// Stand-in for the intent sender request of the support library's activity package, which cannot be had here.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** An intent sender to start, with its fill-in intent and two numbers (parcel kind 1). */
public final class IntentSenderRequest implements Parcelable {

  public final IntentSender intentSender;
  public final Intent intent;
  public final int firstValue;
  public final int secondValue;

  public IntentSenderRequest(IntentSender intentSender, Intent intent, int firstValue, int secondValue) {
    this.intentSender = intentSender;
    this.intent = intent;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(intentSender, flags);
    dest.writeParcelable(intent, flags);
    dest.writeInt(firstValue);
    dest.writeInt(secondValue);
  }

}
