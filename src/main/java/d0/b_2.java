package d0;

import androidx.datastore.core.CorruptionHandler;

/**
 * androidx.datastore.core.CorruptionHandler under its shrunken name.
 */
public interface b_2 extends CorruptionHandler {
}
