/*
 * Keeps the arguments of one showReplyQuote call so recomposition can run it again; unlike the
 * showReplyMessage block, it has no default mask to pass.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatComposables.showReplyQuote: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ReplyQuoteUpdate implements Function2 {
    public final String str;
    public final String str2;
    public final long j11;
    public final ContentSupplier contentSupplier;
    public final Combiner combiner;
    public final int changed;

    public ReplyQuoteUpdate(String str, String str2, long j11, ContentSupplier contentSupplier, Combiner combiner, int changed) {
        this.str = str;
        this.str2 = str2;
        this.j11 = j11;
        this.contentSupplier = contentSupplier;
        this.combiner = combiner;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the captured changed word is used, with bit 0 set so Compose treats the replay as
        // forced; the int that recomposition passes in is ignored.
        ChatComposables.showReplyQuote(str, str2, j11, contentSupplier, combiner, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
