package app.profile;

/**
 * A small object told apart by kind: 22 is a fit-test result notice, 25 a plain feature entry
 * (base of TlvEntryList), 28 the registry of all device models (ModelInformation.constants, whose
 * lookup by device name is ModelInformationKt.find, also reachable as lookup).
 */
public class ModelRegistry {
    public final int kind;

    public ModelRegistry(int kind) {
        this.kind = kind;
    }

    /** The model one of whose device names equals name (kind 28), or null: ModelInformationKt.find. */
    public final app.device.model.ModelInformation lookup(String name) {
        return app.device.model.ModelInformationKt.find(this, name);
    }
}
