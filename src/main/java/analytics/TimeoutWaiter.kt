package analytics

import kotlinx.coroutines.sync.Mutex
import android.os.Handler
import android.os.Looper
import app.property.binding.BaseProperty

class TimeoutWaiter {
    @JvmField val lock = Mutex(true)
    @JvmField var result: Any? = null
    @JvmField var timedOut = false

    suspend fun awaitWithTimeout(p: BaseProperty, timeoutMs: Long): Any? {
        p.let { property ->
            Handler(Looper.getMainLooper()).post(TimeoutTask(property, this, 0))

            val timer = Handler(Looper.getMainLooper())

            // The timeout task is queued before fetch, so a fetch that never answers still ends
            // the wait after timeoutMs.
            timer.postDelayed(TimeoutTask(this, property), timeoutMs)
            timedOut = true

            property.fetch()

            lock.lock()

            // Removes only messages sent through this handler, that is, the pending timeout task.
            timer.removeCallbacksAndMessages(null)

            Handler(Looper.getMainLooper()).post(TimeoutTask(property, this, 2))
        }

        return result
    }
}
