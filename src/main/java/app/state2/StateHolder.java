package app.state2;

import collection.FeatureMap;

public final class StateHolder {

    public final Object lock;
    public final FeatureMap state;

    public StateHolder(int value) {
        // Both branches build a fresh lock and an empty FeatureMap, so the value passed in changes
        // nothing.
        switch (value) {
            case 1:
                this.lock = new Object();
                this.state = new FeatureMap(0);
                break;
            default:
                this.lock = new Object();
                this.state = new FeatureMap(0);
                break;
        }
    }
}
