/*
 * Holds an ad placement as two ints, a long and a string, and writes them into a Parcel as one
 * object between beginObject and finishObject.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** An ad placement (parcel kind 19). */
public final class AdPlacement implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(19);

  public final int number1;
  public final int number2;
  public final long long4;
  public final String text3;

  public AdPlacement(int number1, int number2, long long4, String text3) {
    this.number1 = number1;
    this.number2 = number2;
    this.long4 = long4;
    this.text3 = text3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeInt(dest, 1, number1);
    ParcelWriter.writeInt(dest, 2, number2);
    // The string goes under id 3 before the long under id 4, so the ids follow the field names,
    // not the order in which the fields are declared or passed to the constructor.
    ParcelWriter.writeString(dest, 3, text3);
    ParcelWriter.writeLong(dest, 4, long4);
    ParcelWriter.finishObject(dest, start);
  }

}
