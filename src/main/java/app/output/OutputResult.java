/*
 * Holds the saved picture's Uri in one final field, fixed at construction.
 */
package app.output;

import android.net.Uri;

/**
 * Where a saved picture went: stands for CameraX's ImageCapture.OutputFileResults.
 */
public final class OutputResult {
    public final Uri savedUri;

    public OutputResult(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
