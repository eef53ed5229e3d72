package app.device.model

import app.devices.EarbudModelE3cs
import app.devices.EarbudModelE5a
import app.devices.HeadphonePresetE700A
import app.devices.HeadphonePresetE700B
import app.devices.HeadphonePresetL500A
import app.devices.HeadphonePresetL700A
import app.devices.EpE30A
import app.devices.EpE50A
import app.devices.EpE70A
import app.devices.TwE3aProfile
import app.devices.TwE3bProfile
import app.devices.TwE3cProfiles
import app.devices.TwE5bProfile
import app.devices.TwE7aProfile
import app.devices.TwE7bProfile
import app.devices.TwEs5aProfile
import app.devices.YhE500aProfile
import app.profile.ModelRegistry
import app.publication.DeviceIdentity
import app.touch.GradientCurve
import app.touch.detail.AdvancedTouchCapability
import app.channel.Side

/**
 * Defaults: exceptedVendorID NEW, commandVersion V3, GAIA updates, and voicePromptSupport is true
 * for any non-empty mode set and false for an empty one.
 */
data class ModelInformation(val deviceName: Array<String>, val modelType: ChannelLayout, val modelName: String, val existingChannel: Array<Side>, val battLevelTable: GradientCurve, val exceptedVendorID: DeviceIdentity = DeviceIdentity.NEW,
    val commandVersion: FirmwareVersion = FirmwareVersion.V3, val fwUpdateProtocol: FwUpdateProtocol = FwUpdateProtocol.GAIA,
    val isAdvancedVCareControlMode: Boolean = false, val isAmbientSoundHearThrough: Boolean = false,
    val voicePromptSupport: (Set<AudioPathModeKey>) -> Boolean = { it.isNotEmpty() }, val supportedCommands: Map<DeviceButton, CapCommand>,
    val touchFunctions: Map<DeviceButton, String> = emptyMap(), val touchFunctionDetails: AdvancedTouchCapability = AdvancedTouchCapability(emptyList())) {

    // Arrays are compared by content; voicePromptSupport and touchFunctionDetails are left out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields null here, which differs from this class, so null is never equal.
        if (javaClass != other?.javaClass) return false
        other as ModelInformation
        // contentEquals is order-sensitive, so the same names or channels listed in a different
        // order make two models unequal.
        if (!deviceName.contentEquals(other.deviceName)) return false
        if (modelType != other.modelType) return false
        if (modelName != other.modelName) return false
        if (!existingChannel.contentEquals(other.existingChannel)) return false
        if (battLevelTable != other.battLevelTable) return false
        if (exceptedVendorID != other.exceptedVendorID) return false
        if (commandVersion != other.commandVersion) return false
        if (fwUpdateProtocol != other.fwUpdateProtocol) return false
        if (isAdvancedVCareControlMode != other.isAdvancedVCareControlMode) return false
        if (isAmbientSoundHearThrough != other.isAmbientSoundHearThrough) return false
        if (supportedCommands != other.supportedCommands) return false
        return touchFunctions == other.touchFunctions
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, using content hashes for arrays, so equal models
        // always hash alike.
        var result = deviceName.contentHashCode()
        result = 31 * result + modelType.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + existingChannel.contentHashCode()
        result = 31 * result + battLevelTable.hashCode()
        result = 31 * result + exceptedVendorID.hashCode()
        result = 31 * result + commandVersion.hashCode()
        result = 31 * result + fwUpdateProtocol.hashCode()
        result = 31 * result + isAdvancedVCareControlMode.hashCode()
        result = 31 * result + isAmbientSoundHearThrough.hashCode()
        result = 31 * result + supportedCommands.hashCode()
        result = 31 * result + touchFunctions.hashCode()
        return result
    }

    // The array is built when the companion is first touched, which also initializes each
    // referenced profile object.
    companion object { val constants = ModelRegistry(28); val allModels: Array<ModelInformation> = arrayOf(
        EpE30A.profile, EpE50A.profile, EpE70A.profile,
        TwE3aProfile.profileTwE3a, TwE3bProfile.profileTwE3b, TwE3bProfile.profileTwE3by,
        TwE3cProfiles.profile, EarbudModelE3cs.profile, EarbudModelE5a.profile, TwEs5aProfile.profile, TwE5bProfile.profile, TwE7aProfile.profile, TwE7bProfile.profile, YhE500aProfile.profile,
        HeadphonePresetE700A.preset, HeadphonePresetE700B.preset, HeadphonePresetL500A.preset,
        HeadphonePresetL700A.preset) } }
