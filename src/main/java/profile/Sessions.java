package profile;

/** A profile's sessions. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public interface Sessions {
}
