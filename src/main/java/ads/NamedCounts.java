/*
 * Holds a name and two int counts and writes them into a Parcel as one object.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A name with two counts (parcel kind 12). */
public final class NamedCounts implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(12);

  public final String name;
  public final int firstCount;
  public final int secondCount;

  public NamedCounts(String name, int firstCount, int secondCount) {
    this.name = name;
    this.firstCount = firstCount;
    this.secondCount = secondCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // The counts take ids 1 and 2 and the name takes id 3. This is the reverse of the
    // constructor's order, where the name comes first, so keep the ids when reordering fields.
    ParcelWriter.writeInt(dest, 1, firstCount);
    ParcelWriter.writeInt(dest, 2, secondCount);
    ParcelWriter.writeString(dest, 3, name);
    ParcelWriter.finishObject(dest, start);
  }

}
