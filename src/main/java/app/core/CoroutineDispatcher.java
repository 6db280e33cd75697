/*
 * Dispatcher that runs a task block either inside a launched coroutine tied to the scope's job or
 * synchronously on the caller's thread.
 */
package app.core;
import kotlinx.coroutines.DisposableHandle;

public final class CoroutineDispatcher extends BaseViewModel
{
    public Handler2 actionHandler;
    public ScopeHolder scopeProvider;

    @Override
    public final boolean shouldRunInline()
    {
        // Always false, so callers of this hook never get inline execution from this dispatcher.
        return false;
    }

    // Runs the block in the node's scope while attached, otherwise directly.
    public final void dispatchWithCoroutine(final Handler2 taskBlock, final Flagged arg)
    {
        if (inlineEnabled)
        {
            AppScope launchScope = (AppScope) getScope();
            CancellableJob job = (CancellableJob) launchScope.context.get(ContextKeys.JOB);

            DisposableHandle handle = null;
            // The completion handler is registered only when the scope has a job; the handle, or
            // null, is given to the launched task.
            if (job != null)
            {
                final Action completionHandler = new Action(22, taskBlock, arg);
                handle = job.invokeOnCompletion(completionHandler);
            }

            final TaskBlock taskBlockHandler = new TaskBlock(taskBlock, arg, handle, null);
            CoroutineLauncher.launch(getScope(), null, null, taskBlockHandler, 3);
        }
        else
        {
            // The block then runs synchronously on the caller's thread with no cancellation hook.
            taskBlock.handle(arg);
        }
    }
}
