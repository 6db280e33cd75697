package app.core;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

/** The BiFunction bridge Kotlin emits for a (key, value) lambda passed to Map.compute*: hands on to the Function2. */
public final class Remapper implements BiFunction<Object, Object, Object> {
    public final int kind;
    public final Function2 function;

    public Remapper(int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object key, Object value) {
        return this.function.invoke(key, value);
    }
}
