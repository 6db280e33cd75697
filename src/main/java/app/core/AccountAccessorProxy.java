package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountAccessorProxy implements IPlaybackService, IInterface {

    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends transaction 2 with the IAccountAccessor token and reads an Account from the reply. The
     * request parcel is always recycled. The reply is recycled on a RuntimeException, a
     * RemoteException, or after
     * parsing.
     */
    public final Account getAccount() throws RemoteException {
        Parcel send = Parcel.obtain();
        send.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel receive = Parcel.obtain();
        try {
            remote.transact(2, send, receive, 0);
            receive.readException();
        } catch (RuntimeException | RemoteException e) {
            receive.recycle();
            throw e;
        } finally {
            send.recycle();
        }
        // Parsing happens outside the try so the reply is still open here.
        Account account = (Account) ParcelReader.readParcelable(receive, Account.CREATOR);
        receive.recycle();
        return account;
    }

}
