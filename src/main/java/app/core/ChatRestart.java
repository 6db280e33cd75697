/*
 * Keeps the arguments of one userListItem call so the recompose runtime can run that call again
 * when its scope is invalidated. invoke hands the stored arguments back, together with the
 * composer the runtime supplies.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
/** Restart block of ComposeScreens.userListItem: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ChatRestart implements Function2<Object, Object, Unit> {
    public final PeerInfo peerInfo;
    public final String str;
    public final List list;
    public final ContentSupplier contentSupplier;
    public final BiCallback function2;
    public final BiCallback function22;
    /**
     * These are the caller's changed flags. invoke sets bit 1 in them before updateChangedFlags,
     * so the rerun recomposes instead of skipping.
     */
    public final int i;

    public ChatRestart(PeerInfo peerInfo, String str, List list, ContentSupplier contentSupplier, BiCallback function2, BiCallback function22, int i) {
        this.peerInfo = peerInfo;
        this.str = str;
        this.list = list;
        this.contentSupplier = contentSupplier;
        this.function2 = function2;
        this.function22 = function22;
        this.i = i;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The runtime's changedArg is ignored; only the stored flags reach userListItem.
        ComposeScreens.userListItem(peerInfo, str, list, contentSupplier, function2, function22, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
