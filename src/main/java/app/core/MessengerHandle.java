/*
 * Wraps a Messenger built from an IBinder and writes only that binder to a Parcel. CREATOR comes
 * from a1(15). Equality and hashing both go through the binder, so they agree with each other.
 */
package app.core;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.a1;

/**
 * Parcelable wrapper around a Messenger; two handles are equal when they share the same binder.
 */
public final class MessengerHandle implements Parcelable {
    public static final Parcelable.Creator<MessengerHandle> CREATOR = new a1(15);
    public final Messenger messenger;

    public MessengerHandle(IBinder binder) {
        messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Null gives false. Any other non-MessengerHandle object also gives false, because the
     * ClassCastException from the cast is caught.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            IBinder binder = this.messenger.getBinder();
            return binder.equals(((MessengerHandle) obj).messenger.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    /**
     * Hashes the binder so that handles equal under equals share a hash code.
     */
    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
