package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/** A camera2 capture session's bookkeeping: its result callbacks, its request callbacks and its capture sequences. */
public class CaptureSession {
    public final CaptureRegistry captureRegistry = new CaptureRegistry();
    public final CaptureRegistry requestRegistry = new CaptureRegistry();
    public long lastSequenceNumber = -1;
    public long completedSequenceNumber = -1;
    private final ArrayList<Object[]> sequenceWaiters = new ArrayList<>();

    /** The sequence number of the last submitted capture (-1 before any). */
    public long sequenceNumber() {
        return lastSequenceNumber;
    }

    /** Runs action once the capture sequence has completed (at once if it already has). */
    public synchronized void whenSequenceCompleted(long sequence, Runnable action) {
        if (completedSequenceNumber >= sequence) {
            action.run();
        } else {
            sequenceWaiters.add(new Object[]{sequence, action});
        }
    }

    /** Records that the capture sequence completed and runs the actions waiting for it. */
    public synchronized void onSequenceCompleted(long sequence) {
        completedSequenceNumber = Math.max(completedSequenceNumber, sequence);
        ArrayList<Runnable> ready = new ArrayList<>();
        Iterator<Object[]> it = sequenceWaiters.iterator();
        while (it.hasNext()) {
            Object[] waiter = it.next();
            if ((Long) waiter[0] <= completedSequenceNumber) {
                it.remove();
                ready.add((Runnable) waiter[1]);
            }
        }
        for (Runnable action : ready) {
            action.run();
        }
    }
}
