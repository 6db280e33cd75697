package app.core;

/** RowScope.weight under a renamed name: the row weight modifier (fill = true). */
public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static UiModifier weight(float weight) {
        return RowContentScope.weight(weight);
    }
}
