/*
 * Wraps a property fetch in main-looper tasks: awaitWithTimeout schedules a timeout task after
 * timeoutMs, calls fetch() and then lock.a(), cancels the timeout and returns result, which this
 * method never assigns itself.
 */
package analytics

import A6.i
import android.os.Handler
import android.os.Looper
import app.property.binding.BaseProperty

/** The timeout task of a wait, by the name the waiter gives it. */
private typealias Task = TimeoutTask

class TimeoutWaiter {
    @JvmField val lock = i(1)
    @JvmField var result: Any? = null
    @JvmField var timedOut = false

    suspend fun awaitWithTimeout(p: BaseProperty, timeoutMs: Long): Any? {
        p.let { property ->
            Handler(Looper.getMainLooper()).post(Task(property, this, 0))

            val timer = Handler(Looper.getMainLooper())

            timer.postDelayed(Task(this, property), timeoutMs)
            timedOut = true

            property.fetch()

            lock.a()

            // timer holds only the delayed task, so clearing it cancels the timeout without
            // removing the other posts.
            timer.removeCallbacksAndMessages(null)

            Handler(Looper.getMainLooper()).post(Task(property, this, 2))
        }

        return result
    }
}
