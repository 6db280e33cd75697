package app.core

/** Runs a PeerListRefresher for the scope through ChannelValidator. */
class ConnectContinuation(private val state: ListSelection) {
    suspend fun run(scope: ConnectScope) {
        // The new refresher shares state, so its selection changes land in this ListSelection.
        ChannelValidator.repeatEach(scope, PeerListRefresher(state)::run)
    }
}
