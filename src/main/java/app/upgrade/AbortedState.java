/*
 * An upgrade event that carries the AbortReason which ended an upgrade. Two instances are equal
 * when their reasons are equal or both null, and hashCode agrees by using the reason's hash, or 0
 * when it is null.
 */
package app.upgrade;

import upgrade.AbortReason;

import kotlin.jvm.internal.Intrinsics;

public final class AbortedState extends UpgradeEvent {
    public final AbortReason reason;

    public AbortedState(AbortReason abortReason) {
        this.reason = abortReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbortedState)) {
            return false;
        }
        AbortedState abortedState = (AbortedState) obj;

        if (!Intrinsics.areEqual(this.reason, abortedState.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbortReason abortReason = this.reason;
        return abortReason == null ? 0 : abortReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Aborted(reason=" + this.reason + ")";
    }
}
