// Stand-in for the activity result of the support library's activity package, which cannot be had here.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A result code with the intent that came back (parcel kind 0). */
public final class ActivityResult implements Parcelable {

  public final int resultCode;
  public final Intent intent;

  public ActivityResult(Parcel parcel) {
    resultCode = parcel.readInt();
    intent = parcel.readParcelable(Intent.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(resultCode);
    dest.writeParcelable(intent, flags);
  }

}
