package records;

import java.util.ArrayList;
import java.util.List;

/**
 * The communication history of one connection: the entries recorded since it started.
 */
public final class CommHistory {
    public final List<Object> entries = new ArrayList<>();
}
