package app.datastore

import com.google.android.gms.internal.measurement.K1
import kotlinx.coroutines.flow.FlowCollector

/**
 * K1's Flow role, collect under its shrunken name g, in the suspending form Kotlin callers use
 * (the Java member g takes the continuation as a second argument).
 */
suspend fun K1.g(collector: FlowCollector<Any?>) = collect(collector)
