package models;

import app.device.model.ModelInformation;
import app.device.model.ModelInformationKt;

/** The model registry's lookup by Bluetooth name, under the name the scan screen calls it by. */
public final class DeviceModel {
    public static final Companion Companion = new Companion();

    private DeviceModel() {
    }

    public static final class Companion {
        /** The model one of whose device names is name; null when none is. */
        public ModelInformation fromName(String name) {
            return ModelInformationKt.find(ModelInformation.constants, name);
        }
    }
}
