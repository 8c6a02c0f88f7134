/*
 * Writes two ints, two counted index arrays, three flags and a list of IndexedFlags straight into
 * the Parcel in a fixed order, with no field headers.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import java.util.ArrayList;

/** Two numbers, two sets of indexes, three flags and the indexed flags of a layout (parcel kind 5). */
public final class IndexedGroups implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(5);

  public int value;
  public int second;
  public int indexCount;
  public int[] indexes;
  public int extraCount;
  public int[] extraIndexes;
  public boolean flagOne;
  public boolean flagTwo;
  public boolean flagThree;
  public ArrayList<IndexedFlags> items;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(value);
    dest.writeInt(second);
    // An array is written only when its count field is positive, so a count of 0 means no array
    // follows. When one is written, writeIntArray puts the array's own length before the values.
    dest.writeInt(indexCount);
    if (indexCount > 0) {
      dest.writeIntArray(indexes);
    }
    dest.writeInt(extraCount);
    if (extraCount > 0) {
      dest.writeIntArray(extraIndexes);
    }
    dest.writeInt(flagOne ? 1 : 0);
    dest.writeInt(flagTwo ? 1 : 0);
    dest.writeInt(flagThree ? 1 : 0);
    // writeList tags each element with its type; each IndexedFlags item is written as a
    // Parcelable, with its class name before the output of its writeToParcel.
    dest.writeList(items);
  }

}
