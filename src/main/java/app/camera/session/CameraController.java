/*
 * Owns one registry of session capture callbacks and their executors, created along with the
 * controller.
 */
package app.camera.session;

import app.camera.view.CallbackRegistry;

/**
 * A camera's control: stands for Camera2's Camera2CameraControlImpl with its session callbacks.
 */
public class CameraController {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
