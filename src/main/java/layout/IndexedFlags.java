/*
 * Writes two ints, a flag and an index array straight into the Parcel in declared order, with no
 * field headers.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

/** Two numbers, a flag and indexes of a layout (parcel kind 4). */
public final class IndexedFlags implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(4);

  public int value;
  public int second;
  public boolean flag;
  public int[] indexes;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(value);
    dest.writeInt(second);
    dest.writeInt(flag ? 1 : 0);
    // A null array and an empty array both write a count of 0 and no array, so a reader cannot
    // tell them apart. Otherwise writeIntArray writes its own length before the values.
    int indexCount = indexes == null ? 0 : indexes.length;
    dest.writeInt(indexCount);
    if (indexCount > 0) {
      dest.writeIntArray(indexes);
    }
  }

}
