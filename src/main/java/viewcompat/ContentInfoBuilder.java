package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a piece of content: stands for androidx's ContentInfoCompat.BuilderCompat.
 */
public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);
}
