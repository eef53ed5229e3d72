package app.touch.detail;

import java.util.List;

/**
 * The gesture table of a model: groups of rows, each row a list of pairs of an action list and a
 * gesture list that holds one gesture (or null) per button pattern.
 */
public final class AdvancedTouchCapability {
    public final List<Object> groups;

    public AdvancedTouchCapability(List<Object> groups) {
        this.groups = groups;
    }
}
