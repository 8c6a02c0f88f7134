/*
 * Pairs two texts and writes them to a parcel as fields 1 and 2 of one object. The shared creator
 * built with kind 26 reads them back in that numbering.
 */
package values;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A name with a value (parcel kind 26). */
public final class NamedValue implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(26);

  public final String firstText;
  public final String secondText;

  public NamedValue(String firstText, String secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The start from beginObject goes to finishObject so that the object's end is set after both
    // strings are written.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 1, firstText);
    ParcelWriter.writeString(dest, 2, secondText);
    ParcelWriter.finishObject(dest, start);
  }

}
