package R6;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under its short name, as the callers that build arrays
 * of descriptors name the type.
 */
public interface g_2 extends SerialDescriptor {
}
