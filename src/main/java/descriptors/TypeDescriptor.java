package descriptors;

/**
 * Describes a serializable type (a key of the serializer cache).
 */
public interface TypeDescriptor {
}
