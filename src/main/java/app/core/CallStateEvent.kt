package app.core

/** What ended the ringing of an incoming call (the engine's callEvents): answered here or elsewhere, declined, ended. */
enum class CallStateEvent { ANSWERED, DECLINED, ENDED }
