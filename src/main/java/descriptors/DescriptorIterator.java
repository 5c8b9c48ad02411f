package descriptors;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Walks a descriptor's element descriptors in order (kotlinx's elementDescriptors). */
public final class DescriptorIterator implements Iterator<SerialDescriptor>, KMappedMarker {
    public final SerialDescriptor descriptor;
    public int elementsLeft;

    public DescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
        this.elementsLeft = descriptor.getElementsCount();
    }

    @Override
    public boolean hasNext() {
        return elementsLeft > 0;
    }

    @Override
    public SerialDescriptor next() {
        return descriptor.getElementDescriptor(descriptor.getElementsCount() - elementsLeft--);
    }
}
