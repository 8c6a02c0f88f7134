// Stand-in for the support library's versioned parcel wrapper, which cannot be had here.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Keeps a plain payload read from a parcel (parcel kind 6). */
public final class ParcelImpl implements Parcelable {

  public final Bundle payload;

  public ParcelImpl(Parcel parcel) {
    payload = parcel.readBundle(ParcelImpl.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(payload);
  }

}
