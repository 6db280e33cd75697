package app.core;

/** The restart scope (androidx.compose.runtime.ScopeUpdateScope) under its obfuscated name: the block goes in d. */
public class jU extends RecomposeScopeHandle {
    public Object d;

    jU() {
    }

    @Override
    Object block() {
        return d != null ? d : super.block();
    }
}
