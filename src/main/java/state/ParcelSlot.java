package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.SwitchParcelCreator;

/** A saved state holding a number after its super state (parcel kind 2). */
public final class ParcelSlot extends View.BaseSavedState {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(2);

  public int value;

  public ParcelSlot(Parcel source) {
    super(source);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(value);
  }

}
