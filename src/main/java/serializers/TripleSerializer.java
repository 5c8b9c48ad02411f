/*
 * Keeps one serializer for each of a triple's three components, in first, second, third order, all
 * set at construction.
 */
package serializers;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's serializer of kotlin.Triple: one serializer per component. */
public final class TripleSerializer {
    /**
     * These are raw KSerializer types, so the component types are not checked at compile time.
     */
    public final KSerializer first;
    public final KSerializer second;
    public final KSerializer third;

    public TripleSerializer(KSerializer first, KSerializer second, KSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
