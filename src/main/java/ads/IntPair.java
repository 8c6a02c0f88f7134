/*
 * Holds two ints and writes them into a Parcel as one object under ids 1 and 2.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** Two numbers (parcel kind 14). */
public final class IntPair implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(14);

  public final int first;
  public final int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // beginObject returns the position that finishObject needs to close this object, so both ints
    // must be written between the two calls to land inside it.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeInt(dest, 1, first);
    ParcelWriter.writeInt(dest, 2, second);
    ParcelWriter.finishObject(dest, start);
  }

}
