/*
 * Adapts one of three receivers to a Java Iterable, chosen by variant: a Kotlin Sequence, a
 * SerialDescriptor's element descriptors, or a Function0 whose returned Iterator is wrapped in
 * IteratorWrapper. Each iterator() call asks the receiver anew.
 */
package app.functions;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, KMappedMarker {
    public final int variant;
    public final Object receiver;

    public IterableWrapper(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Iterator iterator() {
        // Any variant other than 0 or 1 takes the Function0 path.
        switch (this.variant) {
            case 0:
                return ((kotlin.sequences.Sequence) this.receiver).iterator();
            case 1:
                return SerialDescriptorKt.getElementDescriptors((SerialDescriptor) this.receiver).iterator();
            default:
                return new IteratorWrapper((Iterator) ((Function0) this.receiver).invoke());
        }
    }
}
