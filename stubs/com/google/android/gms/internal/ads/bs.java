// Stand-in for the ad service's parcel read inside the overlay info parcel, which cannot be had here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;
import parceling.ParcelWriter;

/** An ad parcel of an overlay; this stand-in holds no values and is written as an empty object. */
public final class bs implements Parcelable {

  public static final Parcelable.Creator<bs> CREATOR = new Parcelable.Creator<bs>() {
    @Override
    public bs createFromParcel(Parcel source) {
      ParcelReader.finish(source, ParcelReader.readHeader(source));
      return new bs();
    }

    @Override
    public bs[] newArray(int size) {
      return new bs[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ParcelWriter.finishObject(dest, ParcelWriter.beginObject(dest));
  }

}
