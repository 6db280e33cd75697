/*
 * Suspends the caller until the view model's session ready signal completes.
 */
package app.core

suspend fun awaitViewModel(viewModel: ScreenModel) {
    viewModel.session.readySignal.await()
}
