/*
 * Receives the S_2 passed in on creation and on destruction.
 */
package app.compat;

import androidx.fragment.app.S_2;

public interface FragmentLifecycleListener {
    void onFragmentCreated(S_2 fragment);

    void onFragmentDestroyed(S_2 fragment);
}
