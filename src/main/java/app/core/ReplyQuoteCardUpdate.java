/*
 * Captures the arguments of one showReplyQuoteCard call so recomposition can replay it with the
 * same values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatComposables.showReplyQuoteCard: replays the call with the captured arguments when the scope recomposes. */
public final class ReplyQuoteCardUpdate implements Function2<Object, Object, Unit> {
    public final String str;
    public final String str2;
    public final long j11;
    public final boolean z2;
    public final boolean z3;
    public final ContentSupplier contentSupplier;
    public final Combiner combiner;
    /**
     * i11 is the changed-flags word, OR-ed with 1 before replay; i12 goes through untouched as the
     * last argument.
     */
    public final int i11;
    public final int i12;

    public ReplyQuoteCardUpdate(String str, String str2, long j11, boolean z2, boolean z3, ContentSupplier contentSupplier, Combiner combiner, int i11, int i12) {
        this.str = str;
        this.str2 = str2;
        this.j11 = j11;
        this.z2 = z2;
        this.z3 = z3;
        this.contentSupplier = contentSupplier;
        this.combiner = combiner;
        this.i11 = i11;
        this.i12 = i12;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The second argument that recomposition passes in is not read; the flags always come from
        // the captured i11 with bit 0 set, a forced call in Compose's encoding, adjusted by
        // AudioProfileParser.updateChangedFlags.
        ChatComposables.showReplyQuoteCard(str, str2, j11, z2, z3, contentSupplier, combiner, (Composer) composer, AudioProfileParser.updateChangedFlags(i11 | 1), i12);
        return Unit.INSTANCE;
    }
}
