package com.nordeza.app.comms;

/** What a delete request sent to the peer removes: one message, one file, or the whole conversation. */
public enum CommsDeleteScope {
    MESSAGE,
    FILE,
    CONVERSATION
}
