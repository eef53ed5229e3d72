package app.datastore;

/**
 * One stored state of a VolumeControl, as its state flow emits it.
 */
public class VolumeState {
}
