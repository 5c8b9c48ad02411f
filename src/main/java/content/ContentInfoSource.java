/*
 * Exposes a piece of content's platform ContentInfo together with its source, clip data and flags
 * as separate getters.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The parts of a piece of content: stands for androidx's ContentInfoCompat.Compat.
 */
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getContentSource();

    ClipData getClipData();

    int getContentFlags();
}
