package profile;

/** A profile's settings. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public interface Settings {
}
