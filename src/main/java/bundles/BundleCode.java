/*
 * Sends two ints and a Bundle through a Parcel as fields 1 to 3 of one length-prefixed object.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

/** Two numbers with a bundle (parcel kind 28). */
public final class BundleCode implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(28);

  public final int first;
  public final int second;
  public final Bundle bundle;

  public BundleCode(int first, int second, Bundle bundle) {
    this.first = first;
    this.second = second;
    this.bundle = bundle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each int field is a header holding size 4 and its id, followed by the value. The bundle gets
    // a header whose size is patched in once it is written, or size 0 when it is null.
    // finishObject then writes the total size.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeInt(dest, 1, first);
    ParcelWriter.writeInt(dest, 2, second);
    ParcelWriter.writeBundle(dest, 3, bundle);
    ParcelWriter.finishObject(dest, start);
  }

}
