/*
 * Shared stateless provider whose invoke always returns null, exposed through a single instance.
 */
package app.upgrade3;

import kotlin.jvm.functions.Function0;

public final class EmptyArgProvider implements i6.a_2 {

    public static final EmptyArgProvider INSTANCE = new EmptyArgProvider();
    @Override
    public final Object invoke() {
        return null;
    }
}
