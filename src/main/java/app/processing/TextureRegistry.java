/*
 * Holds the renderer's state: whether it is active, its input texture id, and each known output
 * Surface mapped to its output or to PLACEHOLDER.
 */
package app.processing;

import android.view.Surface;

import java.util.HashMap;

/**
 * The texture a processor renders from and the output surfaces it knows: stands for CameraX's
 * OpenGlRenderer. PLACEHOLDER marks a surface not yet bound to an output.
 */
public final class TextureRegistry {
    public static final Object PLACEHOLDER = new Object();

    public final HashMap<Surface, Object> surfaceMap = new HashMap<>();
    public boolean active;
    public int textureId;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void ensureTexture() {
        // Zero means no texture yet; a non-zero id is kept, so repeated calls change nothing.
        if (textureId == 0) {
            textureId = 1;
        }
    }
}
