/*
 * Checks SwitchParcelCreator, one creator class that reads a different parcelable type for each
 * kind number it is built with. Most checks write an object with its own writeToParcel, read it
 * back and compare the two through reflection on public fields. They also require the reader to
 * stop exactly where the writer stopped and newArray to make arrays of the written class. Other
 * tests hand-build parcels to show that unknown field numbers are skipped. They also show that bad
 * sizes throw BadParcelableException and that a null parcel or a missing required value throws
 * NullPointerException.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;

import ads.AdErrorInfo;
import ads.AdPlacement;
import ads.AdRequestConfig;
import ads.AdResponseInfo;
import ads.CodeHolder;
import ads.CountHolder;
import ads.FlagTriple;
import ads.IntPair;
import ads.LabelPair;
import ads.NamedCounts;
import ads.TextHolder;
import ads.loader.AdRequest;
import binder.BinderFlag;
import binder.DualBinderFlag;
import bundles.BundleCode;
import coded.CodedString;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.internal.ads.bs;
import intents.IntentInfo;
import layout.FlagSlots;
import layout.IndexedFlags;
import layout.IndexedGroups;
import parceling.ParcelWriter;
import settings.ViewSettings;
import state.ParcelSlot;
import values.CodedValue;
import values.NamedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SwitchParcelCreatorTest {

  /** Asserts that actual holds expected's values: field by field, item by item, key by key. */
  private static void assertSameValues(Object expected, Object actual) throws IllegalAccessException {
    // Intents are compared with filterEquals, which looks at action, data, type, class, package
    // and categories but not at extras.
    if (expected instanceof Intent) {
      assertTrue(((Intent) expected).filterEquals((Intent) actual));
    } else if (expected instanceof Bundle) {
      // Key sets are compared first, so a missing or extra key fails before the values are
      // compared key by key.
      assertEquals(((Bundle) expected).keySet(), ((Bundle) actual).keySet());
      for (String key : ((Bundle) expected).keySet()) {
        assertSameValues(((Bundle) expected).get(key), ((Bundle) actual).get(key));
      }
    } else if (expected instanceof List) {
      // Lists are turned into Object arrays before comparing, so two different List classes
      // holding the same items still match.
      assertSameValues(((List<?>) expected).toArray(), ((List<?>) actual).toArray());
    } else if (expected != null && expected.getClass().isArray()) {
      // The array classes must be equal, so an int[] never matches an Integer[] with the same
      // numbers. Elements are then compared by these same rules, nesting as deep as the values do.
      assertEquals(expected.getClass(), actual.getClass());
      assertEquals(Array.getLength(expected), Array.getLength(actual));
      for (int i = 0; i < Array.getLength(expected); i++) {
        assertSameValues(Array.get(expected, i), Array.get(actual, i));
      }
    } else if (expected == null || expected.getClass().getName().matches("(java|android)\\..*")) {
      assertEquals(expected, actual);
    } else {
      assertEquals(expected.getClass(), actual.getClass());
      // getFields lists only public fields, inherited ones included, so a type's private state is
      // never compared.
      for (Field field : expected.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          assertSameValues(field.get(expected), field.get(actual));
        }
      }
    }
  }

  /** Writes value as its class does, reads it back through creator, checks each value back and newArray's type. */
  private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) throws IllegalAccessException {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    // After writing, the data position is the number of bytes written. The reader must end on that
    // same position, so one that reads too little or too much fails even when its values match.
    int size = parcel.dataPosition();
    parcel.setDataPosition(0);
    Object read = creator.createFromParcel(parcel);
    assertEquals(size, parcel.dataPosition());
    assertSameValues(value, read);
    // newArray(1) must make an array whose component type is the written class, so a kind's arrays
    // agree with the objects it reads.
    assertEquals(value.getClass(), creator.newArray(1).getClass().getComponentType());
    return read;
  }

  /** Builds kind's object from a parcel that write fills. */
  private static Object read(int kind, Consumer<Parcel> write) {
    Parcel parcel = Parcel.obtain();
    write.accept(parcel);
    // Writing leaves the position at the end, so the parcel is rewound before the creator reads
    // it.
    parcel.setDataPosition(0);
    return new SwitchParcelCreator(kind).createFromParcel(parcel);
  }

  private static Bundle bundle(int value) {
    Bundle bundle = new Bundle();
    bundle.putInt("k", value);
    return bundle;
  }

  private static ArrayList<String> list(String... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  @Test
  public void everyKindIsRebuiltWithEachValue() throws IllegalAccessException {
    Intent intent = new Intent("open").setClassName("sp.app.bubblePop", "Start");
    IBinder a = new Binder();
    IntentSender sender = new IntentSender(a);
    IBinder b = new Binder();
    IBinder c = new Binder();
    Location location = new Location("gps");
    location.setLatitude(1.5);
    // The intent comes back as a new object, so the result's data is checked with filterEquals
    // rather than equals.
    ActivityResult result = (ActivityResult) roundTrip(new ActivityResult(7, intent), new SwitchParcelCreator(0));
    assertEquals(7, result.getResultCode());
    assertTrue(intent.filterEquals(result.getData()));
    IntentSenderRequest request =
        (IntentSenderRequest) roundTrip(new IntentSenderRequest(sender, intent, 3, 4), new SwitchParcelCreator(1));
    assertEquals(sender, request.getIntentSender());
    assertTrue(intent.filterEquals(request.getFillInIntent()));
    assertEquals(3, request.getFlagsMask());
    assertEquals(4, request.getFlagsValues());
    // Kind 2 reads a saved view state and then an int, the same order in which ParcelSlot writes
    // its super state and then value.
    ParcelSlot slot = (ParcelSlot) read(2, p -> {
      new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
      p.writeInt(9);
    });
    assertEquals(9, slot.value);
    roundTrip(slot, ParcelSlot.CREATOR);
    FlagSlots flagSlots = new FlagSlots();
    flagSlots.value = 1;
    flagSlots.second = 2;
    flagSlots.flag = true;
    roundTrip(flagSlots, FlagSlots.CREATOR);
    IndexedFlags indexedFlags = new IndexedFlags();
    indexedFlags.value = 3;
    indexedFlags.second = 4;
    indexedFlags.flag = true;
    indexedFlags.indexes = new int[] {5, 6};
    roundTrip(indexedFlags, IndexedFlags.CREATOR);
    IndexedGroups groups = new IndexedGroups();
    groups.value = 1;
    groups.second = 2;
    groups.indexCount = 1;
    groups.indexes = new int[] {3};
    groups.extraCount = 2;
    groups.extraIndexes = new int[] {4, 5};
    groups.flagOne = true;
    groups.flagThree = true;
    // One filled IndexedFlags sits next to one left at its defaults, so default values must
    // survive the round trip too.
    groups.items = new ArrayList<>(List.of(indexedFlags, new IndexedFlags()));
    roundTrip(groups, IndexedGroups.CREATOR);
    // Kinds 6 and 7 read a bundle straight from the parcel and keep it as payload. Both are first
    // built from a hand-written bundle and then round-tripped.
    ParcelImpl parcelImpl = (ParcelImpl) read(6, p -> p.writeBundle(bundle(6)));
    assertEquals(6, parcelImpl.payload.getInt("k"));
    roundTrip(parcelImpl, new SwitchParcelCreator(6));
    WrappedParcelable wrapped = (WrappedParcelable) read(7, p -> p.writeBundle(bundle(7)));
    assertEquals(7, wrapped.payload.getInt("k"));
    roundTrip(wrapped, new SwitchParcelCreator(7));
    roundTrip(new BinderFlag(true, a), BinderFlag.CREATOR);
    roundTrip(new DualBinderFlag(true, a, b), DualBinderFlag.CREATOR);
    roundTrip(new LabelPair("one", "two"), LabelPair.CREATOR);
    roundTrip(new CodeHolder(11), CodeHolder.CREATOR);
    roundTrip(new NamedCounts("three", 1, 2), NamedCounts.CREATOR);
    // a nested parcelable, and in it an object field of size 0 read back as null
    AdErrorInfo cause = new AdErrorInfo(2, "cause", null, null, null);
    // The outer error nests cause and holds binder a, while cause leaves its last three values
    // null.
    AdErrorInfo error = new AdErrorInfo(1, "two", "three", cause, a);
    roundTrip(error, AdErrorInfo.CREATOR);
    roundTrip(new IntPair(1, 2), IntPair.CREATOR);
    roundTrip(new TextHolder("fifteen"), TextHolder.CREATOR);
    roundTrip(new FlagTriple(true, false, true), FlagTriple.CREATOR);
    // Each argument carries a different value, so a reader that swaps two fields of the same type
    // fails the comparison.
    roundTrip(new AdRequestConfig(1, 2L, bundle(3), 4, list("5"), true, 7, false, "9", new TextHolder("10"),
        location, "12", bundle(13), bundle(14), list("15", "f"), "16", "17", true, new LabelPair("19", "s"), 20,
        "21", list("22"), 23, "24", 25), AdRequestConfig.CREATOR);
    // a typed array
    AdRequest inner = new AdRequest("i", 3, 4, false, 6, 7, null, true, false, true, false, true, false, true, false);
    // The outer request holds the same inner request twice, and each element read back is compared
    // on its own.
    roundTrip(new AdRequest("two", 3, 4, true, 6, 7, new AdRequest[] {inner, inner}, false, true, false, true, false,
        true, false, true), AdRequest.CREATOR);
    roundTrip(new AdPlacement(1, 2, 4L, "three"), AdPlacement.CREATOR);
    roundTrip(new AdResponseInfo("one", 2L, error, bundle(4), "5", "6", "7", "8"), AdResponseInfo.CREATOR);
    roundTrip(new CountHolder(21), CountHolder.CREATOR);
    IntentInfo intentInfo = new IntentInfo("2", "3", "4", "5", "6", "7", "8", intent, b, true);
    roundTrip(intentInfo, IntentInfo.CREATOR);
    ViewSettings settings = new ViewSettings(true, false, "four", true, 6.5f, 7, false, true, false);
    roundTrip(settings, ViewSettings.CREATOR);
    // Kind 23 nests the IntentInfo and ViewSettings already checked above. It passes some binders
    // more than once, so each occurrence must read back in its own slot.
    roundTrip(new AdOverlayInfoParcel(intentInfo, a, b, c, a, "7", true, "9", b, 11, 12, "13", new bs(), "16",
        settings, c, "19", "24", "25", a, b, c, false), new SwitchParcelCreator(23));
    roundTrip(new CodedString("one", 24), CodedString.CREATOR);
    roundTrip(new NamedValue("one", "two"), NamedValue.CREATOR);
    roundTrip(new CodedValue("one", 27), CodedValue.CREATOR);
    roundTrip(new BundleCode(1, 2, bundle(3)), BundleCode.CREATOR);
    roundTrip(new SignInConfiguration("name", new GoogleSignInOptions()), new SwitchParcelCreator(29));
  }

  @Test
  public void unknownFieldsAreSkipped() {
    // Fields 99 and 98 are not among kind 11's fields and are written before the known field 2.
    // The holder still gets code 5, so the reader passes over unknown fields and carries on.
    CodeHolder holder = (CodeHolder) read(11, p -> {
      int start = ParcelWriter.beginObject(p);
      ParcelWriter.writeString(p, 99, "unknown");
      ParcelWriter.writeLong(p, 98, 1L);
      ParcelWriter.writeInt(p, 2, 5);
      ParcelWriter.finishObject(p, start);
    });
    assertEquals(5, holder.code);
  }

  @Test
  public void badSizesAreRejected() {
    // a field that overruns its object's end
    assertThrows(BadParcelableException.class, () -> read(21, p -> {
      p.writeInt(0xFFFF0000);
      p.writeInt(4);
      ParcelWriter.writeInt(p, 2, 5);
    }));
    // an int field of a long's size
    assertThrows(BadParcelableException.class, () -> read(21, p -> {
      int start = ParcelWriter.beginObject(p);
      ParcelWriter.writeLong(p, 2, 5L);
      ParcelWriter.finishObject(p, start);
    }));
  }

  @Test
  public void nullsAreRejected() {
    // The message must name inParcel, so the null check is made on the argument before anything is
    // read.
    NullPointerException e = assertThrows(NullPointerException.class,
        () -> new SwitchParcelCreator(1).createFromParcel(null));
    assertTrue(e.getMessage().contains("inParcel"));
    // an intent sender request without its intent sender
    assertThrows(NullPointerException.class, () -> read(1, p -> p.writeParcelable(null, 0)));
  }

}
