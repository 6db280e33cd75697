package app.core;

/** The restart scope under the name RecomposeScopeHandle, whose callers store the block in block. */
public class RecomposeScopeHandle extends RestartScope {
    public Object block;

    RecomposeScopeHandle() {
    }

    @Override
    Object block() {
        return block != null ? block : super.block();
    }
}
