/*
 * Lazily applies a MappedSequence's transform to each element of its underlying sequence. The
 * source iterator is taken once at construction, next() maps one element per call, and remove
 * always throws.
 */
package app.functions;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappedSequence source;
    public final Iterator iterator;

    public MappingIterator(MappedSequence mappedSequence) {
        this.source = mappedSequence;
        this.iterator = mappedSequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
