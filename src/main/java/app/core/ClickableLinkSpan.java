/*
 * Android text span that keeps a link target and handles clicks by reading that target.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkTarget target;

    public ClickableLinkSpan(LinkTarget linkTarget) {
        this.target = linkTarget;
    }

    @Override
    public final void onClick(View view) {
        this.target.getClass();
    }
}
