// Stand-in for the sign-in service's configuration, which cannot be had here.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import parceling.ParcelWriter;

/** A sign-in configuration (the parcel creator's kinds other than 0 to 28). */
public final class SignInConfiguration implements Parcelable {

  public final String name;
  public final GoogleSignInOptions options;

  public SignInConfiguration(String name, GoogleSignInOptions options) {
    this.name = name;
    this.options = options;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 2, name);
    ParcelWriter.writeParcelable(dest, 5, options, flags);
    ParcelWriter.finishObject(dest, start);
  }

}
