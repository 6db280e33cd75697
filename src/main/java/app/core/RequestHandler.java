/*
 * Routes many unrelated asynchronous callbacks through one small object. The constructor stores a
 * kind, a target and an argument, and each interface method casts those two references to the
 * types it needs; kind chooses the branch where a method serves several purposes. The work covers
 * voice activation from WebRTC stats, camera surface and capture setup that settles
 * CallbackToFutureAdapter completers, Firebase component creation, and batched reads and deletes
 * of stored events in SQLite. Correctness rests on each creator pairing kind with a matching
 * target and argument.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.ImageCapture;
import kotlin.ranges.RangesKt;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.processing.util.GLUtils.InputFormat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.ComponentContainer;
import com.google.android.datatransport.Priority;
import androidx.camera.core.impl.utils.futures.FutureChain;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class RequestHandler implements DatabaseFunction, CompleterResolver, ComponentProvider, GuardedSection, AsyncTransform, SignalListener, RTCStatsCollectorCallback, FrameListener, SurfaceRequest.TransformationInfoListener, IntentDelivery {
    /**
     * Branch selector. Each method tests only some values, and its final else or default takes
     * every other value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RequestHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport rTCStatsReport) {
        AtomicBoolean pending = (AtomicBoolean) this.target;
        NordeZaEngine this$0 = (NordeZaEngine) this.argument;
        pending.set(false);
        // Entries whose audioLevel is absent or not a Number, or whose type is neither category,
        // are skipped. With no matching entries, both levels stay 0.
        Iterator<RTCStats> iterator2 = rTCStatsReport.getStatsMap().values().iterator();
        // Loudest local (media-source) and remote (inbound-rtp) audio levels.
        float f = 0.0F;
        float f2 = 0.0F;
        while (iterator2.hasNext()) {
            RTCStats rTCStats = iterator2.next();
            Object levelValue = rTCStats.getMembers().get("audioLevel");
            Number level = levelValue instanceof Number ? (Number) levelValue : null;
            if (level != null) {
                float f3 = level.floatValue();
                String type = rTCStats.getType();
                if (Intrinsics.areEqual(type, "media-source")) {
                    if (f3 > f) {
                        f = f3;
                    }
                } else if (Intrinsics.areEqual(type, "inbound-rtp") && f3 > f2) {
                    f2 = f3;
                }
            }
        }
        // The published volume is the louder of local and remote, clamped to 0..1. For example,
        // local 0.3 and remote 0.6 give 0.6, and a reported 1.2 gives 1.0. Voice activation below
        // uses only the local level f.
        float v4 = RangesKt.coerceIn(Math.max(f, f2), 0.0F, 1.0F);
        ObservableState volumeFlow = this$0.volumeFlow;
        Float volume = v4;
        volumeFlow.getClass();
        volumeFlow.updateState(null, volume);
        RadioUiState state = (RadioUiState) this$0.radioStateFlow.getValue();
        // Voice activation runs only when VOX is on, the radio is powered and always-on voice is
        // off. It is also suspended while another station is the active speaker.
        if (state.isVoxEnabled && state.isPoweredOn && !state.isAlwaysOnVoice) {
            if (state.activeSpeakerCallsign == null) {
                long j = System.currentTimeMillis();
                // A local level at or above the threshold refreshes lastSeenMillis and, if not yet
                // transmitting, enables the track, updates the state and sends PTT on. A level
                // below the threshold stops transmission only after more than 900 ms without a
                // loud sample. Example: with the last loud sample at 10000 ms, a quiet sample at
                // 10500 ms keeps transmitting and one at 10901 ms stops it.
                if (f >= state.voxThreshold) {
                    this$0.lastSeenMillis = j;
                    if (!state.isTransmitting) {
                        MediaStreamTrack mediaStreamTrack = this$0.audioTrack;
                        if (mediaStreamTrack != null) {
                            mediaStreamTrack.setEnabled(true);
                        }
                        RemoteMediaStorageKt stateFlow = this$0.radioStateFlow;
                        Object current;
                        // Compare-and-set loop: re-reads the state and retries until no concurrent
                        // update slipped in between, so fields changed elsewhere are not lost.
                        // This copy passes true in the argument that the stop branch sets to
                        // false.
                        do {
                            current = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(current, RadioUiState.copy((RadioUiState) current, false, null, null, false, null, null, null, null, null, true, false,
                                false, 0.0F, false, false, false, false, null, null, null, null, null, false, false, null,
                                null, null, null, false, false, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, -513, 32767)));
                        this$0.sendPttState(true);
                    }
                } else if (state.isTransmitting && j - this$0.lastSeenMillis > 900L) {
                    MediaStreamTrack mediaStreamTrack2 = this$0.audioTrack;
                    if (mediaStreamTrack2 != null) {
                        mediaStreamTrack2.setEnabled(false);
                    }
                    // The same retry loop as the start branch, with false in that argument,
                    // followed by PTT off.
                    RemoteMediaStorageKt stateFlow2 = this$0.radioStateFlow;
                    Object current2;
                    do {
                        current2 = stateFlow2.getValue();
                    } while (!stateFlow2.compareAndSet(current2, RadioUiState.copy((RadioUiState) current2, false, null, null, false, null, null, null, null, null, false, false, false,
                            0.0F, false, false, false, false, null, null, null, null, null, false, false, null, null, null,
                            null, false, false, null, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, -513, 32767)));
                    this$0.sendPttState(false);
                }
            }
        }
    }

    @Override
    public void deliverIntent(TaskCompletionSource w) {
        // Forwards the stored service and intent, together with the caller's completion source, to
        // IntentDelivery.b.
        Intent intent = (Intent) this.argument;
        IntentDelivery.b((EnhancedIntentService) this.target, intent, w);
    }

    /** SurfaceRequest's transformation-info callback, handed on as the frame info onOutputFrame reads. */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        onOutputFrame(new OutputFrame(transformationInfo.hasCameraTransform()));
    }

    @Override
    public void onOutputFrame(OutputFrame outputFrame) {
        SurfaceProcessor this$0 = (SurfaceProcessor) this.target;
        this$0.getClass();
        // YUV input is chosen only when the target's spec allows it and the frame carries the yuv
        // flag. Otherwise the default format applies, so a frame without the flag switches a YUV
        // renderer back.
        InputFormat adjustment = InputFormat.DEFAULT;
        SurfaceTarget surfaceTarget = (SurfaceTarget) this.argument;
        if (surfaceTarget.spec.allowsYuv() && outputFrame.yuv) {
            adjustment = InputFormat.YUV;
        }
        OutputRenderer processor = this$0.renderer;
        // The renderer must already be initialized and this must run on its owning thread; both
        // are checked before any renderer state changes.
        StateChecks.checkState((AtomicBoolean) processor.initialized, true);
        StateChecks.checkThread((Thread) processor.ownerThread);
        // Reconfiguration happens only when the format actually changes, so repeated frames in the
        // same format cost only the checks.
        if ((InputFormat) processor.format != adjustment) {
            processor.format = adjustment;
            processor.reconfigure(processor.textureId);
        }
    }

    @Override
    public Object execute() {
        int i = this.kind;
        // Kind 18 deletes the given event ids in a single statement; any other kind records
        // dropped-event counts.
        if (i == 18) {
            UploadTask uploadTask = (UploadTask) this.target;
            EventStore eventStore = (EventStore) uploadTask.eventStore;
            eventStore.getClass();
            Iterable iterable = (Iterable) this.argument;
            // With no ids, the database is not touched.
            if (iterable.iterator().hasNext()) {
                String statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                sQLiteDatabase.compileStatement(statement).execute();
            }
        } else {
            UploadTask uploadTask2 = (UploadTask) this.target;
            uploadTask2.getClass();
            // Each entry pairs a String key with an Integer count. The count is widened to long
            // and recorded under the same fixed reason.
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                long longValue = ((Integer) entry.getValue()).intValue();
                LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                String str = (String) entry.getKey();
                ((EventStore) uploadTask2.droppedEventStore).recordDroppedEvent(longValue, reason, str);
            }
        }
        return null;
    }

    @Override
    public Object create(ComponentContainer h) {
        // Kind 5 runs the component factory inside a named trace section. The finally block ends
        // the section even when the factory throws, keeping begin and end balanced on this thread.
        if (this.kind == 5) {
            String sectionName = (String) this.target;
            ComponentSpec spec = (ComponentSpec) this.argument;
            try {
                Trace.beginSection(sectionName);
                return spec.factory.create(h);
            } finally {
                Trace.endSection();
            }
        }
        // Otherwise builds a LibraryInfo named by the target string, with a value chosen by the
        // extractor's kind: 21 gives the target SDK, 22 the minimum SDK, 23 the device form
        // factor, and anything else the installer package. Missing data yields an empty string
        // rather than null.
        Context context = (Context) h.get(Context.class);
        String s;
        switch (((ValueExtractor) this.argument).kind) {
            case 21: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                s = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }
            case 22: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                s = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;
            }
            case 23:
                // Features are tested in order and the first match wins; for example, a device
                // reporting both television and watch is tagged tv.
                s = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                        ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                        ? "auto"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                        ? "embedded" : "";
                break;
            default: {
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                s = installerPackageName != null ? LibraryInfo.safeValue(installerPackageName) : "";
                break;
            }
        }
        return new LibraryInfo((String) this.target, s);
    }

    @Override
    public Object startOperation(CallbackToFutureAdapter.Completer aa) {
        // Each branch hands the completer aa to work that settles it later. It then returns at
        // once with the label CallbackToFutureAdapter attaches to the future.
        int i = this.kind;
        if (i == 8) {
            MeteringControl focusController = (MeteringControl) this.target;
            focusController.getClass();
            FocusMeteringAction meteringAction = (FocusMeteringAction) this.argument;
            DispatchTask focusTask = new DispatchTask(focusController, aa, meteringAction, 10);
            focusController.executor.execute(focusTask);
            return "startFocusAndMetering";
        }

        final int i2 = 1;
        if (i == 1) {
            CameraController cameraController = (CameraController) this.target;
            cameraController.getClass();
            Executor executor = CoroutineLauncher.uiExecutor();
            AtomicReference atomicReference = (AtomicReference) this.argument;
            DispatchTask flashTask = new DispatchTask(cameraController, atomicReference, aa, i2);
            executor.execute(flashTask);
            return "OnScreenFlashStart";
        }
        if (i != 3) {
            if (i != 12) {
                if (i != 15) {
                    // Any kind other than 1, 3, 8, 12 and 15 offers the surface to the binding's
                    // current request on a direct executor, with a TaskDispatcher built around aa
                    // as the result listener.
                    SurfaceBinding binding = (SurfaceBinding) this.target;
                    SurfaceTarget request = binding.request;
                    Executor hn = CoroutineLauncher.directExecutor();
                    TaskDispatcher taskDispatcher = new TaskDispatcher(2, aa);
                    Surface surface = (Surface) this.argument;
                    request.provideSurface(surface, hn, taskDispatcher);
                    return "provideSurface[request=" + binding.request + " surface=" + surface + "]";
                }
                // Kind 15 only stores the completer in the shared reference for later use,
                // overwriting any completer stored there before.
                SurfaceTarget surfaceTarget = (SurfaceTarget) this.target;
                surfaceTarget.getClass();
                ((AtomicReference) this.argument).set(aa);
                return "SurfaceRequest-surface-recreation(" + surfaceTarget.hashCode() + ")";
            }
            ProviderState providerState = (ProviderState) this.target;
            CameraRuntime runtime = (CameraRuntime) this.argument;
            Intrinsics.checkNotNullParameter(providerState, "this$0");
            // Kind 12 builds the chain under the provider lock. It starts from an
            // already-completed null result, applies the runtime-bound function asynchronously on
            // a direct executor, then attaches a listener that reports the outcome to aa.
            synchronized (providerState.lock) {
                FutureChain initialChain = FutureChain.from(FailedResult.NULL_RESULT);
                FunctionTask functionTask = new FunctionTask(21, runtime);
                TaskWrapper wrapper = new TaskWrapper(14, functionTask);
                Executor hn2 = CoroutineLauncher.directExecutor();
                initialChain.getClass();
                FutureChain transformedChain = CoroutineLauncher.transformAsync(initialChain, wrapper, hn2);
                ListenerHolder holder = new ListenerHolder(8, aa, runtime);
                Executor hn3 = CoroutineLauncher.directExecutor();
                transformedChain.addListener(new ListenerTask(0, transformedChain, holder), hn3);
            }
            return "ProcessCameraProvider-initializeCameraX";
        }
        CameraRuntime runtime2 = (CameraRuntime) this.target;
        runtime2.getClass();
        // Kind 3 records the start time with elapsedRealtime, which is monotonic and unaffected by
        // wall-clock changes, then runs initialization on the runtime's executor.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        Context context = (Context) this.argument;
        Executor executor = runtime2.executor;
        InitTask initTask = new InitTask(runtime2, context, executor, i2, aa, jElapsedRealtime);
        executor.execute(initTask);
        return "CameraX initInternal";
    }

    @Override
    public void dispatch(Signal signal) {
        // Both branches hand the target object to the listener held in argument. Kind 10 only
        // decides whether target is cast as a ListenerHolder or a ListenerRelay.
        int i = this.kind;
        if (i == 10) {
            ListenerHolder holder = (ListenerHolder) this.target;
            holder.getClass();
            SignalListener listener = (SignalListener) this.argument;
            listener.dispatch(holder);
        } else {
            ListenerRelay relay = (ListenerRelay) this.target;
            relay.getClass();
            SignalListener listener2 = (SignalListener) this.argument;
            listener2.dispatch(relay);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        switch (kind) {
            case 0: {
                Void r;
                r = (Void) obj;
                RequestTracker tracker = (RequestTracker) target;
                // The tracker is begun before the pending step runs, and its future is returned
                // for the caller to chain on.
                tracker.begin();
                ((PendingStep) argument).run();
                return tracker.getFuture();
            }
            case 2: {
                CameraController controller = (CameraController) target;
                controller.getClass();
                // The timeout is 3 seconds, which is 3000 ms, and the resolver runs on the
                // controller's serial executor.
                long millis = (long) 3;
                long delay = TimeUnit.SECONDS.toMillis(millis);
                CameraSession session = (CameraSession) argument;
                Executor executor = controller.serialExecutor;
                return CallbackToFutureAdapter.getFuture(new TimeoutResolver(session, executor, delay, 1));
            }
            case 16: {
                List surfaces = (List) obj;
                ((SessionOpener) target).getClass();
                Objects.toString(surfaces);
                ListenableFuture failedResult;
                // An empty list fails with IllegalArgumentException. Otherwise the first null
                // surface fails with the error code at the same index in the argument list, which
                // must therefore run parallel to the surfaces: [s0, null, s2] reads entry 1. A
                // list without nulls is returned as an already-completed future.
                if (surfaces.isEmpty()) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unable to open capture session without surfaces");
                    failedResult = new FailedResult(1, illegalArgumentException);
                } else if (surfaces.contains(null)) {
                    int i = surfaces.indexOf(null);
                    ArrayList arrayList = (ArrayList) argument;
                    ErrorCode closedSurface = (ErrorCode) arrayList.get(i);
                    ResultException closedException = new ResultException("Surface closed", closedSurface);
                    failedResult = new FailedResult(1, closedException);
                } else {
                    failedResult = CoroutineLauncher.completed(surfaces);
                }
                return failedResult;
            }
            default: {
                Void r;
                r = (Void) obj;
                CaptureWrapper wrapper = (CaptureWrapper) target;
                wrapper.getClass();
                ArrayList configs = (ArrayList) argument;
                // Only the first capture config is read. Quality defaults to 100 and rotation to 0
                // when retrieveOption throws IllegalArgumentException for an absent option, while
                // a stored null value fails requireNonNull.
                OptionBundle options = ((CaptureConfig) configs.get(0)).options;
                OptionKey qualityKey = CaptureConfig.OPTION_QUALITY;
                Object qualityValue = 100;
                try {
                    qualityValue = options.retrieveOption(qualityKey);
                } catch (IllegalArgumentException e) {
                    // A missing option keeps the default.
                }
                Integer quality = (Integer) qualityValue;
                Objects.requireNonNull(quality);
                int qualityInt = quality;
                OptionBundle options2 = ((CaptureConfig) configs.get(0)).options;
                OptionKey rotationKey = CaptureConfig.OPTION_ROTATION;
                Object rotationValue = 0;
                try {
                    rotationValue = options2.retrieveOption(rotationKey);
                } catch (IllegalArgumentException e) {
                    // A missing option keeps the default.
                }
                Integer rotation = (Integer) rotationValue;
                Objects.requireNonNull(rotation);
                int rotationInt = rotation;
                ContextBuilder pipeline = ((PipelineHost) ((TaskWrapper) wrapper.captureConfig).payload).pipeline;
                ListenableFuture captureResult;
                // Without a pipeline, the capture fails immediately instead of waiting; otherwise
                // it runs with the quality and rotation read above.
                if (pipeline != null) {
                    ImageCapture preview = (ImageCapture) pipeline.value;
                    captureResult = CoroutineLauncher.nonCancellable(CallbackToFutureAdapter.getFuture(new CaptureResolver(preview, qualityInt, rotationInt)));
                } else {
                    Exception notReady = new Exception("Failed to take picture: pipeline is not ready.");
                    captureResult = new FailedResult(1, notReady);
                }
                return captureResult;
            }
        }
    }

    @Override
    public Object applyToDatabase(Object obj) {
        // Loads up to batchSize events for the requested source, tops the batch up from the other
        // priorities, then attaches each event's metadata and returns the same list.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) target;
        StoreConfig config = eventStore.config;
        int maxTransitions = config.batchSize;
        ConfigStore source = (ConfigStore) argument;
        List batch = eventStore.loadEvents(database, source, maxTransitions);

        Priority[] priorities = Priority.values();
        // Other priorities are visited in enum declaration order, and each is asked only for the
        // remaining room. For example, batchSize 100 with 60 events loaded asks the next priority
        // for 40, and the loop stops once the batch is full. The source's own priority is skipped
        // because it was loaded first.
        for (Priority priority : priorities) {
            if (!(priority == source.priority)) {
                int n22 = config.batchSize - batch.size();
                if (n22 <= 0) {
                    break;
                }
                ContextBuilder builder = ConfigStore.builder();
                builder.setBackendName(source.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                builder.extras = source.extras;
                batch.addAll(eventStore.loadEvents(database, builder.build(), n22));
            }
        }

        HashMap map = new HashMap();
        String str3 = "event_id";
        // Builds one IN clause over all loaded ids, such as event_id IN (4,7,9), so metadata for
        // the whole batch arrives in a single query.
        StringBuilder clause = new StringBuilder(str3).append(" IN (");
        for (int i = 0; i < batch.size(); i++) {
            clause.append(((EventRecord) batch.get(i)).id);
            if (i < batch.size() - 1) {
                clause.append(',');
            }
        }
        clause.append(')');
        String[] columns = new String[3];
        String str = "event_id";
        String arg = "name";
        String arg2 = "value";
        columns[0] = str;
        columns[1] = arg;
        columns[2] = arg2;
        String str2 = "event_metadata";

        // Rows are grouped by event id, one set of name-value pairs per event. The cursor is
        // closed in finally even if reading fails.
        Cursor c = database.query(str2, columns, clause.toString(), null, null, null, null);
        try {
            while (c.moveToNext()) {
                long currentEventId = c.getLong(0);
                Set currentSet = (Set) map.get(currentEventId);
                if (currentSet == null) {
                    currentSet = new HashSet();
                    map.put(currentEventId, currentSet);
                }
                currentSet.add(new StringPair(c.getString(1), c.getString(2)));
            }
        } finally {
            c.close();
        }

        // Attach the stored metadata to each loaded event.
        ListIterator iterator = batch.listIterator();
        while (iterator.hasNext()) {
            EventRecord e = (EventRecord) iterator.next();
            // Events with no metadata rows are left as loaded. The others are rebuilt with their
            // pairs added and replaced in place through the iterator, keeping id, context and
            // batch order.
            if (!map.containsKey(e.id)) {
                continue;
            }
            EventBuilder eventBuilder = e.event.toBuilder();
            long id = e.id;
            for (StringPair pair : (Set<StringPair>) map.get(id)) {
                eventBuilder.addMetadata(pair.first, pair.second);
            }
            EventData f = eventBuilder.build();
            iterator.set(new EventRecord(id, e.context, f));
        }
        return batch;
    }
}
