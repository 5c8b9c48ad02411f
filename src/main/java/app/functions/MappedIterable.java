package app.functions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence whose items pass through transform as they are read (Kotlin's TransformingSequence).
 */
public final class MappedIterable implements Sequence {
    public final Sequence iterable;
    public final Function1 transform;

    public MappedIterable(Sequence iterable, Function1 transform) {
        this.iterable = iterable;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
