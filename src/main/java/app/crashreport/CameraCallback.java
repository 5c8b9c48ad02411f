/*
 * The surface field is public and set from outside; subclasses supply release.
 */
package app.crashreport;

import app.camerabase.CountedSurface;

/**
 * Releases what depends on one surface when that surface terminates: stands for CameraX's
 * use-case session release hook.
 */
public abstract class CameraCallback {
    public CountedSurface surface;

    public abstract void release();
}
