/*
 * Tracks nearby Bluetooth LE peers and exposes them, along with scanning and advertising flags,
 * through flows that the two SharedFlowWrapper fields wrap for readers. Peers live in a concurrent
 * map, and publishPeers turns the map's values into a sorted list for peersFlow. stopAll tears
 * everything down in one pass: it cancels the jobs, stops the scanner and advertiser, clears the
 * peer map and publishes an empty list. The scanner and advertiser fields are set to null by both
 * stop paths, even when the platform stop call throws.
 */
package app.core;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.core.Nl;
import app.core.hq;
import app.core.k20;

public final class BleAdvertiserManager {
    /**
     * A constant service UUID, kept as a ParcelUuid because that is the type the LE advertise and
     * scan APIs take.
     */
    public static final ParcelUuid SERVICE_UUID = new ParcelUuid(UUID.fromString("a1a20001-7261-6469-6f70-32706d657368"));
    public final Context context;
    public final AppScope scope;
    public final ConcurrentHashMap peers;
    public final k20 peersFlow;
    public final SharedFlowWrapper peersState;
    public final k20 scanningFlow;
    public final SharedFlowWrapper scanningState;
    public final k20 advertisingFlow;
    public final BleScanCallback scanCallback;
    public final BleAdvertiseCallback advertiseCallback;
    /**
     * Holds the wall-clock time of the last publishPeers call. It is volatile so that other
     * threads see a new value without locking.
     */
    public volatile long lastUpdateMillis;
    public BluetoothLeScanner scanner;
    public BluetoothLeAdvertiser advertiser;
    public Job scanJob;
    public Job restartJob;

    public BleAdvertiserManager(Context context) {
        this.context = context;
        ContextArray contextArray = ApiResult.createContext();
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineHelpers.withDispatcher(contextArray, DefaultSettings.defaultMode));
        this.peers = new ConcurrentHashMap();
        k20 peersFlow = RadioComposeKt.wrapNullable(hq.J);
        this.peersFlow = peersFlow;
        this.peersState = new SharedFlowWrapper(peersFlow);
        k20 scanningFlow = RadioComposeKt.wrapNullable(false);
        this.scanningFlow = scanningFlow;
        this.scanningState = new SharedFlowWrapper(scanningFlow);
        this.advertisingFlow = RadioComposeKt.wrapNullable(false);
        // Both callbacks receive this manager, so they are created last, after every field has
        // been assigned.
        this.scanCallback = new BleScanCallback(this);
        this.advertiseCallback = new BleAdvertiseCallback(this);
    }

    public final void publishPeers() {
        this.lastUpdateMillis = System.currentTimeMillis();
        k20 flow = this.peersFlow;
        Collection values = this.peers.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // The values view goes to ListUtils.sortedCopy with SortKey(15) as the ordering, and that
        // list, not the live map, is handed to peersFlow.
        flow.k(null, ListUtils.sortedCopy((Iterable) values, new SortKey(15)));
    }

    public final boolean hasPermissions() {
        if (Build.VERSION.SDK_INT < 31) {
            // Below API 31, only fine location is required; the check returning 0 counts as held.
            return Nl.n(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        }
        // From API 31, both the scan and advertise permissions must be held, and a missing one
        // gives false.
        return Nl.n(this.context, "android.permission.BLUETOOTH_SCAN") == 0 && Nl.n(this.context, "android.permission.BLUETOOTH_ADVERTISE") == 0;
    }

    public final void stopAdvertising() {
        // A failure to stop is swallowed so that the field and flag below are still reset.
        try {
            BluetoothLeAdvertiser advertiser = this.advertiser;
            if (advertiser != null) {
                advertiser.stopAdvertising(this.advertiseCallback);
            }
        } catch (Exception e) {
        }
        this.advertiser = null;
        k20 flow = this.advertisingFlow;
        flow.k(null, false);
    }

    public final void stopAll() {
        // Both jobs are cancelled and cleared, and a job that is already null is skipped.
        Job job = this.scanJob;
        if (job != null) {
            job.cancel(null);
        }
        this.scanJob = null;
        Job job2 = this.restartJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.restartJob = null;
        try {
            BluetoothLeScanner scanner = this.scanner;
            if (scanner != null) {
                scanner.stopScan(this.scanCallback);
            }
        } catch (Exception e) {
        }
        this.scanner = null;
        k20 flow = this.scanningFlow;
        flow.k(null, false);
        // The peer map is cleared before publishPeers runs, so an empty list is published and
        // lastUpdateMillis is refreshed.
        stopAdvertising();
        this.peers.clear();
        publishPeers();
    }
}
