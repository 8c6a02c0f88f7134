package parceling;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads an object written by {@link ParcelWriter}: an object header, then fields, each a header int
 * with the field's id in its low 16 bits and its size in its high 16 bits (0xFFFF: the size follows
 * as an int). A field of size 0 reads as null where the value is an object.
 */
public final class ParcelReader {

  private interface Read<T> {
    T from(Parcel parcel);
  }

  private ParcelReader() {
  }

  /** The size of the field whose header was just read. */
  private static int readSize(Parcel parcel, int header) {
    return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
  }

  /** Reads the object's own header; gives the position where the object ends. */
  public static int readHeader(Parcel parcel) {
    int size = readSize(parcel, parcel.readInt());
    return parcel.dataPosition() + size;
  }

  /** Skips a field of an unknown id. */
  public static void skipField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /** Reads the field's size and rejects it when it is not the expected one. */
  public static void checkSize(Parcel parcel, int header, int expected) {
    int size = readSize(parcel, header);
    if (size != expected) {
      throw new BadParcelableException("Field " + (header & 0xFFFF) + " has size " + size + ", expected " + expected);
    }
  }

  /** Rejects a parcel whose position is not the object's end. */
  public static void finish(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Object ends at " + end + ", read up to " + parcel.dataPosition());
    }
  }

  public static int readInt(Parcel parcel, int header) {
    checkSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return readInt(parcel, header) != 0;
  }

  public static long readLong(Parcel parcel, int header) {
    checkSize(parcel, header, 8);
    return parcel.readLong();
  }

  /** Reads an object field, null when its size is 0, and moves to the field's end. */
  private static <T> T readObject(Parcel parcel, int header, Read<T> read) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T value = read.from(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String readString(Parcel parcel, int header) {
    return readObject(parcel, header, Parcel::readString);
  }

  public static Bundle readBundle(Parcel parcel, int header) {
    return readObject(parcel, header, Parcel::readBundle);
  }

  public static IBinder readBinder(Parcel parcel, int header) {
    return readObject(parcel, header, Parcel::readStrongBinder);
  }

  public static ArrayList<String> readStringList(Parcel parcel, int header) {
    return readObject(parcel, header, Parcel::createStringArrayList);
  }

  public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
    return readObject(parcel, header, creator::createFromParcel);
  }

  public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
    return readObject(parcel, header, p -> p.createTypedArray(creator));
  }

}
