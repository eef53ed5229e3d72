package model;

/**
 * The state of the device's equalizer, as the music-processing subscriber receives it.
 */
public final class QueueEvent {
}
