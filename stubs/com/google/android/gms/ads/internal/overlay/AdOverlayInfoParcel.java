// Stand-in for the ad service's overlay info parcel, which cannot be had here.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.bs;
import intents.IntentInfo;
import parceling.ParcelWriter;
import settings.ViewSettings;

/** What an ad overlay is shown with (parcel kind 23). */
public final class AdOverlayInfoParcel implements Parcelable {

  public final IntentInfo intentInfo;
  public final IBinder binder3;
  public final IBinder binder4;
  public final IBinder binder5;
  public final IBinder binder6;
  public final String text7;
  public final boolean flag8;
  public final String text9;
  public final IBinder binder10;
  public final int number11;
  public final int number12;
  public final String text13;
  public final bs adParcel;
  public final String text16;
  public final ViewSettings viewSettings;
  public final IBinder binder18;
  public final String text19;
  public final String text24;
  public final String text25;
  public final IBinder binder26;
  public final IBinder binder27;
  public final IBinder binder28;
  public final boolean flag29;

  public AdOverlayInfoParcel(IntentInfo intentInfo, IBinder binder3, IBinder binder4, IBinder binder5,
      IBinder binder6, String text7, boolean flag8, String text9, IBinder binder10, int number11,
      int number12, String text13, bs adParcel, String text16, ViewSettings viewSettings, IBinder binder18,
      String text19, String text24, String text25, IBinder binder26, IBinder binder27, IBinder binder28,
      boolean flag29) {
    this.intentInfo = intentInfo;
    this.binder3 = binder3;
    this.binder4 = binder4;
    this.binder5 = binder5;
    this.binder6 = binder6;
    this.text7 = text7;
    this.flag8 = flag8;
    this.text9 = text9;
    this.binder10 = binder10;
    this.number11 = number11;
    this.number12 = number12;
    this.text13 = text13;
    this.adParcel = adParcel;
    this.text16 = text16;
    this.viewSettings = viewSettings;
    this.binder18 = binder18;
    this.text19 = text19;
    this.text24 = text24;
    this.text25 = text25;
    this.binder26 = binder26;
    this.binder27 = binder27;
    this.binder28 = binder28;
    this.flag29 = flag29;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This stub defines no CREATOR field, so unlike the library's parcelable class it can be written
   * here but not read back with Parcel.readParcelable.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeParcelable(dest, 2, intentInfo, flags);
    ParcelWriter.writeBinder(dest, 3, binder3);
    ParcelWriter.writeBinder(dest, 4, binder4);
    ParcelWriter.writeBinder(dest, 5, binder5);
    ParcelWriter.writeBinder(dest, 6, binder6);
    ParcelWriter.writeString(dest, 7, text7);
    ParcelWriter.writeBoolean(dest, 8, flag8);
    ParcelWriter.writeString(dest, 9, text9);
    ParcelWriter.writeBinder(dest, 10, binder10);
    ParcelWriter.writeInt(dest, 11, number11);
    ParcelWriter.writeInt(dest, 12, number12);
    ParcelWriter.writeString(dest, 13, text13);
    ParcelWriter.writeParcelable(dest, 14, adParcel, flags);
    ParcelWriter.writeString(dest, 16, text16);
    ParcelWriter.writeParcelable(dest, 17, viewSettings, flags);
    ParcelWriter.writeBinder(dest, 18, binder18);
    ParcelWriter.writeString(dest, 19, text19);
    ParcelWriter.writeString(dest, 24, text24);
    ParcelWriter.writeString(dest, 25, text25);
    ParcelWriter.writeBinder(dest, 26, binder26);
    ParcelWriter.writeBinder(dest, 27, binder27);
    ParcelWriter.writeBinder(dest, 28, binder28);
    ParcelWriter.writeBoolean(dest, 29, flag29);
    ParcelWriter.finishObject(dest, start);
  }

}
