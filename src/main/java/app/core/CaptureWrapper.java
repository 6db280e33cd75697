/*
 * Wraps a CaptureControl and forwards every call to it unchanged except two, whose behavior
 * depends on the mode chosen by the constructor. In mode 1, set by the CaptureStage constructor, a
 * still capture runs as a chain of futures around a pipeline created by the delegate. In mode 0,
 * focus-metering requests go through the object held in captureConfig instead of delegate.
 */
package app.core;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.CaptureStage;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;

public final class CaptureWrapper implements CaptureControl {
    /**
     * 0 after the one-argument constructor and 1 after the CaptureStage one; the byte constructor
     * leaves it at 0.
     */
    public int mode;
    /**
     * Holds the wrapped control in mode 0 and the CaptureStage in mode 1; the methods here read it
     * only in mode 0.
     */
    public Object captureConfig;

    public final CaptureControl delegate;

    public CaptureWrapper(CaptureControl output) {
        this(output, (byte) 0);
        this.mode = 0;
        this.captureConfig = output;
    }

    /**
     * Base constructor used by the other two; the byte argument is ignored and only delegate is
     * set.
     */
    public CaptureWrapper(CaptureControl delegate, byte unused) {
        this.delegate = delegate;
    }

    public CaptureWrapper(CaptureControl output, CaptureStage captureConfig) {
        this(output, (byte) 0);
        this.mode = 1;
        this.captureConfig = captureConfig;
    }

    @Override
    public ListenableFuture createCapturePipeline(int width, int height) {
        return this.delegate.createCapturePipeline(width, height);
    }

    @Override
    public AttributeMap getInteropConfig() {
        return this.delegate.getInteropConfig();
    }

    @Override
    public void setScheduler(ImageCapture.ScreenFlash scheduler) {
        this.delegate.setScheduler(scheduler);
    }

    @Override
    public Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override
    public void addInteropConfig(AttributeMap configs) {
        this.delegate.addInteropConfig(configs);
    }

    @Override
    public void setFlashMode(int format) {
        this.delegate.setFlashMode(format);
    }

    @Override
    public ListenableFuture submitStillCaptureRequests(ArrayList configs, int captureMode, int flashType) {
        // Any mode other than 1 passes the request straight to the delegate.
        switch (this.mode) {
            case 1:
                // Mode 1 accepts exactly one config, so a list of two fails here before any
                // pipeline is created.
                ComposeHelper.checkArgument("Only support one capture config.", configs.size() == 1);
                // captureMode and flashType become the two pipeline arguments.
                ListenableFuture delegated = this.delegate.createCapturePipeline(captureMode, flashType);
                FutureChain delegateFuture = FutureChain.from(delegated);
                // The stages run in order: FutureStep(…, 2) on the pipeline future, then
                // RequestHandler submitting configs through this wrapper, then FutureStep(…, 3),
                // each starting only after the previous stage completes.
                FutureStep delegateClose = new FutureStep(delegated, 2);
                Executor directExecutor = AsyncUtils.directExecutor();
                ListenableFuture afterClose = AsyncUtils.transformAsync(delegateFuture, delegateClose, directExecutor);
                RequestHandler delegateTwo = new RequestHandler(20, this, configs);
                ListenableFuture afterTwo = AsyncUtils.transformAsync(afterClose, delegateTwo, AsyncUtils.directExecutor());
                FutureStep delegateThree = new FutureStep(delegated, 3);
                Executor executor2 = AsyncUtils.directExecutor();
                ListenableFuture finalFuture = AsyncUtils.transformAsync(afterTwo, delegateThree, executor2);
                // The last stage is wrapped in a CombinedFuture over a one-element list.
                return new CombinedFuture(new ArrayList<>(Collections.singletonList(finalFuture)), true, AsyncUtils.directExecutor());
            default:
                return this.delegate.submitStillCaptureRequests(configs, captureMode, flashType);
        }
    }

    @Override
    public void addSessionConfig(CaptureConfigBuilder builder) {
        this.delegate.addSessionConfig(builder);
    }

    @Override
    public ListenableFuture submitRequest(FocusMeteringAction call) {
        switch (this.mode) {
            case 0:
                // The one-argument constructor stores the wrapped control here, so that case
                // reaches the same object as delegate.
                return ((CaptureControl) this.captureConfig).submitRequest(call);
            default:
                return this.delegate.submitRequest(call);
        }
    }

    @Override
    public void clearInteropConfig() {
        this.delegate.clearInteropConfig();
    }
}
