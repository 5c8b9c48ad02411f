package v;

import app.future.TaggedHolder;

/** camera2's dynamic ranges below API 33 (standard range only), and the shared instance of them. */
public final class d_2 {
    public static final TaggedHolder a = new TaggedHolder(new d_2(), 17);
}
