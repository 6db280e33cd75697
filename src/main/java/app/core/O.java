package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services AbstractSafeParcelable under its R8 name: a Parcelable whose describeContents is 0. */
public abstract class O extends AbstractSafeParcelable {
    public O() {
    }
}
