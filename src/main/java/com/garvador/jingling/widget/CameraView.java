/*
 * Drives an android.hardware.Camera preview on a SurfaceView. Opening picks a preview size and
 * focus mode, reapplies the stored zoom and brightness, and starts the preview once the surface
 * exists; surface callbacks start and stop it later. Most methods that touch the camera
 * synchronize on the view, so opening, releasing, setting changes and surface callbacks do not
 * interleave. A capture takes one NV21 preview frame, converts it to ARGB pixels and rotates it by
 * the sensor orientation.
 */
package com.garvador.jingling.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.garvador.jingling.Constants;
import com.garvador.jingling.gpufilter.helper.MagicFilterType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The camera screen's preview on Android's Camera. A photo is the next preview frame after
 * setTakePhoto(true), turned upright and handed to setPhotoByGl's callback on the camera's
 * callback thread. Zoom 1..10 maps onto the camera's zoom range, brightness is its exposure
 * compensation; both are kept while the camera is closed and applied when it opens.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CameraView";
    /**
     * Preview sizes wider than this are skipped when open picks the largest preview.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;

    /** Whether the app holds the camera permission; the screen keeps it current. */
    public static volatile boolean hasPermission;

    /**
     * open posts its brightness report through this, so the listener runs on the main thread
     * whatever thread called open.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean surfaceReady;
    /**
     * Volatile because onPreviewFrame reads and clears it without taking the lock.
     */
    private volatile boolean takePhoto;
    /**
     * Zoom factor 1..10, kept across close and reopen; 1 means no zoom.
     */
    private int zoom = 1;
    /**
     * Null until a brightness is set, so open only reapplies exposure once a value exists.
     */
    private Integer brightness;
    private OnCameraInitedCallBack onCameraInitedCallBack;
    private OnFilterChangeListener onFilterChangeListener;
    private PhotoByGlCallback photoByGlCallback;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public int getCameraId() {
        return cameraId;
    }

    /** Opens camera id (again, if another is open), reports its brightness range on the main thread. */
    public synchronized void open(int id) {
        // Asking for the camera that is already open does nothing, so repeated open or onResume
        // calls do not reopen it.
        if (camera != null && id == cameraId) return;
        // Any camera still held is freed first, because Camera.open fails while the device is in
        // use.
        release();
        cameraId = id;
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + id + " failed", e);
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // Keeps the largest area among sizes at most 1920 wide: 1920x1080 beats 1280x720, and
        // 3840x2160 is skipped. A null list leaves the camera's default size.
        for (Camera.Size size : sizes == null ? Collections.<Camera.Size>emptyList() : sizes) {
            if (size.width <= MAX_PREVIEW_WIDTH && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        if (best != null) parameters.setPreviewSize(best.width, best.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set only where supported; onFocus later triggers autoFocus against it.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // Base settings go first; applyZoom and setCameraBrightness each read fresh parameters, so
        // they build on what was just set.
        setParameters(parameters);
        camera.setDisplayOrientation(displayOrientation());
        camera.setPreviewCallback(this);
        applyZoom();
        if (brightness != null) setCameraBrightness(brightness);
        // The preview starts here only if surfaceCreated has already run; otherwise surfaceCreated
        // starts it.
        if (surfaceReady) startPreview();
        // The range comes from the parameters prepared above, while the current value is read back
        // after brightness was applied.
        final int min = parameters.getMinExposureCompensation();
        final int max = parameters.getMaxExposureCompensation();
        final int current = camera.getParameters().getExposureCompensation();
        mainHandler.post(() -> {
            if (onCameraInitedCallBack != null) onCameraInitedCallBack.onCameraInited(min, current, max);
        });
    }

    public synchronized void onResume() {
        // Reopens the last used camera id after onPause released it.
        if (camera == null) open(cameraId);
    }

    public synchronized void onPause() {
        release();
    }

    private void release() {
        if (camera == null) return;
        // The frame callback is cleared before release, so no frame arrives for a released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void startPreview() {
        try {
            // Needs the surface; both callers reach here only after surfaceCreated.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    /**
     * The camera rejects unsupported values with a RuntimeException; it is logged and the previous
     * settings stay in force.
     */
    private void setParameters(Camera.Parameters parameters) {
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e(TAG, "camera refused parameters", e);
        }
    }

    /** Degrees the preview turns to stand upright on the display (Camera.setDisplayOrientation). */
    private int displayOrientation() {
        Camera.CameraInfo info = cameraInfo();
        // getRotation gives 0..3; times 90 gives degrees.
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera is mirrored, so the sum is negated: sensor 270 at rotation 0 gives
            // (360 - 270) % 360 = 90. For the back camera, sensor 90 at rotation 90 gives 0.
            return (360 - (info.orientation + rotation) % 360) % 360;
        }
        return (info.orientation - rotation + 360) % 360;
    }

    private Camera.CameraInfo cameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            // If the info cannot be read, facing is taken from the id (back and front share the
            // constants' values), with a 90-degree sensor.
            info.facing = cameraId;
            info.orientation = 90;
        }
        return info;
    }

    public synchronized void switchLight(boolean on) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        setParameters(parameters);
    }

    /** progress 1..10 (1x..10x) over the camera's zoom range. */
    public synchronized void setCameraZoom(int progress) {
        // Out-of-range input is clamped: 0 becomes 1 and 15 becomes 10.
        zoom = Math.max(1, Math.min(10, progress));
        applyZoom();
    }

    private void applyZoom() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) return;
        // Linear map where 1 gives 0 and 10 gives getMaxZoom; with a maximum of 99, progress 4
        // gives round(3 * 99 / 9) = 33.
        parameters.setZoom(Math.round((zoom - 1) * parameters.getMaxZoom() / 9f));
        setParameters(parameters);
    }

    /** Exposure compensation, kept within the camera's range. */
    public synchronized void setCameraBrightness(int value) {
        brightness = value;
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        // Only the value sent to the camera is clamped; the raw value stays in brightness, so a
        // camera opened later with a wider range receives it in full.
        int clamped = Math.max(parameters.getMinExposureCompensation(), Math.min(parameters.getMaxExposureCompensation(), value));
        parameters.setExposureCompensation(clamped);
        setParameters(parameters);
    }

    /**
     * Focuses on point, given in the screen turned to the sensor's landscape frame
     * (Constants.screenWidth by Constants.screenHeight), as the camera screen computes it.
     */
    public synchronized void onFocus(Point point, Camera.AutoFocusCallback callback) {
        if (camera == null) return;
        // Guards against division by zero while the screen size is still unset.
        int width = Math.max(Constants.screenWidth, 1), height = Math.max(Constants.screenHeight, 1);
        // Maps the point into the camera's -1000..1000 area space: on a width of 1920, x = 1440
        // gives 1440 * 2000 / 1920 - 1000 = 500.
        int x = point.x * 2000 / width - 1000, y = point.y * 2000 / height - 1000;
        // A 200-unit square around the point, clipped at the edges, so near a border the area
        // shrinks instead of leaving the allowed range.
        Rect area = new Rect(clampArea(x - 100), clampArea(y - 100), clampArea(x + 100), clampArea(y + 100));
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Area> areas = Collections.singletonList(new Camera.Area(area, 1000));
        // Areas are set only when the camera supports at least one of each kind.
        if (parameters.getMaxNumFocusAreas() > 0) parameters.setFocusAreas(areas);
        if (parameters.getMaxNumMeteringAreas() > 0) parameters.setMeteringAreas(areas);
        try {
            // Any running focus is cancelled before the new areas apply; if any of these three
            // calls throws, it is logged and the callback is not called.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            camera.autoFocus(callback);
        } catch (RuntimeException e) {
            Log.e(TAG, "focus failed", e);
        }
    }

    private static int clampArea(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }

    /** Touches of the preview: the screen handles focus itself; the preview takes no gesture. */
    public void onTouch(MotionEvent event) {
    }

    /** The preview carries no sticker or watermark. */
    public void stickerInit() {
    }

    public void clearWaterMarker() {
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        // Frames pass through untouched until a photo is requested and a callback is set.
        if (!takePhoto || photoByGlCallback == null) return;
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        // NV21 holds width*height luma bytes plus half as many chroma bytes; a shorter frame is
        // skipped and the request stays pending for the next one.
        if (data == null || data.length < size.width * size.height * 3 / 2) return;
        // Cleared before the conversion, so only this frame becomes the photo.
        takePhoto = false;
        Bitmap frame = Bitmap.createBitmap(nv21ToArgb(data, size.width, size.height), size.width, size.height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        // The rotation uses the sensor orientation alone; the filter flag below smooths the
        // rotated bitmap.
        matrix.postRotate(cameraInfo().orientation);
        photoByGlCallback.onPhoto(Bitmap.createBitmap(frame, 0, 0, size.width, size.height, matrix, true));
    }

    /** NV21 (the preview's default format) to ARGB pixels, BT.601. */
    private static int[] nv21ToArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            // The interleaved V,U plane starts after the luma plane, and one chroma row serves two
            // luma rows.
            int uv = width * height + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++) {
                // Luma is offset by 16 and scaled into fixed point, where the values stay until
                // the final shifts.
                int y = Math.max(0, (0xff & nv21[j * width + i]) - 16) * 1192;
                // Each V,U pair covers two neighbouring pixels, so a new pair is read on even
                // columns only.
                if ((i & 1) == 0) {
                    v = (0xff & nv21[uv++]) - 128;
                    u = (0xff & nv21[uv++]) - 128;
                }
                // Channels are clamped to 18 bits, so 262143 >> 10 gives 255 at most.
                int r = Math.max(0, Math.min(262143, y + 1634 * v));
                int g = Math.max(0, Math.min(262143, y - 833 * v - 400 * u));
                int b = Math.max(0, Math.min(262143, y + 2066 * u));
                // The shifts move the top 8 of the 18 bits into place: r << 6 puts bits 10..17 at
                // 16..23, g >> 2 at 8..15, and b >> 10 at 0..7.
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return argb;
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        // Records the surface state for open, which starts the preview only when the surface is
        // ready.
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The preview stops with the surface but the camera stays open; surfaceCreated restarts
        // it.
        if (camera != null) camera.stopPreview();
    }

    public void setOnCameraInitedCallBack(OnCameraInitedCallBack callBack) {
        this.onCameraInitedCallBack = callBack;
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        this.onFilterChangeListener = listener;
    }

    public void setPhotoByGl(PhotoByGlCallback callback) {
        this.photoByGlCallback = callback;
    }

    public interface OnCameraInitedCallBack {
        /** Exposure compensation: minimum, current, maximum. */
        void onCameraInited(int min, int current, int max);
    }

    public interface OnFilterChangeListener {
        void onFilterChange(MagicFilterType filterType);
    }

    public interface PhotoByGlCallback {
        void onPhoto(Bitmap bitmap);
    }
}
