package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.Modifier under a renamed name: the one type every modifier name of the app
 * resolves to (Combiner, the decompiled Modifier, included, through Modifier2). Of wraps a real modifier and hands
 * every call on to it.
 */
public interface UiModifier extends OG {
    @Override
    default UiModifier then(androidx.compose.ui.Modifier other) {
        androidx.compose.ui.Modifier self = unwrap(this);
        androidx.compose.ui.Modifier next = unwrap(other);
        if (self instanceof UiModifier) {
            // A real modifier element under the app's names: Modifier.then's own combining, as its default would.
            return of(next == androidx.compose.ui.Modifier.Companion ? self : new androidx.compose.ui.CombinedModifier(self, next));
        }
        return of(self.then(next));
    }

    @Override
    default UiModifier then(Modifier3 other) {
        return then((androidx.compose.ui.Modifier) other);
    }

    @Override
    default UiModifier then(Combiner other) {
        return then((androidx.compose.ui.Modifier) other);
    }

    default UiModifier then(UiModifier other) {
        return then((androidx.compose.ui.Modifier) other);
    }

    /** The real modifier as one of the app's names (Modifier.Companion for null). */
    static UiModifier of(Object modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        if (modifier == null || modifier == androidx.compose.ui.Modifier.Companion) {
            return Of.EMPTY;
        }
        return new Of((androidx.compose.ui.Modifier) modifier);
    }

    /** The real modifier behind one of the app's modifier names. */
    static androidx.compose.ui.Modifier unwrap(Object modifier) {
        if (modifier == null) {
            return androidx.compose.ui.Modifier.Companion;
        }
        return modifier instanceof Of ? ((Of) modifier).inner : (androidx.compose.ui.Modifier) modifier;
    }

    /** Wrapper around a real modifier; one object satisfies every modifier name. */
    final class Of implements UiModifier, EmptyModifier, ModifierRoot, BaseModifier, ModifierCompanion, LG {
        static final Of EMPTY = new Of(androidx.compose.ui.Modifier.Companion);

        final androidx.compose.ui.Modifier inner;

        Of(androidx.compose.ui.Modifier inner) {
            this.inner = inner;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return inner.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return inner.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return inner.any(predicate);
        }

        /** Combiner.apply is foldIn. */
        @Override
        @SuppressWarnings("unchecked")
        public Object apply(Object initial, cv operation) {
            return inner.foldIn(initial, operation);
        }

        /** Combiner.any is Modifier.any. */
        @Override
        @SuppressWarnings("unchecked")
        public boolean any(ClickAction2 predicate) {
            return inner.any((Function1<? super Element, Boolean>) (Object) predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return inner.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && inner.equals(((Of) other).inner);
        }

        @Override
        public int hashCode() {
            return inner.hashCode();
        }

        @Override
        public String toString() {
            return inner.toString();
        }
    }
}
