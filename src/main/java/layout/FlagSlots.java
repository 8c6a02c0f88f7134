/*
 * Writes two ints and a flag straight into the Parcel, twelve bytes in declared order, with no
 * field headers.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

/** Two numbers and a flag of a layout (parcel kind 3). */
public final class FlagSlots implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(3);

  public int value;
  public int second;
  public boolean flag;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(value);
    dest.writeInt(second);
    // The flag is sent as an int: 1 for true, 0 for false.
    dest.writeInt(flag ? 1 : 0);
  }

}
