package app.datastore3

import java.util.Collections

    class CopyPreferencesLambda(
        private val block: suspend PreferencesState.() -> Unit,
    ) {
        suspend fun invoke(state: PreferencesState): PreferencesState {
            // The block edits a new map, so the source state is left unchanged, and the copy
            // starts unedited.
            val mutablePreferences = Collections.unmodifiableMap(state.preferencesMap).toMutableMap()
            val newState = PreferencesState(mutablePreferences, false)

            newState.block()
            return newState
        }
    }
