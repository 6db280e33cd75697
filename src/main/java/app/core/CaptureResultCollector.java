/*
 * Fans each pipeline callback out to every task in the owner's tasks list, in list order.
 * isCaptureResultNeeded is true when any task asks for the result, and postCapture forwards to all
 * of them. preCapture gathers each task's future into one combined future, which is then
 * transformed into the single returned result.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

public final class CaptureResultCollector implements PipelineTask {
    public final CapturePipeline owner;

    public CaptureResultCollector(CapturePipeline owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isCaptureResultNeeded() {
        // An empty task list yields false.
        for (PipelineTask sink : (ArrayList<PipelineTask>) this.owner.tasks) {
            if (sink.isCaptureResultNeeded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void postCapture() {
        for (PipelineTask sink : (ArrayList<PipelineTask>) this.owner.tasks) {
            sink.postCapture();
        }
    }

    @Override
    public final FutureResult preCapture(TotalCaptureResult totalCaptureResult) {
        ArrayList<FutureResult> futures = new ArrayList<>();
        for (PipelineTask sink : (ArrayList<PipelineTask>) this.owner.tasks) {
            FutureResult future = sink.preCapture(totalCaptureResult);
            futures.add(future);
        }
        // The futures stay in task order, and the combined future is built on a copy of that list
        // and runs on the direct executor.
        CombinedFuture query = new CombinedFuture(new ArrayList<>(futures), true, AsyncUtils.directExecutor());

        ResultTransform transform = new ResultTransform(3);
        DirectExecutor directExecutor = AsyncUtils.directExecutor();
        FutureResult result = AsyncUtils.transformAsync(query, new ResultWrapper(transform), directExecutor);
        return result;
    }
}
