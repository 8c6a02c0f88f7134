/*
 * Wraps one int code and writes it into a Parcel as an object with a single field.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A code (parcel kind 11). */
public final class CodeHolder implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(11);

  public final int code;

  public CodeHolder(int code) {
    this.code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // The code goes under field id 2, and this class never writes a value under id 1.
    ParcelWriter.writeInt(dest, 2, code);
    ParcelWriter.finishObject(dest, start);
  }

}
