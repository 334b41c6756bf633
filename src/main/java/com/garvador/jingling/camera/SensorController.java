package com.garvador.jingling.camera;

/**
 * Holds the listener that asks the camera to focus again. The screen only sets it; starting the
 * motion sensor (onStart/onStop) is never called here.
 */
public class SensorController {
    private static SensorController instance;
    private CameraFocusListener cameraFocusListener;

    /**
     * Synchronized so that threads racing on first use get the same instance.
     */
    public static synchronized SensorController getInstance() {
        if (instance == null) {
            instance = new SensorController();
        }
        return instance;
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setCameraFocusListener(CameraFocusListener listener) {
        this.cameraFocusListener = listener;
    }

    public interface CameraFocusListener {
        void onFocus();
    }
}
