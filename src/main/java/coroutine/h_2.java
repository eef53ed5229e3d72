package coroutine;

/**
 * A type under its shrunken name that only LazyDependencyFactory's kind 3 names: its input, handed to
 * N2.n_2. The library role is not identified (no other code names it), so it carries no members.
 */
public interface h_2 {
}
