/*
 * Builds the rows of a lazy column from four item lists, deciding at build time which sections
 * appear. The regular items get a leading header row followed by one rendered row each. The
 * pinned, section and footer lists then share one branch, which adds an empty-state row, the
 * pinned rows alone, or a header, the section rows, an optional divider and the footer rows. Every
 * section renderer receives the same captured title, subtitle, slot and state values.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ItemListContent implements ClickAction2 {
    public final ClickAction2 $actionSlot;
    public final MutableState $expandedState;
    public final List $footerItems;
    public final ClickAction2 $itemFooter;
    public final ClickAction2 $itemHeader;
    public final MutableState $isLoading;
    public final List $items;
    public final List $pinnedItems;
    public final MutableState $selectedState;
    public final List $sectionItems;
    public final String $subtitleText;
    public final ClickAction2 $subtitleSlot;
    public final String $titleText;
    public final ClickAction2 $titleSlot;

    public ItemListContent(
            List items,
            List pinnedItems,
            List sectionItems,
            List footerItems,
            ClickAction2 itemHeader,
            ClickAction2 itemFooter,
            MutableState isLoading,
            String titleText,
            String subtitleText,
            ClickAction2 titleSlot,
            ClickAction2 subtitleSlot,
            ClickAction2 actionSlot,
            MutableState selectedState,
            MutableState expandedState
    ) {
        this.$items = items;
        this.$pinnedItems = pinnedItems;
        this.$sectionItems = sectionItems;
        this.$footerItems = footerItems;
        this.$itemHeader = itemHeader;
        this.$itemFooter = itemFooter;
        this.$isLoading = isLoading;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.$titleSlot = titleSlot;
        this.$subtitleSlot = subtitleSlot;
        this.$actionSlot = actionSlot;
        this.$selectedState = selectedState;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // When items is empty, neither its header row nor its rows are added; the branch below
        // does not depend on this one.
        if (!this.$items.isEmpty()) {
            LazyListScope.addEntryWithLabel$default(lazyListScope, null, new ComposableLambda(-1309814496, new ComposeContentLambda(1, this.$items), true), 3);
            lazyListScope.addEntry(this.$items.size(), new Action(25, new ValueMapper(10), this.$items), new ItemTypeFunction(6, this.$items), new ComposableLambda(-632812321, new ItemRenderer(this.$items, this.$itemHeader, this.$itemFooter, 1), true));
        }
        // With no pinned items only the empty-state row is added, driven by isLoading, and
        // sectionItems and footerItems are ignored even if they hold elements.
        if (this.$pinnedItems.isEmpty()) {
            LazyListScope.addEntryWithLabel$default(lazyListScope, null, new ComposableLambda(2052161367, new EmptyStateContent(this.$isLoading, 1), true), 3);
        } else if (((Boolean) this.$isLoading.getValue()).booleanValue() || this.$sectionItems.isEmpty()) {
            // The trailing 1 here, 2 for sections and 0 for footers is the only argument that
            // differs between the three SectionRenderer calls.
            lazyListScope.addEntry(this.$pinnedItems.size(), new Action(24, new ValueMapper(13), this.$pinnedItems), new ItemTypeFunction(5, this.$pinnedItems), new ComposableLambda(-632812321, new SectionRenderer(this.$pinnedItems, this.$titleText, this.$subtitleText, this.$titleSlot, this.$subtitleSlot, this.$actionSlot, this.$selectedState, this.$expandedState, 1), true));
        } else {
            // Example: pinned [a, b], not loading, sections [c] and footers [] add the header
            // slot, one row for c, no divider, and a footer call with count 0.
            LazyListScope.addEntryWithLabel$default(lazyListScope, null, HeaderSlots.header, 3);
            lazyListScope.addEntry(this.$sectionItems.size(), new Action(26, new ValueMapper(11), this.$sectionItems), new ItemTypeFunction(7, this.$sectionItems), new ComposableLambda(-632812321, new SectionRenderer(this.$sectionItems, this.$titleText, this.$subtitleText, this.$titleSlot, this.$subtitleSlot, this.$actionSlot, this.$selectedState, this.$expandedState, 2), true));
            if (!this.$footerItems.isEmpty()) {
                LazyListScope.addEntryWithLabel$default(lazyListScope, null, HeaderSlots.divider, 3);
            }
            // This call runs even for an empty footer list, passing a count of 0.
            lazyListScope.addEntry(this.$footerItems.size(), new Action(23, new ValueMapper(12), this.$footerItems), new ItemTypeFunction(4, this.$footerItems), new ComposableLambda(-632812321, new SectionRenderer(this.$footerItems, this.$titleText, this.$subtitleText, this.$titleSlot, this.$subtitleSlot, this.$actionSlot, this.$selectedState, this.$expandedState, 0), true));
        }
        return Unit.INSTANCE;
    }
}
