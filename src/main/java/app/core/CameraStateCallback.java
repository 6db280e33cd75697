/*
 * Adapts camera device state events in one of two ways, fixed by the constructor used and recorded
 * in mode. In mode 0, closed, disconnected and error events only report null to a ResultCallback.
 * In mode 0, an opened device gets a capture session on a 640x480 surface, and the open step and
 * the steps after it are chained on the owner's executor. In mode 1, each event is wrapped in a
 * dispatch task tagged with an event code and handed to a TaskExecutor.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CameraStateCallback extends CameraDevice.StateCallback {

    /**
     * Selects the behaviour of every callback: 0 when built with a TaskOwner and ResultCallback, 1
     * when built with a TaskExecutor and StateCallback; any value other than 0 takes the executor
     * path.
     */
    public final int mode;

    /**
     * A TaskOwner in mode 0 or a TaskExecutor in mode 1; each callback casts it according to mode.
     */
    public final Object owner;

    /**
     * A ResultCallback in mode 0 or a CameraDevice.StateCallback in mode 1; in mode 1 it is not
     * read here but stays reachable through this object, which each dispatch task receives.
     */
    public final Object callback;

    /**
     * Mode 0: the owner supplies the session repository, the opener parts and the executor used
     * when the device opens.
     */
    public CameraStateCallback(TaskOwner camera2CameraImpl, ResultCallback stateCallback) {
        super();
        this.mode = 0;
        this.owner = camera2CameraImpl;
        this.callback = stateCallback;
    }

    /**
     * Mode 1: every event is re-posted as a task on the given executor.
     */
    public CameraStateCallback(TaskExecutor handlerScheduler, CameraDevice.StateCallback stateCallback) {
        super();
        this.mode = 1;
        this.owner = handlerScheduler;
        this.callback = stateCallback;
    }

    @Override
    public void onClosed(CameraDevice camera) {
        // Mode 0 ignores which camera closed and just reports null; mode 1 queues a dispatch task
        // with event code 0.
        switch (this.mode) {
            case 0:
                ((TaskOwner) this.owner).toString();
                ((ResultCallback) this.callback).accept(null);
                break;

            default:
                CameraStateDispatch runnable = new CameraStateDispatch(this, camera, 0);
                TaskExecutor scheduler = (TaskExecutor) this.owner;

                scheduler.execute(runnable);
                break;

        }
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        switch (this.mode) {
            case 0:
                ((TaskOwner) this.owner).toString();
                ((ResultCallback) this.callback).accept(null);
                break;

            default:
                // Event code 1 marks a disconnect for the dispatch task.
                CameraStateDispatch runnable = new CameraStateDispatch(this, cameraDevice, 1);
                TaskExecutor scheduler = (TaskExecutor) this.owner;

                scheduler.execute(runnable);
                break;

        }
    }


    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        switch (this.mode) {
            case 0:
                ((TaskOwner) this.owner).toString();
                ((ResultCallback) this.callback).accept(null);
                break;

            default:
                // Errors use a separate ErrorDispatch that carries the camera error code i as well
                // as its own tag 3.
                Runnable runnable = new ErrorDispatch(this, cameraDevice, i, 3);
                TaskExecutor scheduler = (TaskExecutor) this.owner;

                scheduler.execute(runnable);
                break;
        }
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        Object owner = this.owner;
        switch (this.mode) {
            case 0: {
                TaskOwner taskOwner = (TaskOwner) owner;
                taskOwner.toString();
                // An empty item list gives the session no extra entries; the session is built
                // before any surface exists.
                List emptyList = Collections.emptyList();
                ItemList emptyItems = new ItemList(emptyList);
                SessionRepository repository = taskOwner.sessionRepository;
                CaptureSession session = new CaptureSession(repository, emptyItems, false);
                // Open a session on a small dummy surface
                SurfaceTexture texture = new SurfaceTexture(0);
                // The texture is created with name 0, and the Surface made from it gets a fixed
                // 640x480 buffer size.
                texture.setDefaultBufferSize(640, 480);
                Surface surface = new Surface(texture);
                DeferredSurface deferredSurface = new FixedSurface(surface);
                // ReleaseTask(6, surface, texture) listens on the deferred surface's termination
                // future through the direct executor, so the surface and texture stay referenced
                // until that future completes.
                FutureHelpers.nonCancelling(deferredSurface.terminationFuture)
                        .addListener(new ReleaseTask(6, surface, texture), FutureHelpers.directExecutor());
                Set outputs = new LinkedHashSet<>();
                HashSet surfaces = new HashSet<>();
                MutableOptionBundle options = MutableOptionBundle.create();
                ArrayList captureCallbacks = new ArrayList<>();
                TagBundle tags = TagBundles.create();
                ArrayList deviceCallbacks = new ArrayList<>();
                ArrayList sessionCallbacks = new ArrayList<>();
                ArrayList errorListeners = new ArrayList<>();
                RangeSpec range = RangeSpec.DEFAULT;
                // The session's only output is this deferred surface with the default range; all
                // callback, surface and option collections stay empty.
                OutputConfigBuilder outputBuilder = OutputConfigs.builder(deferredSurface);
                outputBuilder.range = range;
                outputs.add(outputBuilder.build());
                taskOwner.toString();
                Object sessionKey = SessionSetup.DEFAULT_KEY;
                // Each collection is copied into a new ArrayList, so the setup objects hold their
                // own lists rather than these locals.
                ArrayList outputList = new ArrayList<>(outputs);
                ArrayList deviceCallbackList = new ArrayList<>(deviceCallbacks);
                ArrayList sessionCallbackList = new ArrayList<>(sessionCallbacks);
                ArrayList errorListenerList = new ArrayList<>(errorListeners);
                Object captureKey = CaptureSetup.DEFAULT_KEY;
                ArrayList surfaceList = new ArrayList<>(surfaces);
                OptionBundle frozenOptions = OptionBundle.from(options);
                ArrayList captureCallbackList = new ArrayList<>(captureCallbacks);
                TagBundle emptyTags = TagBundle.EMPTY;
                ArrayMap tagMap = new ArrayMap<>();
                ArrayMap sourceTags = tags.values;
                // Tags are copied key by key into a fresh ArrayMap, so later changes to the source
                // map do not show through tagCopy.
                for (String key : (Set<String>) sourceTags.keySet()) {
                    tagMap.put(key, sourceTags.get(key));
                }
                TagBundle tagCopy = new TagBundle(tagMap);
                CaptureSetup captureSetup = new CaptureSetup(surfaceList, frozenOptions, 1, false, captureCallbackList, false, tagCopy, null);
                SessionSetup sessionSetup = new SessionSetup(outputList, deviceCallbackList, sessionCallbackList, errorListenerList, captureSetup, null, null, null);
                // openerParts is read by position: first is the executor, second the scheduler,
                // third the Handler, fourth an inner group, fifth and sixth item lists.
                // SessionOpener takes them in a different order, so this mapping must match its
                // constructor.
                ValueGroup openerParts = taskOwner.openerParts;
                SessionScheduler sessionScheduler = (SessionScheduler) openerParts.second;
                ValueGroup innerParts = (ValueGroup) openerParts.fourth;
                TaskExecutor openerExecutor = (TaskExecutor) openerParts.first;
                ItemList secondItems = (ItemList) openerParts.sixth;
                Handler handler = (Handler) openerParts.third;
                ItemList firstItems = (ItemList) openerParts.fifth;
                PendingResult pending = session.open(sessionSetup, cameraDevice,
                        new SessionOpener(firstItems, secondItems, innerParts, openerExecutor, sessionScheduler, handler));
                // The PendingResult from open is adapted into a ChainedFuture so that later steps
                // can be chained onto it.
                ChainedFuture openFuture = ChainedFuture.from(RadioWidgetUtils.toFuture(new FutureAdapter(pending, 0)));
                SessionTask closeTask = new SessionTask(0, session, deferredSurface);
                TaskExecutor executor = taskOwner.executor;
                // closeTask is chained after openFuture through transformAsync on the owner's
                // executor; its future is the one DeviceTask listens to.
                ChainedFuture closedFuture = FutureHelpers.transformAsync(openFuture, closeTask, executor);
                // A null device fails here with NullPointerException, before any listener is
                // attached.
                Objects.requireNonNull(cameraDevice);
                // DeviceTask, holding the device, is attached to the final future and runs on the
                // owner's executor once that future completes.
                closedFuture.addListener(new DeviceTask(7, cameraDevice), executor);
                break;
            }

            default:
                // Event code 2 marks an open; the device is passed along to the dispatch task.
                CameraStateDispatch runnable = new CameraStateDispatch(this, cameraDevice, 2);
                TaskExecutor scheduler = (TaskExecutor) owner;

                scheduler.execute(runnable);
                break;
        }
    }
}
