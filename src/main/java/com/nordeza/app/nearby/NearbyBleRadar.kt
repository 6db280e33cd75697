/*
 * Runs Bluetooth Low Energy discovery of nearby peers. startRadar checks permissions and the
 * adapter, then starts a low-power scan filtered to one service UUID. It optionally advertises a
 * beacon whose scan response carries a callsign and a short hash, and it launches a cleanup loop.
 * Scan results become NearbyUser entries keyed by upper-case callsign in a concurrent map, and
 * scheduleEmit throttles how often that map is published as a list. stopRadar undoes all of this,
 * and destroy also cancels the coroutine scope.
 */
package com.nordeza.app.nearby

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import androidx.core.content.ContextCompat
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Nearby (Bluetooth Low Energy) discovery.
 *
 * - Broadcasts a small beacon so peers can see you.
 * - Scans for OPComms beacons nearby.
 */
class NearbyBleRadar(private val appContext: Context) {

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the others; the scope is
     * cancelled only by destroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Written from the scan callback and pruned from coroutines; one entry per upper-case
     * callsign, at most MAX_DISCOVERED entries.
     */
    private val discovered = ConcurrentHashMap<String, NearbyUser>()

    /**
     * Updated only by emitUsers, always sorted strongest RSSI first.
     */
    private val _nearbyUsers = MutableStateFlow<List<NearbyUser>>(emptyList())
    val nearbyUsers: StateFlow<List<NearbyUser>> = _nearbyUsers.asStateFlow()

    private val _isScanning = MutableStateFlow(false)
    val isScanning: StateFlow<Boolean> = _isScanning.asStateFlow()

    /**
     * Set true only by advertiseCallback.onStartSuccess, not when startAdvertising is called.
     */
    private val _isAdvertising = MutableStateFlow(false)
    val isAdvertising: StateFlow<Boolean> = _isAdvertising.asStateFlow()

    /**
     * Kept so the stop calls can pass the same callback to the same scanner and advertiser
     * instances.
     */
    private var scanner: BluetoothLeScanner? = null
    private var advertiser: BluetoothLeAdvertiser? = null

    /**
     * Pending or running publish; scheduleEmit uses it to coalesce bursts of scan results.
     */
    private var emitJob: Job? = null
    /**
     * Volatile because it is written in coroutines on the default dispatcher and read on the scan
     * callback thread. Starting at 0 lets the first throttle check pass.
     */
    @Volatile private var lastEmitMs: Long = 0L

    /** No-IO best-effort permission check. */
    fun hasBlePermissions(): Boolean {
        // On API 31 and above, both scan and advertise permissions are required even when only
        // scanning is wanted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Scanning for BLE devices historically required location permission.
            ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Returns silently when permissions are missing, there is no adapter, or Bluetooth is off.
     * Scanning and cleanup start only if not already running, but advertising is restarted or
     * stopped on every call, so calling again changes discoverability.
     */
    @SuppressLint("MissingPermission")
    fun startRadar(callsign: String, fingerprint: String, discoverable: Boolean) {
        if (!hasBlePermissions()) return

        val adapter = getAdapter() ?: return
        if (!adapter.isEnabled) return

        // Scanning
        if (!_isScanning.value) {
            try {
                val s = adapter.bluetoothLeScanner
                if (s != null) {
                    val filter = ScanFilter.Builder().setServiceUuid(OPCOMMS_SERVICE_UUID).build()
                    val settings = ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                        .build()
                    // The scanner and flag are set only after startScan returns; if it throws,
                    // both stay unchanged and the next call tries again.
                    s.startScan(listOf(filter), settings, scanCallback)
                    scanner = s
                    _isScanning.value = true
                }
            } catch (e: Exception) {
                Log.w(TAG, "BLE scan start failed: ${e.message}")
            }
        }

        // Advertising
        if (discoverable) {
            startAdvertising(adapter, callsign, fingerprint)
        } else {
            stopAdvertising()
        }

        // Periodic cleanup of stale discoveries.
        if (cleanupJob == null || cleanupJob?.isActive != true) {
            cleanupJob = scope.launch {
                while (isActive) {
                    delay(5_000L)
                    if (discovered.isNotEmpty()) {
                        val now = System.currentTimeMillis()
                        // Every 5 s, entries unseen for over 25 s are removed, so a peer seen at
                        // t=0 disappears by about t=30 s. Removals are published directly, without
                        // the throttle.
                        val changed = discovered.entries.removeIf { now - it.value.lastSeenMs > STALE_MS }
                        if (changed) emitUsers()
                    }
                }
            }
        }
    }

    /**
     * Initialized with the class even though it is declared after startRadar; only startRadar and
     * stopRadar change it.
     */
    private var cleanupJob: Job? = null

    @SuppressLint("MissingPermission")
    private fun startAdvertising(adapter: BluetoothAdapter, callsign: String, fingerprint: String) {
        // Stops any current beacon first so a changed callsign or fingerprint takes effect.
        stopAdvertising()
        try {
            val a = adapter.bluetoothLeAdvertiser ?: return
            // Service data with a 128-bit UUID uses 18 of the 31 scan response bytes, leaving 13
            // for "CALLSIGN|HASH", so the callsign is limited to 8 characters.
            val safeCallsign = callsign.trim().uppercase().take(8)
            // Hyphens are removed, then four characters are kept: "ab-cd-ef" gives "abcd". With "
            // alpha123x " the payload becomes "ALPHA123|abcd", which is 13 bytes.
            val safeHash = fingerprint.replace("-", "").take(4)

            // Keep payload small: "CALLSIGN|HASH"
            val payload = "$safeCallsign|$safeHash".toByteArray(Charsets.UTF_8)

            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                .setConnectable(false)
                .build()

            // The main packet carries only the UUID that the scan filter matches; the callsign
            // payload goes in the scan response.
            val data = AdvertiseData.Builder()
                .addServiceUuid(OPCOMMS_SERVICE_UUID)
                .setIncludeDeviceName(false)
                .build()

            val scanResp = AdvertiseData.Builder()
                .addServiceData(OPCOMMS_SERVICE_UUID, payload)
                .setIncludeDeviceName(false)
                .build()

            // Success or failure arrives later on advertiseCallback. The advertiser is stored now
            // so that stopAdvertising can cancel it either way.
            a.startAdvertising(settings, data, scanResp, advertiseCallback)
            advertiser = a
        } catch (e: Exception) {
            Log.w(TAG, "BLE advertise start failed: ${e.message}")
        }
    }

    /**
     * Exceptions from the stack are swallowed, and the state is reset regardless, so repeated
     * calls are harmless.
     */
    @SuppressLint("MissingPermission")
    fun stopAdvertising() {
        try {
            advertiser?.stopAdvertising(advertiseCallback)
        } catch (_: Exception) {
        }
        advertiser = null
        _isAdvertising.value = false
    }

    @SuppressLint("MissingPermission")
    fun stopRadar() {
        // Pending jobs are cancelled before the map is cleared, so the synchronous emitUsers at
        // the end publishes the empty list last.
        cleanupJob?.cancel()
        cleanupJob = null

        emitJob?.cancel()
        emitJob = null

        try {
            scanner?.stopScan(scanCallback)
        } catch (_: Exception) {
        }
        scanner = null
        _isScanning.value = false
        stopAdvertising()
        discovered.clear()
        emitUsers()
    }

    fun destroy() {
        stopRadar()
        // After this, launches in startRadar and scheduleEmit create no running jobs, so the
        // instance should not be reused.
        scope.cancel()
    }

    private fun getAdapter(): BluetoothAdapter? {
        val mgr = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return mgr?.adapter
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val record = result.scanRecord ?: return
            val bytes = record.getServiceData(OPCOMMS_SERVICE_UUID) ?: return
            val payload = String(bytes, Charsets.UTF_8)

            val parts = payload.split("|")
            // A missing hash becomes an empty string; a blank callsign drops the result.
            val callsign = parts.getOrNull(0)?.trim().orEmpty()
            val hash = parts.getOrNull(1)?.trim().orEmpty()
            if (callsign.isEmpty()) return

            val key = callsign.uppercase()
            val isNew = !discovered.containsKey(key)
            // When the map is full and the key is new, the entry with the oldest lastSeenMs is
            // removed, so a 65th peer evicts one.
            if (isNew && discovered.size >= MAX_DISCOVERED) {
                // Evict the oldest-seen entry.
                val oldestKey = discovered.entries.minByOrNull { it.value.lastSeenMs }?.key
                if (oldestKey != null) discovered.remove(oldestKey)
            }
            discovered[key] = NearbyUser(
                callsign = key,
                shortFingerprint = hash,
                rssi = result.rssi,
                lastSeenMs = System.currentTimeMillis()
            )
            // New peers are published at once; updates to known peers go through the throttle.
            scheduleEmit(immediate = isNew)
        }

        // The scanner is dropped without stopScan; because isScanning is now false, the next
        // startRadar starts a fresh scan.
        override fun onScanFailed(errorCode: Int) {
            Log.w(TAG, "BLE scan failed: code=$errorCode")
            _isScanning.value = false
            scanner = null
        }
    }

    private val advertiseCallback = object : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
            _isAdvertising.value = true
            Log.i(TAG, "BLE Nearby beacon advertising")
        }

        override fun onStartFailure(errorCode: Int) {
            _isAdvertising.value = false
            Log.w(TAG, "BLE advertise failed: code=$errorCode")
        }
    }

    /**
     * Example: with lastEmitMs=1000 and now=1200, 200 ms is under 500, so a job waits 300 ms and
     * emits near 1500. Further results meanwhile return at the isActive check. An immediate call
     * cancels that wait and emits now.
     */
    private fun scheduleEmit(immediate: Boolean) {
        val now = System.currentTimeMillis()
        if (immediate || (now - lastEmitMs) >= EMIT_THROTTLE_MS) {
            emitJob?.cancel()
            emitJob = scope.launch {
                emitUsers()
            }
            return
        }
        if (emitJob?.isActive == true) return
        // The 50 ms floor guards against a zero or negative wait when the clock moves.
        val delayMs = (EMIT_THROTTLE_MS - (now - lastEmitMs)).coerceAtLeast(50L)
        emitJob = scope.launch {
            delay(delayMs)
            emitUsers()
        }
    }

    private fun emitUsers() {
        // The timestamp is taken before sorting, so a publish counts from its start.
        lastEmitMs = System.currentTimeMillis()
        _nearbyUsers.value = discovered.values
            .sortedByDescending { it.rssi } // strongest first
    }

    companion object {
        private const val TAG = "NearbyBleRadar"

        // Keep this stable so peers can find each other.
        private val OPCOMMS_SERVICE_UUID: ParcelUuid = ParcelUuid(
            UUID.fromString("a1a20001-7261-6469-6f70-32706d657368")
        )

        private const val EMIT_THROTTLE_MS = 500L
        private const val STALE_MS = 25_000L
        private const val MAX_DISCOVERED = 64
    }
}
