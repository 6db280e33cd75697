package app.core;

import kotlin.Unit;

/** Click on a tab of the comms panel: hands the tab id to onSelectTab. */
public final class TabSelectAction implements ContentSupplier {
    public final Object tabId;
    public final ClickAction2 onSelectTab;

    public TabSelectAction(Object tabId, ClickAction2 onSelectTab) {
        this.tabId = tabId;
        this.onSelectTab = onSelectTab;
    }

    @Override
    public Object getContent() {
        onSelectTab.invoke(tabId);
        return Unit.INSTANCE;
    }
}
