package w;

import androidx.camera.core.impl.Quirk;

/** A camera quirk that carries a value for the camera it applies to. */
public final class a_2 implements Quirk {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
