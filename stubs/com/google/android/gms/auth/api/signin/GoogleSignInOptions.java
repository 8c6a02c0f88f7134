// Stand-in for the sign-in service's options, which cannot be had here.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;
import parceling.ParcelWriter;

/** Sign-in options; this stand-in holds no values and is written as an empty object. */
public final class GoogleSignInOptions implements Parcelable {

  public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
    @Override
    public GoogleSignInOptions createFromParcel(Parcel source) {
      ParcelReader.finish(source, ParcelReader.readHeader(source));
      return new GoogleSignInOptions();
    }

    @Override
    public GoogleSignInOptions[] newArray(int size) {
      return new GoogleSignInOptions[size];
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
