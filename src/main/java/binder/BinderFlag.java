/*
 * Carries a boolean and a binder through a Parcel as fields 1 and 2 of one length-prefixed object,
 * in the form ParcelReader reads.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** A flag with a binder (parcel kind 8). */
public final class BinderFlag implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(8);

  public final boolean flag;
  public final IBinder binderValue;

  public BinderFlag(boolean flag, IBinder binderValue) {
    this.flag = flag;
    this.binderValue = binderValue;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // beginObject writes a placeholder size that finishObject fills in, so every field has to be
    // written between the two calls; a null binder becomes a field header with size 0.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeBoolean(dest, 1, flag);
    ParcelWriter.writeBinder(dest, 2, binderValue);
    ParcelWriter.finishObject(dest, start);
  }

}
