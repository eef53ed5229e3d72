package A6

import kotlinx.coroutines.sync.Semaphore

/**
 * kotlinx.coroutines' semaphore under its shrunken name, built with all its permits taken:
 * a() waits until a permit is given back, and release() and signal() each give one back.
 */
class i(permits: Int) {
    private val semaphore = Semaphore(permits, permits)

    suspend fun a() {
        semaphore.acquire()
    }

    fun release() {
        semaphore.release()
    }

    fun signal() {
        semaphore.release()
    }
}
