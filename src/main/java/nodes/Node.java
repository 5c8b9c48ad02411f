package nodes;

/** A node of a JSON tree being encoded. */
public abstract class Node {
}
