/*
 * Listens to a SurfaceView's holder and serves the pending preview request once the surface exists
 * and its size equals targetSize. surfaceChanged records the new size and tries again;
 * surfaceDestroyed clears the size and the served flag, so a request can be served again on the
 * next surface. tryToComplete serves at most once per surface lifetime.
 */
package app.camera.view;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import app.camera.capture.PreviewSurfaceRequest;
import app.camera.futures.CompletionListener;

/**
 * Serves a preview surface request with the SurfaceView's surface once it has the requested size:
 * stands for CameraX's SurfaceViewImplementation.SurfaceRequestCallback.
 */
public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final SurfaceViewPreview owner;
    public PreviewSurfaceRequest request;
    public CompletionListener completer;
    public Size targetSize;
    public Size currentSize;
    public boolean sizeApplied;
    public boolean cancelPending;

    public SurfaceHolderCallback(SurfaceViewPreview owner) {
        this.owner = owner;
    }

    /**
     * Declines the pending request, if any, and drops it so tryToComplete cannot serve it
     * afterwards.
     */
    public void clearRequest() {
        if (request != null) {
            request.willNotProvide();
            request = null;
        }
    }

    public boolean tryToComplete() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        // Every condition must hold: not yet served, a request present, a valid surface, and a
        // target size equal to the current one; a target of 1280x720 while the holder reports
        // 720x1280 keeps waiting.
        if (sizeApplied || request == null || surface == null || !surface.isValid()
                || targetSize == null || !targetSize.equals(currentSize)) {
            return false;
        }
        // completer is copied first, so the result listener calls the listener that was set at the
        // moment of providing, even if the field changes later.
        final CompletionListener listener = completer;
        // The result listener runs on the main-thread executor of the view's context.
        request.provideSurface(surface, ContextCompat.getMainExecutor(owner.surfaceView.getContext()), result -> {
            if (listener != null) {
                listener.onComplete();
            }
        });
        sizeApplied = true;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the size cleared, tryToComplete fails until surfaceChanged reports a new size.
        currentSize = null;
        sizeApplied = false;
    }
}
