package transport;

/** The transport a profile source posts its events through. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public interface Transport {
}
