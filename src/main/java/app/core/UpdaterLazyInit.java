/*
 * Computes package metadata lazily for a RelayClient, and kind picks the result: the installed
 * version code or the version name. Each getContent call asks the package manager again for
 * updater.packageName.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** RelayClient's lazy initialisers: kind 0 the installed version code, kind 1 the installed version name ("1.0.0" when none). */
public final class UpdaterLazyInit implements ContentSupplier {
    public final RelayClient updater;
    public final int kind;

    public UpdaterLazyInit(RelayClient updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object getContent() {
        PackageInfo info;
        try {
            info = updater.context.getPackageManager().getPackageInfo(updater.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is wrapped so that it propagates as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        if (kind == 0) {
            // API 28 and later give the full long version code, and older releases widen the int
            // versionCode, so both paths return a Long.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode;
        }
        return info.versionName != null ? info.versionName : "1.0.0";
    }
}
