/*
 * Replays one RadioWidgetUtils.renderWithContent call with the captured content holder, content,
 * index and scope. As a restart block, it is handed only a new composer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of RadioWidgetUtils.renderWithContent: runs it again with the same arguments. */
public final class RecomposeBlock implements Function2<Object, Object, Unit> {
    private final ContentHolder contentHolder;
    private final Object content;
    private final int index;
    private final Object scope;
    private final int changedCode;

    public RecomposeBlock(ContentHolder contentHolder, Object content, int index, Object scope, int changedCode) {
        this.contentHolder = contentHolder;
        this.content = content;
        this.index = index;
        this.scope = scope;
        this.changedCode = changedCode;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. The captured code, with its low bit set, goes
        // through AudioProfileParser.updateChangedFlags; for example, a recorded code of 0 becomes
        // 1 first.
        RadioWidgetUtils.renderWithContent(contentHolder, content, index, scope, (Composer) composer,
                AudioProfileParser.updateChangedFlags(changedCode | 1));
        return Unit.INSTANCE;
    }
}
