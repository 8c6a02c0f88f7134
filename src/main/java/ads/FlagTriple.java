/*
 * Holds three booleans and writes them into a Parcel as one object, each through writeBoolean.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** Three flags (parcel kind 16). */
public final class FlagTriple implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(16);

  public final boolean first;
  public final boolean second;
  public final boolean third;

  public FlagTriple(boolean first, boolean second, boolean third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // The ids run 2, 3 and 4 for first, second and third, so each id is one above the flag's
    // position and nothing is written under id 1.
    ParcelWriter.writeBoolean(dest, 2, first);
    ParcelWriter.writeBoolean(dest, 3, second);
    ParcelWriter.writeBoolean(dest, 4, third);
    ParcelWriter.finishObject(dest, start);
  }

}
