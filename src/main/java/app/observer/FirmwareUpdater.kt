package app.observer

import android.util.Log
import analytics.DeviceServiceSolver
import analytics.TimeoutWaiter
import androidx.lifecycle.MutableLiveData
import app.compat2.ModelUtils
import app.connection.state.ConnectionStateMonitor
import app.firmware.FirmwareSource
import connect.result.ReadResult
import data.types.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s6.C_2

/**
 * Steps move Idle, Starting, DeviceVersionFetching, IndexFileFetching, ReleaseNoteFetching,
 * Analyzing; each step checks the state the previous one set.
 */
class FirmwareUpdater(
    val targetDeviceService: ConnectionStateMonitor,
    val hpepPropertyService: DeviceServiceSolver) {
    internal var state: FirmwareState = FirmwareState.Idle
    val stateLiveData = MutableLiveData(state)

    val propertyServiceLiveData = MutableLiveData<Any>()

    var connectionReady = true
    var propertyReady = true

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

        val holder = hpepPropertyService.firmwareVersionHolder

        if (holder == null) {
            Log.w(ModelUtils.getClassDisplayName(this),
                "getDeviceFirmwareVersion: no holder.")

            return null
        }

        // A result still null after 5000 ms gives a null version.
        val result = TimeoutWaiter().awaitWithTimeout(holder, 5000L) as ReadResult?

        return result?.value as Version?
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

        val scope = CoroutineScope(C_2.b)
        scope.launch {
            fetchFirmwareInfo()
        }
    }

    fun observeServices(source: FirmwareSource) {
        val connectionState = targetDeviceService.connectedFlag

        connectionState.observeForever(ObserverWrapper { state ->
            onConnectionStateChange(state)
        })

        val firmwareState = hpepPropertyService.solvedState

        firmwareState.observeForever(ObserverWrapper { state ->
            onPropertyServiceResumed(state)
        })
    }
}
