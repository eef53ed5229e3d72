/*
 * Runs block on a PreferencesState, then marks the returned state as edited before returning it.
 */
package app.datastore3

class EditPreferencesLambda(
    private val block: suspend PreferencesState.() -> PreferencesState,
) {
    suspend fun invoke(state: PreferencesState): PreferencesState {
        val newState = block(state)
        newState.isEdited.set(true)
        return newState
    }
}
