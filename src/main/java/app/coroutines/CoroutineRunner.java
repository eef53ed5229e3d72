package app.coroutines;

import coroutines.Builders;

import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines' runBlocking (as {@link Builders#runBlocking}), under the name the Bluetooth
 * enable check (DispatchRunnable kind 23) calls it by.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object runBlocking(Function2 block) {
        return Builders.runBlocking(block);
    }
}
