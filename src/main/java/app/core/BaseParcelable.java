/*
 * Fixes describeContents at 0 for every subclass; because the method is final, no subclass can
 * override it.
 */
package app.core;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
