/*
 * Holds every argument of one showReplyMessage call so the composition can run that call again
 * when its scope is invalidated.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatComposables.showReplyMessage: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ReplyMessageUpdate implements Function2 {
    public final String str;
    public final String str2;
    public final String str3;
    public final Map map;
    public final String str4;
    public final ClickAction2 clickAction2;
    public final ContentSupplier contentSupplier;
    public final ContentSupplier contentSupplier2;
    public final ContentSupplier contentSupplier3;
    /**
     * changed is the caller's changed-flags word and defaults its default-argument mask; both are
     * replayed, and the mask goes through unchanged.
     */
    public final int changed;
    public final int defaults;

    public ReplyMessageUpdate(String str, String str2, String str3, Map map, String str4, ClickAction2 clickAction2, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, int changed, int defaults) {
        this.str = str;
        this.str2 = str2;
        this.str3 = str3;
        this.map = map;
        this.str4 = str4;
        this.clickAction2 = clickAction2;
        this.contentSupplier = contentSupplier;
        this.contentSupplier2 = contentSupplier2;
        this.contentSupplier3 = contentSupplier3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg supplied at recomposition is ignored. The flags come from the captured
        // word with bit 0 set, which Compose reads as a forced call so the replay is not skipped
        // as unchanged, and then pass through updateChangedFlags.
        ChatComposables.showReplyMessage(str, str2, str3, map, str4, clickAction2, contentSupplier, contentSupplier2, contentSupplier3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
