package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's confirm button over two text fields (id 3: the custom channel dialog): hands both typed texts,
 * in field order, to the captured action.
 */
public final class TextFieldLambda implements ContentSupplier {
    public final Function2 action;
    public final State first;
    public final State second;
    public final int id;

    public TextFieldLambda(Function2 action, State first, State second, int id) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object getContent() {
        action.invoke(first.getValue(), second.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
