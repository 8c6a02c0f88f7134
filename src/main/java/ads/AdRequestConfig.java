/*
 * Holds the 25 settings of an ad request and writes them into a Parcel as one object. Each value
 * goes under the id its field name ends with, 1 to 25 in rising order. Strings, string lists and
 * bundles go through their own writers, while the nested TextHolder, Location and LabelPair are
 * written as parcelables with the caller's flags. Every field is final, so the references are set
 * once by the constructor and never replaced.
 */
package ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.SwitchParcelCreator;

import parceling.ParcelWriter;

import java.util.ArrayList;

/** The settings an ad request is made with (parcel kind 17). */
public final class AdRequestConfig implements Parcelable {

  public static final Parcelable.Creator CREATOR = new SwitchParcelCreator(17);

  public final int number1;
  public final long long2;
  public final Bundle bundle3;
  public final int number4;
  public final ArrayList<String> list5;
  public final boolean flag6;
  public final int number7;
  public final boolean flag8;
  public final String text9;
  /**
   * Written under id 10 as a nested object of its own; the id 15 that TextHolder uses for its text
   * lies inside that nested object, between its own beginObject and finishObject.
   */
  public final TextHolder textHolder;
  /**
   * A platform Location, which implements Parcelable, so it goes through the same writeParcelable
   * call as the types of this package; written under id 11.
   */
  public final Location location;
  public final String text12;
  public final Bundle bundle13;
  public final Bundle bundle14;
  public final ArrayList<String> list15;
  public final String text16;
  public final String text17;
  public final boolean flag18;
  public final LabelPair labelPair;
  public final int number20;
  public final String text21;
  public final ArrayList<String> list22;
  public final int number23;
  public final String text24;
  public final int number25;

  public AdRequestConfig(int number1, long long2, Bundle bundle3, int number4, ArrayList<String> list5,
      boolean flag6, int number7, boolean flag8, String text9, TextHolder textHolder, Location location,
      String text12, Bundle bundle13, Bundle bundle14, ArrayList<String> list15, String text16,
      String text17, boolean flag18, LabelPair labelPair, int number20, String text21,
      ArrayList<String> list22, int number23, String text24, int number25) {
    this.number1 = number1;
    this.long2 = long2;
    this.bundle3 = bundle3;
    this.number4 = number4;
    this.list5 = list5;
    this.flag6 = flag6;
    this.number7 = number7;
    this.flag8 = flag8;
    this.text9 = text9;
    this.textHolder = textHolder;
    this.location = location;
    this.text12 = text12;
    this.bundle13 = bundle13;
    this.bundle14 = bundle14;
    this.list15 = list15;
    this.text16 = text16;
    this.text17 = text17;
    this.flag18 = flag18;
    this.labelPair = labelPair;
    this.number20 = number20;
    this.text21 = text21;
    this.list22 = list22;
    this.number23 = number23;
    this.text24 = text24;
    this.number25 = number25;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // finishObject at the end needs start, so any new field must be written between the two calls,
    // under an id other than 1 to 25, which are already taken.
    int start = ParcelWriter.beginObject(dest);
    ParcelWriter.writeInt(dest, 1, number1);
    ParcelWriter.writeLong(dest, 2, long2);
    ParcelWriter.writeBundle(dest, 3, bundle3);
    ParcelWriter.writeInt(dest, 4, number4);
    ParcelWriter.writeStringList(dest, 5, list5);
    ParcelWriter.writeBoolean(dest, 6, flag6);
    ParcelWriter.writeInt(dest, 7, number7);
    ParcelWriter.writeBoolean(dest, 8, flag8);
    ParcelWriter.writeString(dest, 9, text9);
    ParcelWriter.writeParcelable(dest, 10, textHolder, flags);
    ParcelWriter.writeParcelable(dest, 11, location, flags);
    ParcelWriter.writeString(dest, 12, text12);
    ParcelWriter.writeBundle(dest, 13, bundle13);
    ParcelWriter.writeBundle(dest, 14, bundle14);
    ParcelWriter.writeStringList(dest, 15, list15);
    ParcelWriter.writeString(dest, 16, text16);
    ParcelWriter.writeString(dest, 17, text17);
    ParcelWriter.writeBoolean(dest, 18, flag18);
    ParcelWriter.writeParcelable(dest, 19, labelPair, flags);
    ParcelWriter.writeInt(dest, 20, number20);
    ParcelWriter.writeString(dest, 21, text21);
    ParcelWriter.writeStringList(dest, 22, list22);
    ParcelWriter.writeInt(dest, 23, number23);
    ParcelWriter.writeString(dest, 24, text24);
    ParcelWriter.writeInt(dest, 25, number25);
    ParcelWriter.finishObject(dest, start);
  }

}
