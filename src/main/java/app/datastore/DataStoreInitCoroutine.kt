/*
 * Hands store.stateUpdates a case-0 DataStoreSuspendAdapter, which writes each value it receives
 * into the store's currentState.
 */
package app.datastore

import com.google.android.gms.internal.measurement.K1
import kotlinx.coroutines.CoroutineScope

class DataStoreInitCoroutine(val store: VolumeControl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updates: K1 = store.stateUpdates
        val adapter = DataStoreSuspendAdapter(0, store)
        updates.g(adapter)
    }
}
