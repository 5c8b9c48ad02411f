package l6;

import java.util.List;

/** Kotlin's collection helpers under the short name callers use: a0 is firstOrNull. */
public final class g_2 {
    private g_2() {
    }

    public static Object a0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
