/*
 * Describes one scanned device: its type set gives the connected and paired state, and its name is
 * matched against the model table.
 */
package com.dalratix.hs.hpctrl.services.device

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType
import app.discovery.FeatureNames
import app.device.model.ModelInformation
import app.device.model.find

data class ScannedDevice(
    val address: String,
    val name: String,
    val alias: String,
    val types: Set<DeviceType>
) {
    /**
     * This is looked up again on each access.
     */
    val modelInformation: ModelInformation?
        get() {
            return ModelInformation.constants.find(name)
        }

    val modelName: String?
        get() = modelInformation?.modelName

    val isConnected: Boolean
        get() = types.contains(DeviceType.CONNECTED)

    val isPaired: Boolean
        get() = types.contains(DeviceType.PAIRED)

    /**
     * A device is supported only if its name matches a known model and that model's name is in the
     * feature name list.
     */
    val isSupportedModel: Boolean
        get() {
            val modelInformation = this.modelInformation ?: return false

            return FeatureNames.names.contains(modelInformation.modelName)
        }

    companion object
}
