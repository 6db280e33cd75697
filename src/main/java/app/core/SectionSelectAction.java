package app.core;

/** Emoji pick in a section row (id 1): hands the emoji to the callback, then runs the follow-up (closes the picker). */
public final class SectionSelectAction implements ContentSupplier, Xu {
    public final ClickAction2 onPick;
    public final String emoji;
    public final ContentSupplier onDone;
    public final int id;

    public SectionSelectAction(ClickAction2 onPick, String emoji, ContentSupplier onDone, int id) {
        this.onPick = onPick;
        this.emoji = emoji;
        this.onDone = onDone;
        this.id = id;
    }

    @Override
    public Object invoke() {
        onPick.invoke(emoji);
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
