/*
 * Recreates IntentSenderRequest objects from a Parcel for Android's Parcelable machinery. A Parcel
 * carries no field names, so the read order must match the writer's exactly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator of IntentSenderRequest: reads sender, intent, flagValues and flagMask in writeToParcel's order. */
public final class IntentSenderRequestCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final int kind;

    public IntentSenderRequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IntentSenderRequest createFromParcel(Parcel parcel) {
        // A null parcel throws NullPointerException naming inParcel before any read happens.
        Intrinsics.checkNotNullParameter(parcel, "inParcel");
        IntentSender sender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
        // Java evaluates arguments left to right, so the first int read becomes the third
        // constructor argument and the second becomes the fourth. Reordering these reads would
        // swap flagValues and flagMask.
        return new IntentSenderRequest(sender, intent, parcel.readInt(), parcel.readInt());
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        // Returns an array of nulls of the requested length, which Parcel fills when reading typed
        // arrays.
        return new IntentSenderRequest[size];
    }
}
