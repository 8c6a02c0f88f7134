/*
 * Holds nine view settings as final fields and writes them to a parcel as one object with numbered
 * fields 2 through 10, bracketed by ParcelWriter's begin and finish calls. Reading is left to the
 * shared SwitchParcelCreator built with kind 25, which must match each field number to the
 * constructor argument it belongs to.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** Settings of a view (parcel kind 25). */
public final class ViewSettings implements Parcelable {

  /**
   * The kind number picks which type the shared creator builds, so 25 has to stay paired with this
   * class.
   */
  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(25);

  public final boolean flag2;
  public final boolean flag3;
  public final String text4;
  public final boolean flag5;
  public final float floatValue6;
  public final int number7;
  public final boolean flag8;
  public final boolean flag9;
  public final boolean flag10;

  public ViewSettings(boolean flag2, boolean flag3, String text4, boolean flag5, float floatValue6,
      int number7, boolean flag8, boolean flag9, boolean flag10) {
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.text4 = text4;
    this.flag5 = flag5;
    this.floatValue6 = floatValue6;
    this.number7 = number7;
    this.flag8 = flag8;
    this.flag9 = flag9;
    this.flag10 = flag10;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The start position from beginObject must reach finishObject to close the object. Each value
    // is tagged with its field number, so a reader matches values by that number rather than by
    // where they fall.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeBoolean(dest, 2, flag2);
    ParcelWriter.writeBoolean(dest, 3, flag3);
    ParcelWriter.writeString(dest, 4, text4);
    ParcelWriter.writeBoolean(dest, 5, flag5);
    ParcelWriter.writeFloat(dest, 6, floatValue6);
    ParcelWriter.writeInt(dest, 7, number7);
    ParcelWriter.writeBoolean(dest, 8, flag8);
    ParcelWriter.writeBoolean(dest, 9, flag9);
    ParcelWriter.writeBoolean(dest, 10, flag10);
    ParcelWriter.finishObject(dest, start);
  }

}
