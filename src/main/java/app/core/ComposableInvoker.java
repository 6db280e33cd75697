/*
 * Holds the arguments of one ExpiryBanner call and, when invoked with a composer, calls
 * LicenseHelper.ExpiryBanner again with the same message, entitlement and callbacks.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The licence-key dialog's restart block: reruns LicenseHelper.ExpiryBanner with the same arguments. */
public final class ComposableInvoker implements Function2 {
    public final String message;
    public final EntitlementState entitlement;
    public final Function2 onActivateKey;
    public final ContentSupplier onDismiss;
    public final int changedFlags;

    public ComposableInvoker(String message, EntitlementState entitlement, Function2 onActivateKey, ContentSupplier onDismiss, int changedFlags) {
        this.message = message;
        this.entitlement = entitlement;
        this.onActivateKey = onActivateKey;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed here is ignored. The flags saved at construction, with bit 0
        // forced on, go to Border.updateChangedFlags instead, and the composer is cast to
        // Composer.
        LicenseHelper.ExpiryBanner(message, entitlement, onActivateKey, onDismiss, (Composer) composer, Border.updateChangedFlags(changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
