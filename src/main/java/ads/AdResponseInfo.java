/*
 * Holds what an ad response reports, including a nested AdErrorInfo and a Bundle, and writes them
 * into a Parcel as one object under ids 1 to 8 in order.
 */
package ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** What an ad response tells of itself (parcel kind 20). */
public final class AdResponseInfo implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(20);

  public final String text1;
  public final long long2;
  /**
   * The error is written under id 3 as a nested object with the caller's flags. AdErrorInfo in
   * turn nests its own AdErrorInfo, so the whole chain goes into this parcel.
   */
  public final AdErrorInfo errorInfo;
  public final Bundle bundle;
  public final String text5;
  public final String text6;
  public final String text7;
  public final String text8;

  public AdResponseInfo(String text1, long long2, AdErrorInfo errorInfo, Bundle bundle, String text5,
      String text6, String text7, String text8) {
    this.text1 = text1;
    this.long2 = long2;
    this.errorInfo = errorInfo;
    this.bundle = bundle;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // finishObject gets back the start that beginObject returned, so these two calls must frame
    // every write in this method.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 1, text1);
    ParcelWriter.writeLong(dest, 2, long2);
    ParcelWriter.writeParcelable(dest, 3, errorInfo, flags);
    ParcelWriter.writeBundle(dest, 4, bundle);
    ParcelWriter.writeString(dest, 5, text5);
    ParcelWriter.writeString(dest, 6, text6);
    ParcelWriter.writeString(dest, 7, text7);
    ParcelWriter.writeString(dest, 8, text8);
    ParcelWriter.finishObject(dest, start);
  }

}
