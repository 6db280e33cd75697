package com.nordeza.app.comms

/** Kind of a comms message; stored by name (CommsRepository reads it back with valueOf). */
enum class CommsMessageType {
    TEXT,
    FILE,
    VOICE_MEMO,
    CALL_EVENT,
}
