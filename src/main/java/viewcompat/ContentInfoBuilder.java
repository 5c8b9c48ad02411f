/*
 * Declares a builder for ContentInfoCompat: callers set flags, extras and a link Uri, then call
 * build to get the finished content.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds a piece of content: androidx's ContentInfoCompat.BuilderCompat, which androidx keeps
 * private.
 */
public interface ContentInfoBuilder {
    ContentInfoCompat build();

    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);
}
