package app.core;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode property setter under the name ComposeBlock; the one setter class made, so it is every setter name. */
public final class ComposeBlock extends CompoundKeyHashSetter {
    ComposeBlock(Function2 real) {
        super(real);
    }
}
