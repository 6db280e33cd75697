package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback handed on unchanged (kind 0: onPingFriend(name, flag) for the friends sheet;
 * kind 1: onSubmitPasscodePrompt(channel, passcode)).
 */
public final class PingAction implements Callback2 {
    private final Function2 callback;

    public PingAction(int kind, Function2 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callback.invoke(first, second);
    }
}
