package core;

/**
 * Tags attached to a capture's metadata: stands for CameraX's TagBundle; EMPTY has none.
 */
public final class MetadataTags {
    public static final MetadataTags EMPTY = new MetadataTags();
}
