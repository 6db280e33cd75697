/*
 * CREATOR is a1(11). writeToParcel emits only the Intent, as field 1 of a block that I2.h0 opens
 * and I2.i0 closes.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.I2;
import app.core.O;
import app.core.a1;

/**
 * Wrapper Parcelable for an Intent.
 */
public final class IntentParcel extends O {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new a1(11);

    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // I2.i0 receives the header that I2.h0 returned, so both calls must wrap the field write
        // in this order.
        int header = I2.h0(parcel, 20293);
        I2.d0(parcel, 1, this.intent, i);
        I2.i0(parcel, header);
    }
}
