/*
 * Offers one shared instance, built once when the class loads and wrapped in a TaggedHolder.
 */
package cameracompat;

import app.future.TaggedHolder;

/** camera2's dynamic ranges below API 33 (standard range only), and the shared instance of them. */
public final class DynamicRangesBaseImpl {
    public static final TaggedHolder COMPAT_INSTANCE = new TaggedHolder(new DynamicRangesBaseImpl(), 17);
}
