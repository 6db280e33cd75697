package app.core;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode property setter (SetCompoundKeyHash) under the name CompoundKeyHashSetter. */
public class CompoundKeyHashSetter extends KeyHashSetter {
    CompoundKeyHashSetter(Function2 real) {
        super(real);
    }
}
