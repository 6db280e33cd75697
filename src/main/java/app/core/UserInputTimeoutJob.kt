package app.core

private suspend fun UserInputHost.userInputTimeoutJob(timeoutMs: Long) {
    // Passes timeoutMs as the scroll distance, tagged as user input.
    scrollNode.scroll(InputSource.UserInput) {
        scrollBy(timeoutMs)
    }
}
