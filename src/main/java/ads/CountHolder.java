/*
 * Wraps one int count and writes it into a Parcel as an object with a single field.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A count (parcel kind 21). */
public final class CountHolder implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(21);

  public final int count;

  public CountHolder(int count) {
    this.count = count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // The count goes under field id 2, leaving id 1 unused; this is the same layout as CodeHolder.
    ParcelWriter.writeInt(dest, 2, count);
    ParcelWriter.finishObject(dest, start);
  }

}
