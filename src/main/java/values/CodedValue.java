/*
 * Pairs a text with an int code and writes them to a parcel as fields 1 and 2 of one object. The
 * shared creator built with kind 27 reads them back.
 */
package values;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A text with a code (parcel kind 27). */
public final class CodedValue implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(27);

  public final String text;
  public final int code;

  public CodedValue(String text, int code) {
    this.text = text;
    this.code = code;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // finishObject needs the start that beginObject returned to close the object around both
    // fields.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 1, text);
    ParcelWriter.writeInt(dest, 2, code);
    ParcelWriter.finishObject(dest, start);
  }

}
