package androidx.compose.foundation.layout;

import app.core.UiModifier;

/** BoxScopeInstance under its R8 name: a.a is the scope, a(modifier, alignment) is align. */
public final class a {
    public static final a a = new a();

    private a() {
    }

    public UiModifier a(Object modifier, Object alignment) {
        return UiModifier.of(BoxScopeInstance.INSTANCE.align(UiModifier.unwrap(modifier),
                (androidx.compose.ui.Alignment) alignment));
    }
}
