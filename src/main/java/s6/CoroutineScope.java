package s6;

/**
 * kotlinx.coroutines.CoroutineScope under the renamer's name.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
