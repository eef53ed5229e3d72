package app.device.model;

/**
 * How a model is worn: two separate earbuds, one neckband unit or an overhead headphone.
 */
public enum ChannelLayout {
    Separate,
    Neckband,
    Overhead
}
