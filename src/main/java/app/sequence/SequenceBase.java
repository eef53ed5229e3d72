package app.sequence;

/**
 * Adds no members; SequencesKt builds its one-element lists through CollectionsKt.listOf.
 */
public abstract class SequenceBase {

}
