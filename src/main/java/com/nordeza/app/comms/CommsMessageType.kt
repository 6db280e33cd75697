package com.nordeza.app.comms

/**
 * Kind of a comms message; stored by name (CommsRepository reads it back with valueOf). The order is the program's:
 * MessageBubble draws a message by its type's ordinal (text, voice memo, file, call event).
 */
enum class CommsMessageType {
    TEXT,
    VOICE_MEMO,
    FILE,
    CALL_EVENT,
}
