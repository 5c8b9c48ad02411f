/*
 * Base for encoders that build a JSON tree. Subclasses decide where each named node goes, and path
 * is a raw, mutable list shared with them.
 */
package encoding;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * An encoder that builds a JSON tree (kotlinx.serialization's JSON tree encoder, which the library
 * keeps private): the stack of element names it is in, and where nodes go.
 */
public abstract class Encoder {
    public final ArrayList path = new ArrayList();

    public abstract void encodeNode(JsonElement node, String name);
}
