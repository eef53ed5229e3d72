package X5;

import java.util.List;

/**
 * kotlin.collections.EmptyList under its shrunken name: INSTANCE is the library's shared empty list
 * (the same list as collections.EmptyList.INSTANCE).
 */
public final class EmptyList {
    public static final List INSTANCE = collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
