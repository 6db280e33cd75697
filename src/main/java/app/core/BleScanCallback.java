/*
 * Turns Bluetooth LE scan results into entries in a nearby-peer table on the manager. The service
 * data under the manager's service UUID is decoded as UTF-8 and split on "|". The first field
 * becomes the uppercased key and the second the display name. The result's RSSI and the current
 * time are stored with them. The table is capped at 64 entries by evicting the entry with the
 * oldest last-seen time. Repeat sightings within 500 ms of the manager's last update are throttled
 * into a short delayed job; other sightings cancel any pending job and launch a restart job. A
 * scan failure clears the scanning flag and the scanner reference.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import com.nordeza.app.nearby.NearbyUser;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class BleScanCallback extends ScanCallback {
    public final BleAdvertiserManager radar;

    public BleScanCallback(BleAdvertiserManager radar) {
        super();
        this.radar = radar;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        Log.w("NearbyBleRadar", "BLE scan failed: code=" + errorCode);
        BleAdvertiserManager manager = this.radar;
        // Reports scanning as off and drops the scanner reference after any failure code.
        manager.scanningFlow.updateState(null, Boolean.FALSE);
        manager.scanner = null;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ScanRecord record = result.getScanRecord();
        // Results without a scan record are ignored.
        if (record == null) {
            return;
        }
        byte[] data = record.getServiceData(BleAdvertiserManager.SERVICE_UUID);
        // Results without service data for this UUID are also ignored, so other advertisements
        // never reach the table.
        if (data == null) {
            return;
        }
        String payload = new String(data, Charsets.UTF_8);
        // For example, "ab12|Alice" gives ["ab12", "Alice"]; a missing field becomes null from
        // getOrNull and then the empty string.
        List parts = StringUtils.split(payload, new String[]{"|"});
        String name = (String) ListOps.getOrNull(0, parts);
        name = name != null ? StringUtils.trim(name).toString() : null;
        if (name == null) {
            name = "";
        }
        String displayName = (String) ListOps.getOrNull(1, parts);
        displayName = displayName != null ? StringUtils.trim(displayName).toString() : null;
        if (displayName == null) {
            displayName = "";
        }
        // An empty or blank first field adds no peer and launches no job.
        if (name.length() != 0) {
            // The key is uppercased with Locale.ROOT, so "ab12" and "AB12" map to one peer
            // whatever the device locale.
            String key = Helpers.toUpperCaseChecked(Locale.ROOT, "ROOT", name, Locale.ROOT, "toUpperCase(...)");
            BleAdvertiserManager manager = this.radar;
            // Checked before the put below, which makes every key known.
            boolean wasKnownPeer = manager.peers.containsKey(key);
            // Evict the least recently seen peer when the table is full
            if (!wasKnownPeer && manager.peers.size() >= 64) {
                Set entries = manager.peers.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                Iterator iter = ((Iterable) entries).iterator();
                Object oldest = null;
                if (iter.hasNext()) {
                    oldest = iter.next();
                    if (iter.hasNext()) {
                        long oldestTs = ((NearbyUser) ((Map.Entry) oldest).getValue()).getLastSeenMs();
                        do {
                            Object candidate = iter.next();
                            long candidateTs = ((NearbyUser) ((Map.Entry) candidate).getValue()).getLastSeenMs();
                            // Only a strictly older timestamp replaces the candidate, so on a tie
                            // the entry iterated first is evicted.
                            if (oldestTs > candidateTs) {
                                oldest = candidate;
                                oldestTs = candidateTs;
                            }
                        } while (iter.hasNext());
                    }
                }
                Map.Entry oldEntry = (Map.Entry) oldest;
                String oldKey = oldEntry != null ? (String) oldEntry.getKey() : null;
                if (oldKey != null) {
                    manager.peers.remove(oldKey);
                }
            }
            // The stored entry is replaced, not merged, so the name, RSSI and last-seen time
            // always come from the latest result.
            NearbyUser signal = new NearbyUser(key, displayName, result.getRssi(), System.currentTimeMillis());
            manager.peers.put(key, signal);
            long now = System.currentTimeMillis();
            // Example: last update at 1000 ms, now 1300 ms, known peer. The gap 300 is under 500,
            // so this path is taken. remaining = 500 - 300 = 200, and coerceAtMost(200, 50) gives
            // a 50 ms delay.
            if (wasKnownPeer && now - manager.lastUpdateMillis < 500L) {
                Job job = manager.restartJob;
                // While a job is still active, further quick sightings launch nothing more.
                if (job == null || !job.isActive()) {
                    long remaining = 500L - (now - manager.lastUpdateMillis);
                    long delay = ComposableLambda.coerceAtMost(remaining, 50L);
                    manager.restartJob = CoroutineLauncher.launch(
                            manager.scope,
                            null,
                            null,
                            new ScanTimeoutJob(delay, manager, null),
                            3);
                }
                return;
            }
            // The previous job is cancelled before the field is overwritten, so it is not left
            // running untracked.
            Job oldJob = manager.restartJob;
            if (oldJob != null) {
                oldJob.cancel(null);
            }
            manager.restartJob = CoroutineLauncher.launch(
                    manager.scope,
                    null,
                    null,
                    new ScanRestartJob(manager, null),
                    3);
        }
    }
}
