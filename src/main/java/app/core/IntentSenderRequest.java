/*
 * Parcelable request holding an IntentSender, an Intent and two flag integers, flattened into a
 * Parcel field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; it must read the values in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new IntentSenderRequestCreator(2);
    public final IntentSender sender;
    public final Intent intent;
    public final int flagValues;
    public final int flagMask;

    public IntentSenderRequest(IntentSender sender, Intent intent, int flagValues, int flagMask) {
        this.sender = sender;
        this.intent = intent;
        this.flagValues = flagValues;
        this.flagMask = flagMask;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null destination fails here, with an exception that names the parameter dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order is sender, intent, flagValues, flagMask; changing it without changing the
        // reader shifts every later value.
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagValues);
        parcel.writeInt(this.flagMask);
    }
}
