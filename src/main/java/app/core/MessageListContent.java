/*
 * Builds the body of a lazy list of items. Given the list scope, it adds one empty-state entry
 * when there are no items, or one entry per item. Each item entry is rendered with the title,
 * renderers, tap, long-press and action handlers and selection state held here. All fields are
 * final, so changing any of them needs a new instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.core.UH;
import app.core.cv;
import app.core.vC;
import app.core.z80;

public final class MessageListContent implements ClickAction2 {
    public final List items;
    public final PeerInfo emptyState;
    public final String title;
    public final ItemRenderer itemRenderer;
    public final cv headerRenderer;
    public final UH onItemTap;
    public final AppScope onItemLongPress;
    public final ItemActionHandler onItemAction;
    public final UH selectedState;

    public MessageListContent(List list, PeerInfo emptyState, String str, ItemRenderer itemRenderer, cv headerRenderer, UH onItemTap, AppScope onItemLongPress, ItemActionHandler onItemAction, UH selectedState) {
        this.items = list;
        this.emptyState = emptyState;
        this.title = str;
        this.itemRenderer = itemRenderer;
        this.headerRenderer = headerRenderer;
        this.onItemTap = onItemTap;
        this.onItemLongPress = onItemLongPress;
        this.onItemAction = onItemAction;
        this.selectedState = selectedState;
    }

    @Override // app.core.ClickAction2
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a vC; the null check names the
        // receiver $this$LazyColumn in its message.
        vC lazyListScope = (vC) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        if (this.items.isEmpty()) {
            // Empty list: only content built from emptyState is added, and none of the item
            // renderers or handlers are used.
            vC.a(lazyListScope, null, new ComposeContent(206518435, new ComposeContentLambda(3, this.emptyState), true), 3);
        } else {
            // The entry count comes from items.size() at this call, and the key provider and item
            // content read the same list object, so the list should not change between these
            // steps.
            lazyListScope.b(this.items.size(), new ListItemsProvider(3, new ValueMapper(26), this.items), new ItemKeyProvider(10, this.items), new ComposeContent(-632812321, new SelectableListItem(this.items, this.title, this.itemRenderer, this.headerRenderer, this.items, this.onItemTap, this.onItemLongPress, this.onItemAction, this.selectedState), true));
        }
        return z80.a;
    }
}
