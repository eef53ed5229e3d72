/*
 * Fetches the device's firmware version, the latest release index entry and its release note, then
 * combines them and posts the outcome to the main looper. Each step checks that the updater's
 * state is the one the previous step set, logging and returning null if not, and then sets its own
 * state: Starting, DeviceVersionFetching, IndexFileFetching, ReleaseNoteFetching, Analyzing. A
 * null from one step does not end the chain, since later steps take it as input and analyze turns
 * any missing part into null.
 */
package app.observer

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.compat2.AndroidCompatUtils.Companion as ModelUtils
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation
import com.dalratix.hs.hpctrl.services.firmware.data.ReleaseIndex
import com.dalratix.hs.hpctrl.services.firmware.data.ReleaseNote
import data.types.Version
import session.SessionManager

internal suspend fun FirmwareUpdater.fetchFirmwareInfo() {
    val currentVersion = fetchCurrentVersion()
    val latestIndexInfo = fetchLatestIndexFile(currentVersion)
    val releaseNote = fetchReleaseNote(latestIndexInfo)

    val firmwareInfo = analyze(currentVersion, latestIndexInfo, releaseNote)
    // The outcome is posted even when it is null, with tag 0.
    Handler(Looper.getMainLooper()).post(TaskRunnable(this@fetchFirmwareInfo, 0, firmwareInfo))
}

private fun FirmwareUpdater.fetchLatestIndexFile(
    currentVersion: Version?): Pair<Version, ReleaseIndex.FirmwareInfo>? {
    // fetchCurrentVersion leaves DeviceVersionFetching set even when it returns null, so this
    // check fails only if its own state check failed or the state was changed meanwhile.
    if (state != FirmwareState.DeviceVersionFetching) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getLatestIndexFile: bad state = $state.")

        return null
    }

    // Set before the null check, so fetchReleaseNote still passes its state check and runs with
    // null input.
    setState(FirmwareState.IndexFileFetching)

    if (currentVersion == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getLatestIndexFile: no current version.")

        return null
    }

    // A null currentConfig() passes a null file name to load.
    val index = ReleaseIndex.Companion.load(SessionManager.getFirmwareSource(),
        SessionManager.currentConfig()?.releaseIndexFile)

    if (index == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getLatestIndexFile: failed to parse.")

        return null
    }

    // The pair's first is the latest version and its second the index entry, which analyze passes
    // on in that order.
    val latestInfo = index.getLatestInfo()

    if (latestInfo == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getLatestIndexFile: failed to getLatestInfo.")
    }

    return latestInfo
}

private fun FirmwareUpdater.fetchReleaseNote(
    latestIndexInfo: Pair<Version, ReleaseIndex.FirmwareInfo>?): ReleaseNote.ReleaseNoteText? {
    val info = latestIndexInfo?.second

    if (state != FirmwareState.IndexFileFetching) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getReleaseNote: bad progress = $state.")

        return null
    }

    setState(FirmwareState.ReleaseNoteFetching)

    // Called even when info is null.
    val note = ReleaseNote.Companion.load(SessionManager.getFirmwareSource(), info)

    if (note == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "getReleaseNote: failed to parse.")
    }

    return note?.relnote
}

private fun FirmwareUpdater.analyze(
    currentVersion: Version?,
    latestIndexInfo: Pair<Version, ReleaseIndex.FirmwareInfo>?,
    releaseNote: ReleaseNote.ReleaseNoteText?): FirmwareAvailableInformation? {
    // The state must still be ReleaseNoteFetching; analyze returns null unless the version, model
    // info, index entry and release note are all present.
    if (state != FirmwareState.ReleaseNoteFetching) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "analyze: bad state = $state.")

        return null
    }

    // Every path from here on leaves the state at Analyzing.
    setState(FirmwareState.Analyzing)

    if (currentVersion == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "analyze: no current version.")

        return null
    }

    val modelInformation = targetDeviceService.deviceInfo

    if (modelInformation == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "analyze: no model info.")

        return null
    }

    if (latestIndexInfo == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "analyze: no index info.")

        return null
    }

    if (releaseNote == null) {
        Log.w(ModelUtils.getClassDisplayName(this),
            "analyze: no release note.")

        return null
    }

    return FirmwareAvailableInformation(modelInformation, currentVersion,
        latestIndexInfo.first, latestIndexInfo.second, releaseNote)
}
