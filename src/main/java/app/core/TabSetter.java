package app.core;

/** The vault's tab row selection (id 2): writes the chosen tab index into the remembered int state. */
public final class TabSetter implements ClickAction2 {
    public final int id;
    public final IntValue state;

    public TabSetter(int id, IntValue state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke(Object tab) {
        StateAction.set(state, ((Number) tab).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
