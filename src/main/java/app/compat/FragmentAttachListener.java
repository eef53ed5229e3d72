/*
 * Receives a BackEvent when back starts, and an S_2 on attach.
 */
package app.compat;

import androidx.fragment.app.S_2;

import navigation.BackEvent;

public interface FragmentAttachListener {
    void onBackStarted(BackEvent backEvent);

    void onFragmentAttached(S_2 fragment);
}
