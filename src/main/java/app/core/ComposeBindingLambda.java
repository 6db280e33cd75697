/*
 * Two-argument lambda that replays a call to ComposeContent. It keeps the six values and the
 * changed bits captured at construction, and when j runs with a composer it calls this$0.invoke
 * with them.
 */
package app.core;

import app.core.bB;
import app.core.cv;
import app.core.fj;
import app.core.yc0;
import app.core.z80;

public final class ComposeBindingLambda extends bB implements cv {
    public final ComposeContent this$0;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean selected;
    /**
     * Bits captured at construction; j turns them into the flags for the replayed call.
     */
    public final int changed;

    public ComposeBindingLambda(ComposeContent composeContent, String str, String str2, String str3, Boolean bool, Boolean bool2, Boolean bool3, int i) {
        super(2);
        this.this$0 = composeContent;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.enabled = bool;
        this.visible = bool2;
        this.selected = bool3;
        this.changed = i;
    }

    /**
     * The first argument must be an fj composer; the second must be a Number.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        fj composer = (fj) obj;
        ((Number) obj2).intValue();
        // Passes on yc0.S(changed) with bit 1 set. For example, if S returns 6 the call receives
        // 7.
        int flags = yc0.S(this.changed) | 1;
        this.this$0.invoke(this.title, this.subtitle, this.description, this.enabled, this.visible, this.selected, composer, flags);
        return z80.a;
    }
}
