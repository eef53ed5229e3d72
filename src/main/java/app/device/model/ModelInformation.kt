/*
 * Describes one device model (its advertised device names, channel layout, channels, battery
 * curve, protocol choices, supported commands and touch mappings) and keeps a fixed table of every
 * known model. Each profile object supplies one ModelInformation. The companion gathers them
 * lazily into allModels, and the find extension scans that array in order to match a device name.
 * Equality and hashing are hand-written so that the array fields compare by content.
 */
package app.device.model

import app.devices.DashboardPage as EarbudModelE3cs
import app.devices.EarbudModelE5a
import app.devices.HeadphonePresetE700A
import app.devices.HeadphonePresetE700B
import app.devices.HeadphonePresetL500A
import app.devices.HeadphonePresetL700A
import app.devices.YamahaEpE30A as EpE30A
import app.devices.YamahaEpE50A as EpE50A
import app.devices.YamahaEpE70A as EpE70A
import app.devices.YamahaTwE3aProfile as TwE3aProfile
import app.devices.YamahaTwE3bProfile as TwE3bProfile
import app.devices.YamahaTwE3cProfiles as TwE3cProfiles
import app.devices.YamahaTwE5bProfile as TwE5bProfile
import app.devices.YamahaTwE7aProfile as TwE7aProfile
import app.devices.YamahaTwE7bProfile as TwE7bProfile
import app.devices.YamahaTwEs5aProfile as TwEs5aProfile
import app.devices.YamahaYhE500aProfile as YhE500aProfile
import app.profile.ModelRegistry
import app.publication.DeviceIdentity
import app.touch.GradientCurve
import app.touch.detail.AdvancedTouchCapability
import audio.Side
import data.types.ButtonPattern
import data.types.Version
import data.types.VoicePromptType
import app.touch.TouchFunction
import kotlin.reflect.KClass

/**
 * Only supportedCommands among the later parameters has no default, so every call must pass it.
 * voicePromptSupport maps an optional Version to a VoicePromptType, and null means no such
 * mapping. For the Java constructor below, mask 0x60 sets bits 5 and 6, so exceptedVendorID
 * becomes NEW and commandVersion becomes V3. Every other argument is then taken as passed.
 */
data class ModelInformation(@JvmField val deviceName: Array<String>, @JvmField val modelType: ChannelLayout, @JvmField val modelName: String, @JvmField val existingChannel: Array<Side>, @JvmField val battLevelTable: GradientCurve, @JvmField val exceptedVendorID: DeviceIdentity = DeviceIdentity.NEW,
    @JvmField val commandVersion: FirmwareVersion = FirmwareVersion.V3, @JvmField val fwUpdateProtocol: FwUpdateProtocol = FwUpdateProtocol.GAIA,
    @JvmField val isAdvancedVCareControlMode: Boolean = false, @JvmField val isAmbientSoundHearThrough: Boolean = false,
    @JvmField val voicePromptSupport: ((Version?) -> VoicePromptType)? = null, @JvmField val supportedCommands: Map<KClass<*>, Version>,
    @JvmField val touchFunctions: Map<ButtonPattern, TouchFunction> = emptyMap(), @JvmField val touchFunctionDetails: AdvancedTouchCapability = AdvancedTouchCapability(emptyList())) {

    /** modelName under the name the release-note binding reads it by. */
    @JvmField val name: String = modelName

    // For Java callers: a set bit n of mask gives parameter n (from 0) its default, as Kotlin's own
    // default-argument calls do.
    constructor(deviceName: Array<String>, modelType: ChannelLayout, modelName: String, existingChannel: Array<Side>, battLevelTable: GradientCurve, exceptedVendorID: DeviceIdentity?,
        commandVersion: FirmwareVersion?, fwUpdateProtocol: FwUpdateProtocol?, isAdvancedVCareControlMode: Boolean, isAmbientSoundHearThrough: Boolean,
        voicePromptSupport: ((Version?) -> VoicePromptType)?, supportedCommands: Map<KClass<*>, Version>, touchFunctions: Map<ButtonPattern, TouchFunction>?,
        touchFunctionDetails: AdvancedTouchCapability?, mask: Int) : this(deviceName, modelType, modelName, existingChannel, battLevelTable,
        if (mask and 0x20 != 0) DeviceIdentity.NEW else exceptedVendorID!!, if (mask and 0x40 != 0) FirmwareVersion.V3 else commandVersion!!,
        if (mask and 0x80 != 0) FwUpdateProtocol.GAIA else fwUpdateProtocol!!, mask and 0x100 == 0 && isAdvancedVCareControlMode,
        mask and 0x200 == 0 && isAmbientSoundHearThrough, if (mask and 0x400 != 0) null else voicePromptSupport, supportedCommands,
        if (mask and 0x1000 != 0) emptyMap() else touchFunctions!!, if (mask and 0x2000 != 0) AdvancedTouchCapability(emptyList()) else touchFunctionDetails!!)

    // Arrays are compared by content; voicePromptSupport and touchFunctionDetails are left out.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, since other?.javaClass is then null and
        // never equals this class.
        if (javaClass != other?.javaClass) return false
        other as ModelInformation
        // contentEquals compares element by element in order, so the same names listed in a
        // different order make two models unequal.
        if (!deviceName.contentEquals(other.deviceName)) return false
        if (modelType != other.modelType) return false
        if (modelName != other.modelName) return false
        // Also order-sensitive, so the channels must be listed in the same sequence for two models
        // to match.
        if (!existingChannel.contentEquals(other.existingChannel)) return false
        if (battLevelTable != other.battLevelTable) return false
        if (exceptedVendorID != other.exceptedVendorID) return false
        if (commandVersion != other.commandVersion) return false
        if (fwUpdateProtocol != other.fwUpdateProtocol) return false
        if (isAdvancedVCareControlMode != other.isAdvancedVCareControlMode) return false
        if (isAmbientSoundHearThrough != other.isAmbientSoundHearThrough) return false
        // Map equality compares entries, so insertion order does not matter here.
        if (supportedCommands != other.supportedCommands) return false
        return touchFunctions == other.touchFunctions
    }

    override fun hashCode(): Int {
        // Built from exactly the fields equals checks, so models that are equal under equals hash
        // alike. The arrays use contentHashCode to match contentEquals. Int overflow from the
        // repeated 31 multiplier simply wraps.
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

    /**
     * allModels is built on first access only, so the eighteen profile values are read then and
     * not when this class loads. find scans this array front to back with an exact, case-sensitive
     * match on deviceName. If two models share a device name, the earlier entry wins. The
     * ModelRegistry receiver of find is never consulted, so every registry returns the same result
     * for a given name.
     */
    companion object { @JvmField val constants = ModelRegistry(28); val allModels: Array<ModelInformation> by lazy { arrayOf(
        EpE30A.profile, EpE50A.profile, EpE70A.profile,
        TwE3aProfile.profileTwE3a, TwE3bProfile.profileTwE3b, TwE3bProfile.profileTwE3by,
        TwE3cProfiles.profile, EarbudModelE3cs.profile, EarbudModelE5a.profile, TwEs5aProfile.profile, TwE5bProfile.profile, TwE7aProfile.profile, TwE7bProfile.profile, YhE500aProfile.profile,
        HeadphonePresetE700A.preset, HeadphonePresetE700B.preset, HeadphonePresetL500A.preset,
        HeadphonePresetL700A.preset) } } }

/**
 * The lookup of the model registry (ModelInformation.constants): the model one of whose device names
 * equals name exactly, or null (also for a null name).
 */
fun ModelRegistry.find(name: String?): ModelInformation? =
    if (name == null) null else ModelInformation.allModels.firstOrNull { name in it.deviceName }
