/*
 * Rebuilds one of two parcelable types from a Parcel, chosen by kind. Kind 15 reads a single
 * strong binder into a MessengerHandle. Any other kind reads a safe-parcel object whose field 1 is
 * an Intent and wraps it in an IntentParcel.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The R8-merged Parcelable.Creator under its R8 name, by kind: 11 reads an IntentParcel (a safe-parcelable with the
 * intent as field 1), 15 a MessengerHandle (its binder).
 */
@SuppressWarnings("rawtypes")
public final class a1 implements Parcelable.Creator {
    public final int kind;

    public a1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 15) {
            return new MessengerHandle(parcel.readStrongBinder());
        }
        // validateObjectHeader gives the offset where this object ends, and the loop reads field
        // headers until that offset. If field 1 never appears, intent stays null; if it appears
        // twice, the last one wins.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                // Skipping other fields by their header keeps the loop aligned on the next field
                // header.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(intent);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 15 ? new MessengerHandle[size] : new IntentParcel[size];
    }
}
