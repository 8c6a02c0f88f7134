package parceling;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes an object in the form {@link ParcelReader} reads: an object header, then its fields. */
public final class ParcelWriter {

  private interface Write {
    void to(Parcel parcel);
  }

  private ParcelWriter() {
  }

  /** Writes a header with a size to come; gives the position to hand to {@link #end}. */
  private static int begin(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Writes the size of what follows the header begun at start. */
  private static void end(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** Begins the object's own header; gives the position to hand to {@link #finishObject}. */
  public static int beginObject(Parcel parcel) {
    return begin(parcel, 0);
  }

  public static void finishObject(Parcel parcel, int start) {
    end(parcel, start);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    parcel.writeInt(4 << 16 | id);
    parcel.writeInt(value);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeInt(parcel, id, value ? 1 : 0);
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    parcel.writeInt(8 << 16 | id);
    parcel.writeLong(value);
  }

  public static void writeFloat(Parcel parcel, int id, float value) {
    parcel.writeInt(4 << 16 | id);
    parcel.writeFloat(value);
  }

  /** Writes an object field; a null value is a field of size 0. */
  private static void writeObject(Parcel parcel, int id, Object value, Write write) {
    if (value == null) {
      parcel.writeInt(id);
      return;
    }
    int start = begin(parcel, id);
    write.to(parcel);
    end(parcel, start);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    writeObject(parcel, id, value, p -> p.writeString(value));
  }

  public static void writeBundle(Parcel parcel, int id, Bundle value) {
    writeObject(parcel, id, value, p -> p.writeBundle(value));
  }

  public static void writeBinder(Parcel parcel, int id, IBinder value) {
    writeObject(parcel, id, value, p -> p.writeStrongBinder(value));
  }

  public static void writeStringList(Parcel parcel, int id, List<String> value) {
    writeObject(parcel, id, value, p -> p.writeStringList(value));
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    writeObject(parcel, id, value, p -> value.writeToParcel(p, flags));
  }

  public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
    writeObject(parcel, id, value, p -> p.writeTypedArray(value, flags));
  }

}
