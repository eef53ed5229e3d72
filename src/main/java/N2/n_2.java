package N2;

import coroutine.h_2;

/**
 * A type under its shrunken name that only LazyDependencyFactory's kind 3 builds, from a coroutine.h_2
 * source. The library role is not identified (no other code names it); it keeps its source.
 */
public final class n_2 {
    public final h_2 source;

    public n_2(h_2 source) {
        this.source = source;
    }
}
