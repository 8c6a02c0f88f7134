/*
 * Wraps one string and writes it into a Parcel as an object with a single field.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A text, kept under field id 15 (parcel kind 15). */
public final class TextHolder implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(15);

  public final String text;

  public TextHolder(String text) {
    this.text = text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // The text goes under id 15; AdRequestConfig writes a TextHolder nested under its own id 10,
    // so this id lives inside that nested object.
    ParcelWriter.writeString(dest, 15, text);
    ParcelWriter.finishObject(dest, start);
  }

}
