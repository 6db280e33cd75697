package app.core;

import kotlin.Triple;

/** Compose's TextInputServiceAndroid command queue under a renamed name: queued commands, the pending frame and (view, imm, keyboard). */
public final class KeyboardCommandProcessor {
    public final ObjectStore commands = new ObjectStore(16);
    public final Triple inputHolder;
    public Runnable pendingFrame;

    public KeyboardCommandProcessor(Triple inputHolder) {
        this.inputHolder = inputHolder;
    }
}
