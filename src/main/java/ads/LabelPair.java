/*
 * Holds two strings and writes them into a Parcel as one object, the first under id 1 and the
 * second under id 2.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** Two labels (parcel kind 10). */
public final class LabelPair implements Parcelable {

  /**
   * AdRequestConfig nests a LabelPair in its own parcel under field id 19, so changing these ids
   * also changes that object's written layout.
   */
  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(10);

  public final String firstText;
  public final String secondText;

  public LabelPair(String firstText, String secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeString(dest, 1, firstText);
    ParcelWriter.writeString(dest, 2, secondText);
    ParcelWriter.finishObject(dest, start);
  }

}
