/*
 * Captures every argument of one of two calls, Az.g or Az.h, so the call can be replayed later
 * through the cv method j with the composer supplied at that time. kind 0 selects Az.g and any
 * other value selects Az.h. The generic first and second fields are cast to the parameter types of
 * the chosen call, so a pair that doesn't match kind fails with ClassCastException only when j
 * runs. All other fields are forwarded unchanged.
 */
package app.core;

import app.core.Az;
import app.core.EN;
import androidx.compose.foundation.lazy.LazyListState;
import app.core.OG;
import app.core.Yu;
import app.core.bB;
import androidx.compose.foundation.gestures.FlingBehavior;
import app.core.cv;
import app.core.f6;
import app.core.f9;
import app.core.fj;
import androidx.compose.foundation.layout.Arrangement;
import app.core.y1;
import app.core.yc0;
import app.core.z80;

public final class ContentLambda extends bB implements cv {

    public final int kind;
    public final OG modifier;
    public final LazyListState horizontalAlignment;
    public final EN verticalArrangement;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final FlingBehavior colors;
    public final boolean selected;
    public final Yu clickAction;
    public final int changedBits;
    public final int changedFlags;

    public ContentLambda(OG modifier, LazyListState horizontalAlignment, EN verticalArrangement, boolean enabled, Object first, Object second, FlingBehavior colors, boolean selected, Yu clickAction, int changedBits, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.colors = colors;
        this.selected = selected;
        this.clickAction = clickAction;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                fj composer = (fj) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 of changedBits before passing it through yc0.S; for example 4 becomes
                // 5, and 5 stays 5.
                int updatedChanged = yc0.S(changedBits | 1);
                Az.g(modifier, horizontalAlignment, verticalArrangement, enabled, (Arrangement.Vertical) first, (y1) second, colors, selected, clickAction, composer, updatedChanged, changedFlags);
                return z80.a;
            }
            default: {
                fj composer = (fj) obj;
                ((Number) obj2).intValue();
                int updatedChanged = yc0.S(changedBits | 1);
                Az.h(modifier, horizontalAlignment, verticalArrangement, enabled, (f6) first, (f9) second, colors, selected, clickAction, composer, updatedChanged, changedFlags);
                return z80.a;
            }
        }
    }
}
