package app.core;

import java.util.List;

import kotlin.Unit;

/** Tap on the own video tile: hands the first listed peer key (if any) to the open-video action. */
public final class ListenerCallback implements ContentSupplier {
    public final ClickAction2 action;
    public final List keys;
    public final int kind;

    public ListenerCallback(ClickAction2 action, List keys, int kind) {
        this.action = action;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object getContent() {
        if (!keys.isEmpty()) action.invoke(keys.get(0));
        return Unit.INSTANCE;
    }
}
