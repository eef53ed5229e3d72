package profile;

/** A profile's navigator: flushPending runs what waits. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public interface Navigator {
    void flushPending();
}
