package viewcompat;

import app.util.ValueHolder;

/**
 * A piece of content: stands for androidx's ContentInfoCompat, over its platform ContentInfo.
 */
public final class ContentInfoWrapper {
    public final ValueHolder compat;

    public ContentInfoWrapper(ValueHolder compat) {
        this.compat = compat;
    }
}
