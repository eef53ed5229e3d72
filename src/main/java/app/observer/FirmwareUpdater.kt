package app.observer

import android.util.Log
import analytics.DeviceServiceSolver
import analytics.TimeoutWaiter
import androidx.lifecycle.D_2
import androidx.lifecycle.Observer
import app.compat2.AndroidCompatUtils.Companion as ModelUtils
import app.connection.state.ConnectionStateMonitor
import app.firmware.FirmwareSource
import app.state.InformationState
import data.types.Version
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Steps move Idle, Starting, DeviceVersionFetching, IndexFileFetching, ReleaseNoteFetching,
 * Analyzing; each step checks the state the previous one set.
 */
class FirmwareUpdater(
    @JvmField val targetDeviceService: ConnectionStateMonitor,
    @JvmField val hpepPropertyService: DeviceServiceSolver) {
    @JvmField internal var state: FirmwareState = FirmwareState.Idle
    @JvmField val stateLiveData = D_2(state)

    @JvmField val propertyServiceLiveData = D_2<Any>()

    /** propertyServiceLiveData under the name the dashboard reads it by. */
    @JvmField val availableInformation = propertyServiceLiveData

    @JvmField var connectionReady = true
    @JvmField var propertyReady = true

    fun setState(newState: FirmwareState) {
        state = newState
        // postValue lets background steps publish; observers get it later on the main thread, and
        // quick successive posts may reach them only as the last one.
        stateLiveData.postValue(newState)
    }

    suspend fun fetchCurrentVersion(): Version? {
        if (state != FirmwareState.Starting) {
            Log.w(ModelUtils.getClassDisplayName(this),
                "getDeviceFirmwareVersion: bad state = $state.")

            return null
        }

        setState(FirmwareState.DeviceVersionFetching)

        val holder = hpepPropertyService.firmwareStore

        if (holder == null) {
            Log.w(ModelUtils.getClassDisplayName(this),
                "getDeviceFirmwareVersion: no holder.")

            return null
        }

        // A result still null after 5000 ms gives a null version.
        val result = TimeoutWaiter().awaitWithTimeout(holder, 5000L) as InformationState?

        return (result?.left ?: result?.right) as Version?
    }

    /**
     * Only Idle may start a check, so a repeated resume while one runs is ignored.
     */
    fun onTargetResumed() {
        if (state != FirmwareState.Idle) {
            Log.w(ModelUtils.getClassDisplayName(this),
                "onTargetResumed: processing($state).")

            return
        }

        setState(FirmwareState.Starting)

        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            fetchFirmwareInfo()
        }
    }

    /**
     * Follows the connection and the property service's readiness with the two observers that
     * the application's releaseResources removes again. The device it is called with is not read.
     */
    fun load(device: Any?) {
        targetDeviceService.connectedFlag.observeForever(firmware.ReferenceObserver(0, firmware.PropertyMethodReference(1, this,
            FirmwareUpdater::class.java, "onConnectionStateChange", "onConnectionStateChange(Ljava/lang/Boolean;)V", 0, 0)))
        hpepPropertyService.solvedState.observeForever(firmware.ReferenceObserver(0, firmware.PropertyMethodReference(1, this,
            FirmwareUpdater::class.java, "onPropertyServiceResumed", "onPropertyServiceResumed(Ljava/lang/Boolean;)V", 0, 1)))
    }

    companion object {
        /**
         * fetchCurrentVersion in the compiled form its continuation (ResumableContinuation) calls:
         * a first call starts the fetch with that continuation as completion and returns the
         * version or COROUTINE_SUSPENDED; the call made on resumption (sign bit of state set)
         * hands back the stored outcome, rethrowing a failure.
         */
        @JvmStatic
        fun getDeviceFirmwareVersion(owner: FirmwareUpdater, continuation: ResumableContinuation): Any? {
            if (continuation.state < 0) {
                continuation.state = continuation.state and Int.MAX_VALUE
                return ResumableContinuation.outcome(continuation)
            }
            val fetch: suspend () -> Version? = { owner.fetchCurrentVersion() }
            return fetch.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    fun observeServices(source: FirmwareSource) {
        val connectionState = targetDeviceService.connectedFlag

        connectionState.observeForever(Observer<Any?> { state ->
            onConnectionStateChange(state as Boolean?)
        })

        val firmwareState = hpepPropertyService.solvedState

        firmwareState.observeForever(Observer<Any?> { state ->
            onPropertyServiceResumed(state as Boolean?)
        })
    }

    /**
     * A lost connection ends a running check; without one it clears the published information.
     */
    fun onConnectionStateChange(connected: Boolean?) {
        if (connected != true) {
            if (state != FirmwareState.Idle) {
                setState(FirmwareState.Idle)
            } else {
                propertyServiceLiveData.value = null
            }
        }
    }

    /**
     * When the device's properties are ready a new check starts, and its result may be offered.
     */
    fun onPropertyServiceResumed(resumed: Boolean?) {
        if (resumed == true) {
            connectionReady = true
            propertyReady = true
            onTargetResumed()
        }
    }
}
