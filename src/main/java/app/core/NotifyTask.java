/*
 * Holds a package name, a notification id and a Notification; sendTo marshals them into a Parcel
 * and transacts that Parcel on an INotificationSideChannel binder, writing the tag as null each
 * time.
 */
package app.core;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;
    public final int id;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    public final void sendTo(INotificationSideChannel sideChannel) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        INotificationSideChannel proxy = (INotificationSideChannel) sideChannel;
        // The parcel is recycled on every exit path: in each catch block before rethrowing, and
        // after the transaction when it succeeds.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(id);
            // toString also reports the tag as null, matching this write.
            parcel.writeString(null);
        } catch (Throwable th) {
            parcel.recycle();
            throw th;
        }
        Parcelable parcelable = this.notification;
        try {
            // The 1 written before the notification marks the parcelable as present, as in
            // AIDL-generated marshalling.
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            // Transaction code 1 and flags 1 go to the side channel's binder with no reply parcel.
            proxy.asBinder().transact(1, parcel, null, 1);
        } catch (Throwable th) {
            parcel.recycle();
            throw th;
        }
        parcel.recycle();
    }

    public final String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:" + null + "]";
    }
}
