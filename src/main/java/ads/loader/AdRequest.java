/*
 * Holds the values of an ad request and writes them into a Parcel as one object under ids 2 to 16,
 * each id following its field's name, with nothing written under id 1. One value is an array of
 * further AdRequest objects written under id 8, so the written form nests as deep as that chain of
 * arrays goes.
 */
package ads.loader;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/**
 * An ad request, as the ad creators hand it on and as the parcel creator (kind 18) rebuilds it.
 */
public final class AdRequest implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(18);

  public final String text2;
  public final int number3;
  public final int number4;
  public final boolean flag5;
  public final int number6;
  public final int number7;
  /**
   * Further requests of the same type, written under id 8 with the caller's flags; since each
   * element can hold an array of its own, the writing follows the nesting down to its end.
   */
  public final AdRequest[] adRequestArray;
  public final boolean flag9;
  public final boolean flag10;
  public final boolean flag11;
  public final boolean flag12;
  public final boolean flag13;
  public final boolean flag14;
  public final boolean flag15;
  public final boolean flag16;

  public AdRequest(String text2, int number3, int number4, boolean flag5, int number6, int number7,
      AdRequest[] adRequestArray, boolean flag9, boolean flag10, boolean flag11, boolean flag12,
      boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
    this.text2 = text2;
    this.number3 = number3;
    this.number4 = number4;
    this.flag5 = flag5;
    this.number6 = number6;
    this.number7 = number7;
    this.adRequestArray = adRequestArray;
    this.flag9 = flag9;
    this.flag10 = flag10;
    this.flag11 = flag11;
    this.flag12 = flag12;
    this.flag13 = flag13;
    this.flag14 = flag14;
    this.flag15 = flag15;
    this.flag16 = flag16;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The start position from beginObject goes to finishObject at the end, which closes the object
    // around all fifteen values.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 2, text2);
    ParcelWriter.writeInt(dest, 3, number3);
    ParcelWriter.writeInt(dest, 4, number4);
    ParcelWriter.writeBoolean(dest, 5, flag5);
    ParcelWriter.writeInt(dest, 6, number6);
    ParcelWriter.writeInt(dest, 7, number7);
    ParcelWriter.writeTypedArray(dest, 8, adRequestArray, flags);
    ParcelWriter.writeBoolean(dest, 9, flag9);
    ParcelWriter.writeBoolean(dest, 10, flag10);
    ParcelWriter.writeBoolean(dest, 11, flag11);
    ParcelWriter.writeBoolean(dest, 12, flag12);
    ParcelWriter.writeBoolean(dest, 13, flag13);
    ParcelWriter.writeBoolean(dest, 14, flag14);
    ParcelWriter.writeBoolean(dest, 15, flag15);
    ParcelWriter.writeBoolean(dest, 16, flag16);
    ParcelWriter.finishObject(dest, start);
  }

}
