/*
 * Lazy Sequence wrapper holding a source sequence and a transform. iterator() is the only entry
 * point.
 */
package app.functions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence whose items pass through transform as they are read (stands for Kotlin's
 * TransformingSequence, which is internal and keeps its parts private).
 */
public final class MappedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transform;

    public MappedSequence(Sequence sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new MappingIterator given this whole object; nothing is computed here
        // until that iterator is read.
        return new MappingIterator(this);
    }
}
