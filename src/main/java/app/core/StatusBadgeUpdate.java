/*
 * Holds the six arguments of one statusBadge call so the composition can rerun that call when its
 * scope is invalidated, passing the saved arguments back unchanged.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Restart block of ComposeScreens.statusBadge: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class StatusBadgeUpdate implements Function2<Object, Object, Unit> {
    /**
     * The request shown by the banner, passed back as statusBadge's first argument.
     */
    public final com.nordeza.app.webrtc.FriendRequest chatMessage;
    public final int i;
    public final ContentSupplier onClick;
    public final ContentSupplier onCopy;
    public final ContentSupplier onDismiss;
    public final int i2;

    public StatusBadgeUpdate(com.nordeza.app.webrtc.FriendRequest chatMessage, int i, ContentSupplier onClick, ContentSupplier onCopy, ContentSupplier onDismiss, int i2) {
        this.chatMessage = chatMessage;
        this.i = i;
        this.onClick = onClick;
        this.onCopy = onCopy;
        this.onDismiss = onDismiss;
        this.i2 = i2;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The incoming changedArg is not read; only the flags captured at construction reach
        // statusBadge.
        ComposeScreens.statusBadge(chatMessage, i, onClick, onCopy, onDismiss, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
