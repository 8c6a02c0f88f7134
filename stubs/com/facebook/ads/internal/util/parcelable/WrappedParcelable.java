// Stand-in for the ad network's wrapped parcelable, which cannot be had here.
package com.facebook.ads.internal.util.parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Keeps a plain payload read from a parcel (parcel kind 7). */
public final class WrappedParcelable implements Parcelable {

  public final Bundle payload;

  public WrappedParcelable(Parcel parcel) {
    payload = parcel.readBundle(WrappedParcelable.class.getClassLoader());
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
