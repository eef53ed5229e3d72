package app.observer

import android.util.Log
import analytics.DeviceServiceSolver
import analytics.TimeoutWaiter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.compat2.AndroidCompatUtils.Companion as ModelUtils
import app.connection.state.ConnectionStateMonitor
import app.firmware.FirmwareSource
import app.state.InformationState
import data.types.Version
import kotlinx.coroutines.CoroutineScope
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
    @JvmField val stateLiveData = MutableLiveData(state)

    @JvmField val propertyServiceLiveData = MutableLiveData<Any>()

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
