package X5;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunken name: U = mapOf. */
public class u_2 {
    public static Map U(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }
}
