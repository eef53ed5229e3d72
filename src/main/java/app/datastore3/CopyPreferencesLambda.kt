/*
 * Builds an edited copy of a Preferences snapshot: invoke makes a mutable copy, runs block on it
 * and returns it.
 */
package app.datastore3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

    class CopyPreferencesLambda(
        private val block: suspend MutablePreferences.() -> Unit,
    ) {
        suspend fun invoke(state: Preferences): MutablePreferences {
            val newState = state.toMutablePreferences()

            newState.block()
            return newState
        }
    }
