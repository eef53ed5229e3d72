package app.state2;

import java.util.HashMap;

public final class StateHolder {

    public final Object lock;
    public final HashMap state;

    public StateHolder(int value) {
        // Both branches build a fresh lock and an empty HashMap, so the value passed in changes
        // nothing.
        switch (value) {
            case 1:
                this.lock = new Object();
                this.state = new HashMap(0);
                break;
            default:
                this.lock = new Object();
                this.state = new HashMap(0);
                break;
        }
    }
}
