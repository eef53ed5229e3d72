package app.sequence;

import utils.ArrayUtilsKt;

/**
 * Adds no members; it only places ArrayUtilsKt above SequencesKt in the class hierarchy.
 */
public abstract class SequenceBase extends ArrayUtilsKt {

}
