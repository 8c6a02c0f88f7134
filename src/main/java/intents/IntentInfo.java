/*
 * Packs seven strings, an Intent, a binder and a flag into one length-prefixed Parcel object,
 * using field ids 2 to 11.
 */
package intents;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** What an intent to start is made of (parcel kind 22). */
public final class IntentInfo implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(22);

  public final String text2;
  public final String text3;
  public final String text4;
  public final String text5;
  public final String text6;
  public final String text7;
  public final String text8;
  public final Intent intent;
  public final IBinder binder10;
  public final boolean flag11;

  public IntentInfo(String text2, String text3, String text4, String text5, String text6, String text7,
      String text8, Intent intent, IBinder binder10, boolean flag11) {
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.intent = intent;
    this.binder10 = binder10;
    this.flag11 = flag11;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObject(dest);
    // Field ids start at 2, not 1, and each id matches the number in its field's name. Any string
    // may be null and is then written as a header of size 0.
    ParcelWriter.writeString(dest, 2, text2);
    ParcelWriter.writeString(dest, 3, text3);
    ParcelWriter.writeString(dest, 4, text4);
    ParcelWriter.writeString(dest, 5, text5);
    ParcelWriter.writeString(dest, 6, text6);
    ParcelWriter.writeString(dest, 7, text7);
    ParcelWriter.writeString(dest, 8, text8);
    // The intent writes itself through its own writeToParcel inside a field whose size is patched
    // in afterwards, so a reader can skip to the field's end. The flags are passed on unchanged.
    ParcelWriter.writeParcelable(dest, 9, intent, flags);
    ParcelWriter.writeBinder(dest, 10, binder10);
    // The flag is written as an int field of size 4 holding 1 or 0.
    ParcelWriter.writeBoolean(dest, 11, flag11);
    ParcelWriter.finishObject(dest, start);
  }

}
