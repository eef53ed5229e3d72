package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a switch over an enum meets a value it has no branch for. The kind tells the
 * thrower apart; 0 is the only kind thrown.
 */
public final class IllegalStateSignal extends NoWhenBranchMatchedException {
    public final int kind;

    public IllegalStateSignal(int kind) {
        this.kind = kind;
    }
}
