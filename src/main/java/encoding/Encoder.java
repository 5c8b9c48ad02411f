package encoding;

import java.util.ArrayList;

import nodes.Node;

/** An encoder that builds a JSON tree: the stack of element names it is in, and where nodes go. */
public abstract class Encoder {
    public final ArrayList path = new ArrayList();

    public abstract void encodeNode(Node node, String name);
}
