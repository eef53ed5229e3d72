/*
 * Tests a QueueItem by passing its flags and 2 to BitUtils.matches; the mode chosen at
 * construction selects a branch, and both branches run that same check.
 */
package app.music.queue;

import java.util.function.Predicate;

import model.QueueItem;

import util.BitUtils;

public final class ActiveStatePredicate implements Predicate {
    public final int mode;

    public ActiveStatePredicate(int i) {
        this.mode = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return BitUtils.matches(((QueueItem) obj).flags, 2);
            default:
                return BitUtils.matches(((QueueItem) obj).flags, 2);
        }
    }
}
