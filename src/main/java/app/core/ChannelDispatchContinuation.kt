package app.core

/** Emits a ChannelEvent for the request into the host's handle; no-op without one. */
class ChannelDispatchContinuation(private val host: ChannelHost, private val request: ChannelRequest) {
    suspend fun run() {
        // checkedState is read once, so the event goes to that same handle.
        val handle = host.checkedState ?: return
        handle.emit(ChannelEvent(request))
    }
}
