package app.sequence;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the Kotlin collection helpers that SequencesKt calls unqualified (listOf).
 */
public abstract class SequenceBase {

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
