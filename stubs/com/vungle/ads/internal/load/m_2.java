// STAND-IN for Vungle's asset file steps (an internal of the Vungle ad SDK, not rebuilt): b unzips
// an asset into a directory, a downloads one to a file; the stand-in ad service has no Vungle
// assets, so both do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;

import java.io.File;

public final class m_2 {
    private m_2() {
    }

    public static void b(File targetDir, File assetDir, File outputFile) {
    }

    public static void a(d_2 downloader, n_2 request, File file) {
    }
}
