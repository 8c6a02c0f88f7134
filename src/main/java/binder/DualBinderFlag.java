/*
 * Carries a boolean and two binders through a Parcel as fields 1 to 3 of one length-prefixed
 * object, laid out like the single-binder flag with one more field.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A flag with two binders (parcel kind 9). */
public final class DualBinderFlag implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(9);

  public final boolean flag;
  public final IBinder firstBinder;
  public final IBinder secondBinder;

  public DualBinderFlag(boolean flag, IBinder firstBinder, IBinder secondBinder) {
    this.flag = flag;
    this.firstBinder = firstBinder;
    this.secondBinder = secondBinder;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field ids 1, 2 and 3 have to keep matching what the reading side expects; either binder
    // may be null and is then written as a header of size 0 with no value.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeBoolean(dest, 1, flag);
    ParcelWriter.writeBinder(dest, 2, firstBinder);
    ParcelWriter.writeBinder(dest, 3, secondBinder);
    ParcelWriter.finishObject(dest, start);
  }

}
