package X5

/** kotlin.collections.ArrayDeque under its shrunken name. */
typealias f_2<E> = kotlin.collections.ArrayDeque<E>
