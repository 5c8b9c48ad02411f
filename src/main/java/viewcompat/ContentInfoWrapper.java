package viewcompat;

import base.Holder;

/**
 * A piece of content: stands for androidx's ContentInfoCompat, over its platform ContentInfo.
 */
public final class ContentInfoWrapper {
    public final Holder compat;

    public ContentInfoWrapper(Holder compat) {
        this.compat = compat;
    }
}
