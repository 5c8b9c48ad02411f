/*
 * Holds a hash set of callbacks and an ArrayMap of executors, both typed only as Object, so users
 * must cast them.
 */
package app.camera.view;

import android.util.ArrayMap;

import java.util.HashSet;

/**
 * Session capture callbacks and the executor of each: stands for Camera2's
 * CameraControlSessionCallback.
 */
public final class CallbackRegistry {
    public final Object callbacks = new HashSet<>();
    public final Object callbackExecutors = new ArrayMap<>();
}
