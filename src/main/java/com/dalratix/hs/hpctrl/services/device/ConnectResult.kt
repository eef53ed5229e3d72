/*
 * Represents the outcome of a device connection attempt as an abstract base with five nested
 * result kinds. Each kind carries a ConnectResultCode and, where one exists, the device involved.
 * Each kind builds an integer errorCode from the shifted code plus its own low bits and prints
 * itself by its code. modelName resolves the device's name against the model table.
 */
package com.dalratix.hs.hpctrl.services.device

import app.bluetooth.DeviceInfo
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus
import app.discovery.ConnectResultCode
import app.device.model.ModelInformation
import app.device.model.find

/**
 * The constructor is protected, so results come only from the nested kinds; device is open so each
 * data class can redeclare it as its own property.
 */
abstract class ConnectResult protected constructor(
    val code: ConnectResultCode,
    open val device: DeviceInfo?
) {
    // The result code occupies the upper 16 bits; subclasses fill in the lower ones.
    open val errorCode: Int
        get() = code.value shl 16

    /**
     * Example: with a code value of 2 and a reason at index 3, errorCode is (2 shl 16) or 3 =
     * 131075.
     */
    data class Failed(
        override val device: DeviceInfo?,
        val reason: BluetoothStatus
    ) : ConnectResult(ConnectResultCode.Failed, device) {
        // Lower bits hold the reason's position in the status list, or -1 when it is not listed.
        override val errorCode: Int
            get() = super.errorCode or BluetoothStatus.values().indexOfFirst { it == reason }

        override fun toString(): String = "$code($reason)"
    }

    /**
     * It has no device, so its modelName is always empty; its low bits are fixed at 1, as for
     * ResumeTimeout and UnsupportedDevice.
     */
    data object NoYamahaDevice : ConnectResult(ConnectResultCode.NoYamahaDevice, null) {
        override val errorCode: Int
            get() = super.errorCode or 1

        override fun toString(): String = "$code"
    }

    data class ResumeTimeout(
        override val device: DeviceInfo?
    ) : ConnectResult(ConnectResultCode.ResumeTimeout, device) {
        override val errorCode: Int
            get() = super.errorCode or 1

        override fun toString(): String = "$code"
    }

    /**
     * It keeps the base errorCode, so its low 16 bits are zero.
     */
    data class Succeeded(
        override val device: DeviceInfo?
    ) : ConnectResult(ConnectResultCode.Succeeded, device) {
        override fun toString(): String = "$code"
    }

    data class UnsupportedDevice(
        override val device: DeviceInfo?
    ) : ConnectResult(ConnectResultCode.UnsupportedDevice, device) {
        override val errorCode: Int
            get() = super.errorCode or 1

        override fun toString(): String = "$code"
    }

    val modelName: String
        get() {
            val deviceInfo = this.device

            // Gives an empty string when the lookup finds no model.
            return ModelInformation.constants.find(deviceInfo?.name)?.modelName.orEmpty()
        }

    companion object
}
