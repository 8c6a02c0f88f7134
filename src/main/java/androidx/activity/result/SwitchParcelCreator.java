package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import layout.FlagSlots;
import layout.IndexedFlags;
import layout.IndexedGroups;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.internal.ads.bs;

import binder.BinderFlag;
import binder.DualBinderFlag;

import parceling.ParcelReader;

import state.ParcelSlot;
import settings.ViewSettings;

import intents.IntentInfo;
import checks.Checks;

import coded.CodedString;

import ads.AdErrorInfo;
import ads.AdPlacement;
import ads.loader.AdRequest;
import ads.AdRequestConfig;
import ads.AdResponseInfo;
import ads.CodeHolder;
import ads.CountHolder;
import ads.FlagTriple;
import ads.IntPair;
import ads.LabelPair;
import ads.NamedCounts;
import ads.TextHolder;

import values.CodedValue;
import values.NamedValue;

import bundles.BundleCode;

import java.util.ArrayList;

public final class SwitchParcelCreator
        implements Parcelable.Creator {
    public final int kind;

    public SwitchParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each reader loop walks the field headers up to the end of the object and skips unknown ids.
        switch (this.kind) {
            default: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 5: {
                            options = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            continue;
                        }
                        case 2:
                    }
                    name = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new SignInConfiguration(name, options);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 3: {
                            bundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 2: {
                            second = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    first = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new BundleCode(first, second, bundle);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            code = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    text = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new CodedValue(text, code);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondText = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    firstText = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new NamedValue(firstText, secondText);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                String text4 = null;
                boolean flag5 = false;
                float floatValue6 = 0.0f;
                int number7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 10: {
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            number7 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            ParcelReader.checkSize(parcel, header, 4);
                            floatValue6 = parcel.readFloat();
                            continue;
                        }
                        case 5: {
                            flag5 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            text4 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    flag2 = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new ViewSettings(flag2, flag3, text4, flag5, floatValue6, number7, flag8, flag9, flag10);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            code = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    text = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new CodedString(text, code);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                IntentInfo intentInfo = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String text7 = null;
                String text9 = null;
                IBinder binder10 = null;
                String text13 = null;
                bs adParcel = null;
                String text16 = null;
                ViewSettings viewSettings = null;
                IBinder binder18 = null;
                String text19 = null;
                String text24 = null;
                String text25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;
                boolean flag8 = false;
                int number11 = 0;
                int number12 = 0;
                boolean flag29 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 29: {
                            flag29 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 28: {
                            binder28 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 27: {
                            binder27 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 26: {
                            binder26 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 25: {
                            text25 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 24: {
                            text24 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 19: {
                            text19 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 18: {
                            binder18 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 17: {
                            viewSettings = (ViewSettings) ParcelReader.readParcelable(parcel, header, ViewSettings.CREATOR);
                            continue;
                        }
                        case 16: {
                            text16 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 14: {
                            adParcel = (bs) ParcelReader.readParcelable(parcel, header, bs.CREATOR);
                            continue;
                        }
                        case 13: {
                            text13 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 12: {
                            number12 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 11: {
                            number11 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 10: {
                            binder10 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 9: {
                            text9 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            text7 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            binder6 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 5: {
                            binder5 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 4: {
                            binder4 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 3: {
                            binder3 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    intentInfo = (IntentInfo) ParcelReader.readParcelable(parcel, header, IntentInfo.CREATOR);
                }
                ParcelReader.finish(parcel, end);
                return new AdOverlayInfoParcel(intentInfo, binder3, binder4, binder5, binder6, text7, flag8, text9, binder10,
                        number11, number12, text13, adParcel, text16, viewSettings, binder18, text19, text24, text25,
                        binder26, binder27, binder28, flag29);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                Intent intent = null;
                IBinder binder10 = null;
                boolean flag11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 11: {
                            flag11 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 10: {
                            binder10 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 9: {
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        case 8: {
                            text8 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            text7 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            text6 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            text5 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            text4 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            text3 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    text2 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new IntentInfo(text2, text3, text4, text5, text6, text7, text8, intent, binder10, flag11);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    count = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new CountHolder(count);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                String text1 = null;
                long long2 = 0L;
                AdErrorInfo errorInfo = null;
                Bundle bundle = null;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 8: {
                            text8 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 7: {
                            text7 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            text6 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 5: {
                            text5 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 4: {
                            bundle = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 3: {
                            errorInfo = (AdErrorInfo) ParcelReader.readParcelable(parcel, header, AdErrorInfo.CREATOR);
                            continue;
                        }
                        case 2: {
                            long2 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    text1 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new AdResponseInfo(text1, long2, errorInfo, bundle, text5, text6, text7, text8);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                int number1 = 0;
                int number2 = 0;
                String text3 = null;
                long long4 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 4: {
                            long4 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            text3 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            number2 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    number1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new AdPlacement(number1, number2, long4, text3);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                String text2 = null;
                AdRequest[] adRequestArray = null;
                int number3 = 0;
                int number4 = 0;
                boolean flag5 = false;
                int number6 = 0;
                int number7 = 0;
                boolean flag9 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                boolean flag13 = false;
                boolean flag14 = false;
                boolean flag15 = false;
                boolean flag16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 16: {
                            flag16 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 15: {
                            flag15 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 14: {
                            flag14 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 13: {
                            flag13 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 12: {
                            flag12 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 11: {
                            flag11 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 10: {
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            adRequestArray = (AdRequest[]) ParcelReader.readTypedArray(parcel, header, AdRequest.CREATOR);
                            continue;
                        }
                        case 7: {
                            number7 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            number6 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            flag5 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            number4 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            number3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    text2 = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new AdRequest(text2, number3, number4, flag5, number6, number7, adRequestArray, flag9, flag10,
                        flag11, flag12, flag13, flag14, flag15, flag16);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                int number1 = 0;
                long long2 = 0L;
                Bundle bundle3 = null;
                int number4 = 0;
                ArrayList<String> list5 = null;
                boolean flag6 = false;
                int number7 = 0;
                boolean flag8 = false;
                String text9 = null;
                TextHolder textHolder = null;
                Location location = null;
                String text12 = null;
                Bundle bundle13 = null;
                Bundle bundle14 = null;
                ArrayList<String> list15 = null;
                String text16 = null;
                String text17 = null;
                boolean flag18 = false;
                LabelPair labelPair = null;
                int number20 = 0;
                String text21 = null;
                ArrayList<String> list22 = null;
                int number23 = 0;
                String text24 = null;
                int number25 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 25: {
                            number25 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 24: {
                            text24 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 23: {
                            number23 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 22: {
                            list22 = ParcelReader.readStringList(parcel, header);
                            continue;
                        }
                        case 21: {
                            text21 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 20: {
                            number20 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 19: {
                            labelPair = (LabelPair) ParcelReader.readParcelable(parcel, header, LabelPair.CREATOR);
                            continue;
                        }
                        case 18: {
                            flag18 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 17: {
                            text17 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 16: {
                            text16 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 15: {
                            list15 = ParcelReader.readStringList(parcel, header);
                            continue;
                        }
                        case 14: {
                            bundle14 = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 13: {
                            bundle13 = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 12: {
                            text12 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 11: {
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            continue;
                        }
                        case 10: {
                            textHolder = (TextHolder) ParcelReader.readParcelable(parcel, header, TextHolder.CREATOR);
                            continue;
                        }
                        case 9: {
                            text9 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            number7 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            flag6 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            list5 = ParcelReader.readStringList(parcel, header);
                            continue;
                        }
                        case 4: {
                            number4 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            bundle3 = ParcelReader.readBundle(parcel, header);
                            continue;
                        }
                        case 2: {
                            long2 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    number1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new AdRequestConfig(number1, long2, bundle3, number4, list5, flag6, number7, flag8, text9,
                        textHolder, location, text12, bundle13, bundle14, list15, text16, text17, flag18, labelPair,
                        number20, text21, list22, number23, text24, number25);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 4: {
                            third = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            second = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 2:
                    }
                    first = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new FlagTriple(first, second, third);
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 15) {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    text = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new TextHolder(text);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int second = 0;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            second = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    first = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new IntPair(first, second);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                int number1 = 0;
                String text2 = null;
                String text3 = null;
                AdErrorInfo errorInfo = null;
                IBinder binder5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 5: {
                            binder5 = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 4: {
                            errorInfo = (AdErrorInfo) ParcelReader.readParcelable(parcel, header, AdErrorInfo.CREATOR);
                            continue;
                        }
                        case 3: {
                            text3 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            text2 = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    number1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new AdErrorInfo(number1, text2, text3, errorInfo, binder5);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                int firstCount = 0;
                int secondCount = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 3: {
                            name = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondCount = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    firstCount = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new NamedCounts(name, firstCount, secondCount);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    code = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new CodeHolder(code);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 2: {
                            secondText = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    firstText = ParcelReader.readString(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new LabelPair(firstText, secondText);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 3: {
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 2: {
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        case 1:
                    }
                    flag = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new DualBinderFlag(flag, firstBinder, secondBinder);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                IBinder binderValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        binderValue = ParcelReader.readBinder(parcel, header);
                        continue;
                    }
                    flag = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.finish(parcel, end);
                return new BinderFlag(flag, binderValue);
            }
            case 7: {
                return new WrappedParcelable(parcel);
            }
            case 6: {
                return new ParcelImpl(parcel);
            }
            case 5: {
                IndexedGroups indexedGroups = new IndexedGroups();
                indexedGroups.value = parcel.readInt();
                indexedGroups.second = parcel.readInt();
                int indexCount = parcel.readInt();
                indexedGroups.indexCount = indexCount;
                if (indexCount > 0) {
                    indexedGroups.indexes = new int[indexCount];
                    parcel.readIntArray(indexedGroups.indexes);
                }
                int extraCount = parcel.readInt();
                indexedGroups.extraCount = extraCount;
                if (extraCount > 0) {
                    indexedGroups.extraIndexes = new int[extraCount];
                    parcel.readIntArray(indexedGroups.extraIndexes);
                }
                indexedGroups.flagOne = parcel.readInt() == 1;
                indexedGroups.flagTwo = parcel.readInt() == 1;
                indexedGroups.flagThree = parcel.readInt() == 1;
                indexedGroups.items = parcel.readArrayList(IndexedFlags.class.getClassLoader());
                return indexedGroups;
            }
            case 4: {
                IndexedFlags indexedFlags = new IndexedFlags();
                indexedFlags.value = parcel.readInt();
                indexedFlags.second = parcel.readInt();
                indexedFlags.flag = parcel.readInt() == 1;
                int indexCount = parcel.readInt();
                if (indexCount > 0) {
                    indexedFlags.indexes = new int[indexCount];
                    parcel.readIntArray(indexedFlags.indexes);
                }
                return indexedFlags;
            }
            case 3: {
                FlagSlots flagSlots = new FlagSlots();
                flagSlots.value = parcel.readInt();
                flagSlots.second = parcel.readInt();
                flagSlots.flag = parcel.readInt() == 1;
                return flagSlots;
            }
            case 2: {
                ParcelSlot parcelSlot = new ParcelSlot(parcel);
                parcelSlot.value = parcel.readInt();
                return parcelSlot;
            }
            case 1: {
                Checks.checkNotNullParameter(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Checks.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, firstValue, secondValue);
            }
            case 0:
        }
        return new ActivityResult(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default: {
                return new SignInConfiguration[size];
            }
            case 28: {
                return new BundleCode[size];
            }
            case 27: {
                return new CodedValue[size];
            }
            case 26: {
                return new NamedValue[size];
            }
            case 25: {
                return new ViewSettings[size];
            }
            case 24: {
                return new CodedString[size];
            }
            case 23: {
                return new AdOverlayInfoParcel[size];
            }
            case 22: {
                return new IntentInfo[size];
            }
            case 21: {
                return new CountHolder[size];
            }
            case 20: {
                return new AdResponseInfo[size];
            }
            case 19: {
                return new AdPlacement[size];
            }
            case 18: {
                return new AdRequest[size];
            }
            case 17: {
                return new AdRequestConfig[size];
            }
            case 16: {
                return new FlagTriple[size];
            }
            case 15: {
                return new TextHolder[size];
            }
            case 14: {
                return new IntPair[size];
            }
            case 13: {
                return new AdErrorInfo[size];
            }
            case 12: {
                return new NamedCounts[size];
            }
            case 11: {
                return new CodeHolder[size];
            }
            case 10: {
                return new LabelPair[size];
            }
            case 9: {
                return new DualBinderFlag[size];
            }
            case 8: {
                return new BinderFlag[size];
            }
            case 7: {
                return new WrappedParcelable[size];
            }
            case 6: {
                return new ParcelImpl[size];
            }
            case 5: {
                return new IndexedGroups[size];
            }
            case 4: {
                return new IndexedFlags[size];
            }
            case 3: {
                return new FlagSlots[size];
            }
            case 2: {
                return new ParcelSlot[size];
            }
            case 1: {
                return new IntentSenderRequest[size];
            }
            case 0:
        }
        return new ActivityResult[size];
    }
}
