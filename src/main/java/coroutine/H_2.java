package coroutine;

/**
 * The state of a data store's value, as its data flow carries it (a shrunken name): not read yet
 * (I_2), read (d0.c_2), failed to read (d0.j) or closed (d0.i).
 */
public abstract class H_2 {
}
