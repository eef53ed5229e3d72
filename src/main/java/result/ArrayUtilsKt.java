package result;

/**
 * Base of the outcomes of reading a file from the firmware server (connect.result): Succeeded
 * carries the text read, every other outcome is a stateless failure kind.
 */
public abstract class ArrayUtilsKt {

  protected ArrayUtilsKt() { }

}
