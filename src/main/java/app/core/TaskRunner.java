/*
 * Packs an integer selector and two untyped objects into a Runnable, so that any of 30 small jobs
 * can run as one. run casts receiver and argument to whatever types the selected branch needs, so
 * pairing an id with the wrong objects fails with ClassCastException only when the job runs. The
 * jobs cover camera capture callback bookkeeping, creating and releasing GL-backed surfaces,
 * one-time and deferred supplier wiring, thread setup and cache cleanup. Others complete futures,
 * tasks and scheduled jobs.
 */
package app.core;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.ImageDownload;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.EglRenderer;

/**
 * Runnable that performs one of several small tasks, selected by {@code id}, on its two arguments.
 */
public final class TaskRunner implements Runnable {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public TaskRunner(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Ids 0 to 28 have their own case; any other value, negative ones included, runs the
        // default branch.
        switch (this.id) {
            case 0:
                SessionUtils.dispatch((AndroidContentCaptureManager) this.receiver, (LongSparseArray) this.argument);
                return;
            // getClass() makes a null holder throw NullPointerException before the consumer is
            // reached.
            case 1:
                CaptureHolder holder = (CaptureHolder) this.receiver;
                holder.getClass();
                ((CaptureHolderConsumer) this.argument).accept(holder);
                return;
            // The sequence number is read when the job runs, not when it was created. It is
            // captured in the CaptureTask whose result is propagated into the processor on a
            // direct executor.
            case 2:
                CaptureSession session = (CaptureSession) this.receiver;
                long sequence = session.sequenceNumber();
                CoroutineLauncher.propagate(true, RadioWidgetUtils.buildFromFactory(new CaptureTask(session, sequence)), (Processor) this.argument, CoroutineLauncher.directExecutor());
                return;
            // The callback is removed from both the callback set and the executor map, so neither
            // keeps an entry the other lacks.
            case 3:
                CaptureRegistry captureRegistry = ((CaptureSession) this.receiver).captureRegistry;
                HashSet callbacks = (HashSet) captureRegistry.callbacks;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                callbacks.remove(resultCallback);
                ((ArrayMap) captureRegistry.callbackExecutors).remove(resultCallback);
                return;
            // Listeners whose onCaptureResult returns true are gathered first and removed after
            // the loop, because removing from the HashSet while iterating it would throw
            // ConcurrentModificationException. Example: if one of three listeners returns true,
            // two remain.
            case 4:
                CaptureListenerSet listenerSet = (CaptureListenerSet) this.receiver;
                listenerSet.getClass();
                HashSet hashSet = new HashSet();
                HashSet listeners = (HashSet) listenerSet.listeners;
                for (CaptureListener captureListener : (HashSet<CaptureListener>) listeners) {
                    if (captureListener.onCaptureResult((TotalCaptureResult) this.argument)) {
                        hashSet.add(captureListener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    listeners.removeAll(hashSet);
                    return;
                }
                return;
            case 5:
                SessionConfig event = (SessionConfig) this.argument;
                ((ResultListener) this.receiver).onResult(event);
                return;
            // The Surface is released before the SurfaceTexture it was built on.
            case 6:
                Surface surface = (Surface) this.receiver;
                SurfaceTexture videoSurfaceTexture = (SurfaceTexture) this.argument;
                surface.release();
                videoSurfaceTexture.release();
                return;
            // Without an event builder the processor gets false; otherwise it gets whether the
            // builder's key is attached in the use case table.
            case 7:
                TaskOwner owner = (TaskOwner) this.receiver;
                EventBuilder eventBuilder = owner.eventBuilder;
                Processor processor = (Processor) this.argument;
                if (eventBuilder == null) {
                    processor.set(Boolean.FALSE);
                    return;
                }
                String key = TaskOwner.keyOf(eventBuilder);
                processor.set(owner.useCaseTable.isAttached(key));
                return;
            // A known key is marked inactive and removed only when it is not attached as well, so
            // an entry with attached true survives with active false. refresh runs even for
            // unknown keys.
            case 8:
                TaskOwner owner2 = (TaskOwner) this.receiver;
                owner2.getClass();
                String str = (String) this.argument;
                owner2.toString();
                LinkedHashMap linkedHashMap = owner2.useCaseTable.entries;
                if (linkedHashMap.containsKey(str)) {
                    UseCaseAttachInfo attachInfo = (UseCaseAttachInfo) linkedHashMap.get(str);
                    attachInfo.active = false;
                    if (!attachInfo.attached) {
                        linkedHashMap.remove(str);
                    }
                }
                owner2.refresh();
                return;
            // Only the request registry's callback set is touched.
            case 9:
                CaptureRequest captureRequest = (CaptureRequest) this.argument;
                ((HashSet) ((CaptureSession) this.receiver).requestRegistry.callbacks).remove(captureRequest);
                return;
            // Deletes the given file tree when it is non-null, then every cache subdirectory whose
            // name starts with the prefix below. A null listFiles result skips the scan, and the
            // first exception ends the whole cleanup, leaving later directories in place.
            case 10:
                File file = (File) this.receiver;
                ChannelVault vault = (ChannelVault) this.argument;
                try {
                    if (file != null) {
                        FileUtils.deleteRecursively(file);
                    }
                    File[] listFiles = vault.getContext().getCacheDir().listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            if (file2.isDirectory()) {
                                String name = file2.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                if (StringUtils.startsWith(name, "opcomms_channel_vault_old_", false)) {
                                    FileUtils.deleteRecursively(file2);
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    // Cleanup is best effort.
                    return;
                }
            // Registers a BackDispatcherObserver for the dispatcher on the activity's lifecycle.
            case 11:
                BackDispatcher dispatcher = (BackDispatcher) this.argument;
                int requestCode = ComposeActivity.requestCode;
                ComposeActivity activity = (ComposeActivity) this.receiver;
                activity.getClass();
                activity.lifecycle.addObserver(new BackDispatcherObserver(dispatcher, activity));
                return;
            // A second call finds delegate no longer EMPTY_SUPPLIER and throws. The handler is
            // taken and cleared in the same locked step that installs the supplier.
            case 12:
                DeferredSupplier slot = (DeferredSupplier) this.receiver;
                InstanceSupplier supplier = (InstanceSupplier) this.argument;
                if (slot.delegate != DeferredSupplier.EMPTY_SUPPLIER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Object pendingHandler;
                synchronized (slot) {
                    pendingHandler = slot.handler;
                    slot.handler = null;
                    slot.delegate = supplier;
                }
                pendingHandler.getClass();
                return;
            // Under the holder's lock, a supplier is queued while resolved is null; once resolved
            // is set, the supplier is called at once and its value added there.
            case 13:
                SetSupplier listHolder = (SetSupplier) this.receiver;
                InstanceSupplier supplier2 = (InstanceSupplier) this.argument;
                synchronized (listHolder) {
                    if (listHolder.resolved == null) {
                        listHolder.values.add(supplier2);
                    } else {
                        listHolder.resolved.add(supplier2.get());
                    }
                }
                return;
            // The priority and, if set, the StrictMode policy are applied to the thread running
            // this job before the wrapped Runnable runs on that thread.
            case 14:
                ThreadConfig config = (ThreadConfig) this.receiver;
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 15:
                ((SurfaceProcessor) this.receiver).pendingRequests.add((PendingRequest) this.argument);
                return;
            // The output surface is requested with a cleanup callback on the preview executor,
            // registered with the renderer, and stored in outputSurfaces under its SurfaceOutput.
            case 16:
                SurfaceProcessor preview = (SurfaceProcessor) this.receiver;
                SurfaceOutput output = (SurfaceOutput) this.argument;
                Surface outputSurface = output.getSurface(preview.executor, new SurfaceCleanup(1, preview, output));
                preview.renderer.registerOutputSurface(outputSurface);
                preview.outputSurfaces.put(output, outputSurface);
                return;
            // Requires the renderer to be initialized and this job to run on its owner thread. The
            // texture uses the renderer's texture id and the request's resolution, so a 1920x1080
            // request gets a 1920x1080 buffer. The transformation listener is set before the
            // surface is provided, and frames are delivered to the preview on its handler.
            case 17:
                SurfaceProcessor preview2 = (SurfaceProcessor) this.receiver;
                preview2.surfaceCount++;
                OutputRenderer surfaceOwner = preview2.renderer;
                StateChecks.checkFlag((AtomicBoolean) surfaceOwner.initialized, true);
                StateChecks.checkThread((Thread) surfaceOwner.ownerThread);
                int textureId = surfaceOwner.textureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                SurfaceRequest request = (SurfaceRequest) this.argument;
                Size resolution = request.getResolution();
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface2 = new Surface(texture);
                RequestHandler cancelHandler = new RequestHandler(6, preview2, new SurfaceTarget(request));
                Executor2 executor = preview2.executor;
                request.setTransformationInfoListener(executor, cancelHandler);
                request.provideSurface(surface2, executor, new SurfaceReleaseCallback(preview2, request, texture, surface2));
                texture.setOnFrameAvailableListener(preview2, preview2.handler);
                return;
            // Blocks until the surface's termination future finishes. Success lowers the active
            // count. A failure is logged with the given stack trace and rethrown as
            // IllegalArgumentException carrying the closed flag and use count, read under the
            // surface lock.
            case 18:
                ErrorCode surfaceRef = (ErrorCode) this.receiver;
                String stackTrace = (String) this.argument;
                surfaceRef.getClass();
                try {
                    surfaceRef.terminationFuture.get();
                    ErrorCode.activeCount.decrementAndGet();
                    ErrorCode.totalCount.get();
                    surfaceRef.toString();
                    return;
                } catch (Exception e) {
                    CoroutineLauncher.logError("DeferrableSurface", "Unexpected surface termination for " + surfaceRef + "\nStack Trace:\n" + stackTrace);
                    synchronized (surfaceRef.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{surfaceRef, surfaceRef.closed, surfaceRef.useCount}), e);
                    }
                }
            // Any Exception from the callable completes the completer exceptionally instead of
            // leaving this run; Errors still propagate.
            case 19:
                Callable callable = (Callable) this.receiver;
                Completer completer = (Completer) ((CanvasWrapper) this.argument).target;
                try {
                    completer.set(callable.call());
                    return;
                } catch (Exception e2) {
                    completer.setException(e2);
                    return;
                }
            // Same steps as case 17, except that the texture id depends on isPrimary. A secondary
            // request's texture is only stored, and only a primary texture gets the frame
            // listener.
            case 20:
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.receiver;
                surfaceRenderer.surfaceCount++;
                SurfaceRequest request2 = (SurfaceRequest) this.argument;
                RendererConfig rendererConfig = surfaceRenderer.renderer;
                StateChecks.checkFlag((AtomicBoolean) rendererConfig.initialized, true);
                StateChecks.checkThread((Thread) rendererConfig.ownerThread);
                boolean secondary = !request2.isPrimary();
                SurfaceTexture texture2 = new SurfaceTexture(secondary ? rendererConfig.secondaryTextureId : rendererConfig.primaryTextureId);
                Size resolution2 = request2.getResolution();
                texture2.setDefaultBufferSize(resolution2.getWidth(), resolution2.getHeight());
                Surface surface3 = new Surface(texture2);
                request2.provideSurface(surface3, surfaceRenderer.executor, new SurfaceResources(surfaceRenderer, texture2, surface3));
                if (secondary) {
                    surfaceRenderer.secondaryTexture = texture2;
                    return;
                }
                surfaceRenderer.primaryTexture = texture2;
                texture2.setOnFrameAvailableListener(surfaceRenderer, surfaceRenderer.handler);
                return;
            // Mirrors case 16 for the SurfaceRenderer, with its own cleanup variant.
            case 21:
                SurfaceRenderer surfaceRenderer2 = (SurfaceRenderer) this.receiver;
                SurfaceOutput output2 = (SurfaceOutput) this.argument;
                Surface outputSurface2 = output2.getSurface(surfaceRenderer2.executor, new SurfaceCleanup(2, surfaceRenderer2, output2));
                surfaceRenderer2.renderer.registerOutputSurface(outputSurface2);
                surfaceRenderer2.outputSurfaces.put(output2, outputSurface2);
                return;
            // Cases 22 to 24 hand the renderer and the Runnable, latch or Looper unchanged to
            // static methods of EglRenderer.
            case 22:
                EglRenderer.e((EglRenderer) this.receiver, (Runnable) this.argument);
                return;
            case 23:
                EglRenderer.c((EglRenderer) this.receiver, (CountDownLatch) this.argument);
                return;
            case 24:
                EglRenderer.h((EglRenderer) this.receiver, (Looper) this.argument);
                return;
            case 25:
                ((CompletionTarget) this.receiver).bind((Processor) this.argument);
                return;
            // The processor is completed with null before the camera session is cancelled.
            case 26:
                ((Processor) this.receiver).set(null);
                ((CameraSession) this.argument).cancel(true);
                return;
            // The download runs on the thread executing this job, and its result or any Exception
            // completes the task.
            case 27:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                try { completionSource.setResult(((ImageDownload) this.receiver).blockingDownload()); } catch (Exception e3) { completionSource.setException(e3); }
                return;
            // Passing false to jobFinished asks the job scheduler not to reschedule this job.
            case 28:
                int schedulerState = 0;
                ((JobInfoSchedulerService) this.receiver).jobFinished((JobParameters) this.argument, false);
                return;
            // Any unmatched id stores the argument into the timer controller's state holder.
            default:
                ((StateHolder) ((TimerController) this.receiver).state).update(this.argument);
                return;
        }
    }
}
