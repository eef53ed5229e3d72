package app.feature;

/**
 * The feature data a connection hands to ConnectionCallback.setDeviceInfo. The code names it only
 * as a type, so it carries no members of its own.
 */
public class FeatureData {
}
