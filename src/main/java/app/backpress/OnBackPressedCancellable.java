package app.backpress;

import androidx.activity.Cancellable;

/**
 * The handle that removes one back callback from its dispatcher (androidx.activity.Cancellable).
 */
public interface OnBackPressedCancellable extends Cancellable {
}
