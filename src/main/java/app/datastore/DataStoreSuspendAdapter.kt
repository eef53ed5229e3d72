/*
 * Handles each emitted value according to caseId. Case 0 writes it into a VolumeControl, and case
 * 1 unwraps a result wrapper, rethrowing any failure it carries or forwarding its data to another
 * collector.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour is selected by caseId.
class DataStoreSuspendAdapter(
    val caseId: Int,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Both casts throw ClassCastException if the value or target does not match this
                // case, because no type check is made first.
                val state = value as VolumeState
                val holder = target as VolumeControl
                holder.currentState.set(state)
            }
            1 -> {
                val result = value as coroutine.H_2
                // The d0.j and d0.i variants carry an exception in field a, which is rethrown to
                // the emitter. The d0.c_2 variant carries the data that is passed on to target.
                when (result) {
                    is d0.j -> throw result.a
                    is d0.i -> throw result.a
                    is d0.c_2 -> {
                        val data = result.a
                        val caseAdapter = target as FlowCollector<Any?>
                        caseAdapter.emit(data)
                    }
                    is coroutine.I_2 -> {
                        // Receiving the coroutine.I_2 variant here is treated as an internal
                        // error.
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
            }
            else -> {
                // Stores the first value and aborts the collection.
                (target as j6.p_2).n = value
                throw w6.a_2(this)
            }
        }
    }
}
