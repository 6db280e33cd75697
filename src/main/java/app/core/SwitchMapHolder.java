/*
 * Builds three lookup tables that turn the ordinals of the signal, message-type and delete-scope
 * enums into small case numbers. Each table is sized to its enum's constant count. Each listed
 * constant gets a case number, counting up from 1 in the order of the assignments below. Any entry
 * left at 0 has no case number.
 */
package app.core;

import com.nordeza.app.comms.CommsDeleteScope;
import com.nordeza.app.comms.CommsMessageType;
import com.nordeza.app.signaling.SignalType;

public abstract class SwitchMapHolder {
    /**
     * Indexed by SignalType ordinal; the values run from PTT as 1 to BYE as 21.
     */
    public static final int[] $SwitchMap$com$nordeza$app$signaling$SignalType;
    public static final int[] $SwitchMap$com$nordeza$app$comms$CommsMessageType;
    public static final int[] $SwitchMap$com$nordeza$app$comms$CommsDeleteScope;

    static {
        // The table is sized from values(), so every ordinal is a valid index even when the listed
        // constants do not cover them all.
        int[] is = new int[SignalType.values().length];
        // Each assignment is guarded, so a constant missing from the enum at run time raises
        // NoSuchFieldError, which is caught and leaves that slot at 0 instead of failing class
        // initialization.
        try {
            is[SignalType.PTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.CHAT_REACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.DM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.PING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.FRIEND_REQ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.FRIEND_ACK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_MSG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_REACT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_FILE_META.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_FILE_CHUNK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_FILE_REQ.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_DELETE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_CALL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.COMMS_P2P.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.SELF_SYNC.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.HELLO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.OFFER.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.ANSWER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.ICE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[SignalType.BYE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nordeza$app$signaling$SignalType = is;
        // Message types: VOICE_MEMO 1, FILE 2, CALL_EVENT 3, TEXT 4.
        int[] is1 = new int[CommsMessageType.values().length];
        try {
            is1[CommsMessageType.VOICE_MEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CommsMessageType.FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CommsMessageType.CALL_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CommsMessageType.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nordeza$app$comms$CommsMessageType = is1;
        // Delete scopes: MESSAGE 1, FILE 2, CONVERSATION 3.
        int[] is2 = new int[CommsDeleteScope.values().length];
        try {
            is2[CommsDeleteScope.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[CommsDeleteScope.FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[CommsDeleteScope.CONVERSATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nordeza$app$comms$CommsDeleteScope = is2;
    }
}
