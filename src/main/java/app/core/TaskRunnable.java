/*
 * Runs one deferred action chosen by an integer kind, casting the payload to the type that kind
 * expects. Kinds 0 to 12 each have a branch, and kind 2 does nothing. Any other kind treats the
 * payload as a ScheduledWorker and enqueues an IndexedTask on its event store. If the kind and
 * payload don't match, the cast throws ClassCastException when run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Triple;
import org.webrtc.VideoFileRenderer;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds kind 2, whose branch does nothing; the int argument is ignored.
     */
    public TaskRunnable(IdleTask task, int i) {
        this.kind = 2;
        this.payload = task;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        Object o = this.payload;
        switch (currentKind) {
            // ON_PAUSE is sent only when nothing is resumed. ON_STOP needs both no started
            // activities and a pause already sent, so the stop can never come before the pause.
            case 0:
                AppLifecycleTracker tracker = (AppLifecycleTracker) o;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                int resumed = tracker.resumedCount;
                LifecycleEventSink registry = tracker.registry;
                if (resumed == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEventType.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEventType.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 1:
                NotificationHelper notificationHelper = (NotificationHelper) o;
                // The call wake lock is acquired only when a PowerManager exists and the device is
                // not interactive. Any exception while looking it up skips the wake lock entirely.
                try {
                    PowerManager powerManager = (PowerManager) notificationHelper.powerManagerHolder.getValue();
                    if (powerManager == null) {
                        return;
                    }
                    if (powerManager.isInteractive()) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                notificationHelper.acquireCallWakeLock();
                return;
            case 2:
                return;
            case 3:
                SlotView.runQueued((SlotView) o);
                return;
            case 4:
                ((DeferredTask) o).run();
                return;
            case 5:
                View view = (View) o;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ((ScheduledAction) o).perform();
                return;
            case 7:
                ((ErrorCode) o).report();
                return;
            case 8:
                ((CountDownLatch) o).countDown();
                return;
            case 9:
                // Dispatches each listener in the map held as the Triple's third element; a null
                // map does nothing.
                Map listenerMap = (Map) ((Triple) o).getThird();
                if (listenerMap != null) {
                    for (Listener2 listener : (Collection<Listener2>) listenerMap.values()) {
                        listener.dispatch();
                    }
                    return;
                }
                return;
            case 10:
                ((Callback) o).onComplete();
                return;
            case 11:
                KeyboardCommandProcessor processor = (KeyboardCommandProcessor) o;
                // Clears the pending frame before the queued commands are drained.
                processor.pendingFrame = null;
                ObjectStore commands = processor.commands;
                int count = commands.size;
                // Whether input must be restarted, and whether the keyboard should end up shown.
                Boolean restart = null;
                Boolean showKeyboard = null;
                // Commands are applied in queue order. Ordinals 0 and 1 set both flags to true or
                // false. Ordinals 2 and 3 only set showKeyboard, and they are ignored once restart
                // is false. For example, ordinal 1 followed by ShowKeyboard leaves both false,
                // while ShowKeyboard followed by ordinal 0 leaves both true.
                if (count > 0) {
                    Object[] items = commands.items;
                    int index = 0;
                    do {
                        KeyboardCommand command = (KeyboardCommand) items[index];
                        int ordinal = command.ordinal();
                        if (ordinal == 0) {
                            restart = Boolean.TRUE;
                            showKeyboard = restart;
                        } else if (ordinal == 1) {
                            restart = Boolean.FALSE;
                            showKeyboard = restart;
                        } else if (ordinal == 2 || ordinal == 3) {
                            if (!Intrinsics.areEqual(restart, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == KeyboardCommand.ShowKeyboard);
                            }
                        }
                        index++;
                    } while (index < count);
                }
                // The queue is emptied before any keyboard call, so commands queued during those
                // calls are kept for a later run.
                commands.clear();
                boolean g = Intrinsics.areEqual(restart, Boolean.TRUE);
                Triple fixedPool = processor.inputHolder;
                // A true restart happens before the keyboard is shown or hidden.
                if (g) {
                    ((InputMethodManager) ((ValueHolder) fixedPool.getSecond()).getValue()).restartInput((View) fixedPool.getFirst());
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((KeyboardVisibility) ((KeyboardVisibility) fixedPool.getThird()).delegate).show();
                    } else {
                        ((KeyboardVisibility) ((KeyboardVisibility) fixedPool.getThird()).delegate).hide();
                    }
                }
                // A false restart still restarts input, but only after the hide that ordinal 1
                // requested.
                if (Intrinsics.areEqual(restart, Boolean.FALSE)) {
                    ((InputMethodManager) ((ValueHolder) fixedPool.getSecond()).getValue()).restartInput((View) fixedPool.getFirst());
                    return;
                }
                return;
            case 12:
                VideoFileRenderer.c((VideoFileRenderer) o);
                return;
            default:
                ScheduledWorker worker = (ScheduledWorker) o;
                EventStore eventStore = (EventStore) worker.eventStore;
                IndexedTask task = new IndexedTask(27, worker);
                eventStore.enqueue(task);
                return;
        }
    }
}
