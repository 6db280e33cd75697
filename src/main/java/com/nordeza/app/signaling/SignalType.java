/*
 * Lists the kinds of signalling message: session setup and ICE, chat, friend, file-transfer, call
 * and sync messages. getEntries returns a list of all constants that is built only once.
 */
package com.nordeza.app.signaling;

import app.core.ExtendedList;
import app.core.EnumEntryList;

public enum SignalType {
    HELLO, OFFER, ANSWER, ICE, BYE, PTT, CHAT, CHAT_REACT, DM, PING,
    FRIEND_REQ, FRIEND_ACK,
    COMMS_MSG, COMMS_REACT, COMMS_FILE_META, COMMS_FILE_CHUNK,
    COMMS_FILE_REQ, COMMS_DELETE, COMMS_CALL,
    COMMS_P2P, SELF_SYNC;

    private static final ExtendedList $ENTRIES = new EnumEntryList(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
