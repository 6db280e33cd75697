package app.core;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode property setter (the composite-key-hash one) under the name KeyHashSetter. */
public class KeyHashSetter extends NodeSetter {
    KeyHashSetter(Function2 real) {
        super(real);
    }
}
