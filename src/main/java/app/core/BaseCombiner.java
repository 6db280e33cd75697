/*
 * Provides an empty-modifier singleton that satisfies UiModifier by delegating every fold and
 * predicate to Modifier.Companion. The two extra overloads accept the interface's own callback
 * types and cast them before delegating.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Modifier.Companion (the empty modifier) under a renamed name: INSTANCE hands every call on to it. */
public interface BaseCombiner extends UiModifier {
    BaseCombiner INSTANCE = new BaseCombiner() {
        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return Modifier.Companion.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return Modifier.Companion.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return Modifier.Companion.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return Modifier.Companion.all(predicate);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object apply(Object initial, cv operation) {
            // Works like foldIn, and on the empty modifier it returns initial without ever calling
            // operation.
            return Modifier.Companion.foldIn(initial, operation);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean any(ClickAction2 predicate) {
            // The cast through Object always compiles, but at runtime the predicate must also
            // implement Function1, or a ClassCastException is thrown before any is reached.
            return Modifier.Companion.any((Function1<? super Element, Boolean>) (Object) predicate);
        }
    };
}
