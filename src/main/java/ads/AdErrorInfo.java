/*
 * Holds an ad error as five values fixed at construction and writes them into a Parcel as one
 * object. beginObject opens the object, each field goes in under its ids 1 to 5, and finishObject
 * closes it with the start position that beginObject returned.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** An ad error: code, message, domain, its cause and a binder (parcel kind 13). */
public final class AdErrorInfo implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(13);

  public final int number1;
  public final String text2;
  public final String text3;
  /**
   * Another AdErrorInfo nested in this one; writeToParcel writes it with the same flags, so a
   * chain of them is written as objects inside objects.
   */
  public final AdErrorInfo errorInfo;
  public final IBinder binder5;

  public AdErrorInfo(int number1, String text2, String text3, AdErrorInfo errorInfo, IBinder binder5) {
    this.number1 = number1;
    this.text2 = text2;
    this.text3 = text3;
    this.errorInfo = errorInfo;
    this.binder5 = binder5;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeInt(dest, 1, number1);
    ParcelWriter.writeString(dest, 2, text2);
    ParcelWriter.writeString(dest, 3, text3);
    ParcelWriter.writeParcelable(dest, 4, errorInfo, flags);
    ParcelWriter.writeBinder(dest, 5, binder5);
    ParcelWriter.finishObject(dest, start);
  }

}
