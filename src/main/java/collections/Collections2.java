package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions in the argument order their callers use. */
public final class Collections2 {
    private Collections2() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** The elements of first not in second, in order; duplicates kept. */
    public static ArrayList subtract(Iterable first, Iterable second) {
        return new ArrayList(CollectionsKt.minus(first, second));
    }

    public static List plus(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }
}
