/*
 * Shows a preview from the older android.hardware.Camera API in a TextureView that is laid out
 * larger than this view. The frame fills the view, and the overflow is cut off on the sides that
 * the gravity picks. When the texture's surface becomes available, resumeCamera opens the camera
 * through applyParams, which picks the preview size, rotation and mirroring and writes the
 * displayed frame size back into params; it then queues one reusable buffer and starts the
 * preview, and destroying the surface releases the camera. onLayout, mapFromOriginalRect and
 * mapToOriginalRect share one scale and gravity offset, so rectangles can move between frame and
 * view pixels. onFocus and setBrightness change the parameters of the open camera and return at
 * once when no camera or surface is there.
 */
package com.garvador.jingling.ui.toolbox.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PreviewCallback
import android.hardware.Camera.Size
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout

import java.io.IOException
import kotlin.math.abs

class CameraPreview : FrameLayout, TextureView.SurfaceTextureListener {
    /**
     * Null while no camera is open: applyParams opens it and releaseCamera sets it back to null,
     * so resumeCamera uses it to tell whether a reopen is needed.
     */
    var mCamera: Camera? = null
    lateinit var textureView: TextureView
    /**
     * applyParams writes into this object, filling in and swapping frameWidth and frameHeight, so
     * a Params passed to setupCameraParams is changed in place.
     */
    private var params = Params()
    /**
     * Only applyParams sets this to true; setupCameraParams and the next applyParams clear it.
     */
    private var frameTurned = false // frameWidth and frameHeight hold the size turned for display
    /**
     * applyParams overwrites this with FIT_WIDTH or FIT_HEIGHT each time it finishes, so
     * CROP_INSIDE is only resolved in resolveScaleType if it is set after that.
     */
    var scaleType = ScaleType.CROP_INSIDE
    /**
     * Bound to the main looper, so the requestLayout that applyParams posts runs on the UI thread
     * after applyParams returns.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var surface: SurfaceTexture? = null
    var previewCallBack: PreviewCallback? = null
    /**
     * Allocated on the first resumeCamera from the frame size at that time, at two bytes per frame
     * pixel, and kept across releaseCamera.
     */
    private var mPreviewBuffer: ByteArray? = null // 预览回调数据
    /**
     * Invoked from resumeCamera on every call, after the camera is open.
     */
    var onBrightnessParamsCallback: ((min: Int, max: Int, default: Int) -> Unit)? = null // 获取曝光补偿最小值/最大值/当前值

    /**
     * Each of the three constructors runs init, so textureView exists and is listened to before
     * any surface callback can arrive.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        textureView = TextureView(context)
        textureView.surfaceTextureListener = this
        addView(textureView)
    }

    private fun applyParams() {
        // The camera is only opened here when none is open; params.cameraId scans the cameras
        // again on every read.
        if (mCamera == null) {
            mCamera = Camera.open(params.cameraId)
        }
        // The parameters object is a copy, so the preview size takes effect only when it is
        // assigned back to the camera below.
        val parameters = mCamera!!.parameters
        // A reopen finds the size turned for display; the camera takes it unturned.
        if (frameTurned) {
            val temp = params.frameHeight
            params.frameHeight = params.frameWidth
            params.frameWidth = temp
            frameTurned = false
        }
        // A zero side means no size was given, and one is chosen from this view's current size and
        // the sizes the camera supports.
        if (params.frameHeight == 0 || params.frameWidth == 0) {
            val preSize = getCloselyPreSize(
                params.isPortrait,
                width,
                height,
                parameters.supportedPreviewSizes
            )
            // The result is null only for an empty size list; the camera is then closed and
            // nothing else is set up.
            if (preSize == null) {
                releaseCamera()
                return
            }
            params.frameWidth = preSize.width
            params.frameHeight = preSize.height
        }
        // The preview size is set before the turn below, so the camera receives the size unturned.
        parameters.setPreviewSize(params.frameWidth, params.frameHeight)
        mCamera?.parameters = parameters
        mCamera?.setDisplayOrientation(params.previewRotation.toInt())
        // The whole view, texture included, is flipped around its centre; mapFromOriginalRect
        // repeats this flip for rectangles.
        if (params.isHorizontalMirrored) scaleX = -1f
        // After setting the preview size, frameWidth and frameHeight are swapped for a preview
        // turned by 90 or 270 degrees, so they hold the size as displayed.
        if (params.previewRotation % 360 == 90f || params.previewRotation % 360 == 270f) {
            val temp = params.frameHeight
            params.frameHeight = params.frameWidth
            params.frameWidth = temp
            frameTurned = true
        }
        // Example: a displayed frame of 1080x1920 in a 1080x1800 view gives 1.778 >= 1.667, so
        // FIT_WIDTH, and the frame's height overflows.
        scaleType =
            if (params.frameHeight * 1.0 / params.frameWidth >= height * 1.0 / width) ScaleType.FIT_WIDTH
            else ScaleType.FIT_HEIGHT
        mHandler.post { requestLayout() }
    }

    /**
     * The new params only take effect the next time applyParams opens the camera, because
     * resumeCamera calls it only while mCamera is null.
     */
    fun setupCameraParams(params: Params) {
        this.params = params
        frameTurned = false
    }

    /**
     * frameWidth and frameHeight of 0 mean the size is picked automatically. After applyParams
     * they hold the size as displayed.
     */
    class Params {
        var useBackCamera = true
        var isPortrait = true
        var isHorizontalMirrored = false
        var previewRotation = 0f
        var frameWidth = 0
        var frameHeight = 0
        var gravity = Gravity.CENTER
        /**
         * Returns the first back-facing index, or 1 when the scan finds none. findFrontCamera does
         * the same for the front camera.
         */
        private fun findBackCamera(): Int {
            var cameraId = 1
            val cameraInfo = CameraInfo()
            val numberOfCameras = Camera.getNumberOfCameras()
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i
                    break
                }
            }
            return cameraId
        }

        private fun findFrontCamera(): Int {
            var cameraId = 1
            val cameraInfo = CameraInfo()
            val numberOfCameras = Camera.getNumberOfCameras()
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i
                    break
                }
            }
            return cameraId
        }

        val cameraId:Int get() = if (useBackCamera) findBackCamera() else findFrontCamera()
    }

    /**
     * In portrait the view's sides are swapped before matching, so a 1080x1920 view asks for
     * 1920x1080. An exact size match wins. Otherwise only the aspect ratio counts, and with strict
     * < the first listed size with the closest ratio is kept. Example: against a 1.778 request,
     * 1280x720 (1.778) beats 640x480 (1.333) whatever their pixel counts.
     */
    private fun getCloselyPreSize(
        isPortrait: Boolean, surfaceWidth: Int, surfaceHeight: Int, preSizeList: List<Size>
    ): Size? {
        val reqTmpWidth: Int
        val reqTmpHeight: Int
        if (isPortrait) {
            reqTmpWidth = surfaceHeight
            reqTmpHeight = surfaceWidth
        } else {
            reqTmpWidth = surfaceWidth
            reqTmpHeight = surfaceHeight
        }
        for (size in preSizeList) {
            if (size.width == reqTmpWidth && size.height == reqTmpHeight) {
                return size
            }
        }
        val reqRatio = 1.0f * reqTmpWidth / reqTmpHeight

        // 取最接近的分辨率
        var curRatio: Float
        var deltaRatio: Float
        var deltaRatioMin = Float.MAX_VALUE
        var retSize: Size? = null
        for (size in preSizeList) {
            curRatio = 1.0f * size.width / size.height
            deltaRatio = abs(reqRatio - curRatio)
            if (deltaRatio < deltaRatioMin) {
                deltaRatioMin = deltaRatio
                retSize = size
            }
        }
        return retSize
    }

    enum class ScaleType {
        FIT_WIDTH,  // 预览的宽度充满控件，而高度超出部分被截掉
        FIT_HEIGHT,  // 预览的高度充满控件，而宽度超出部分被截掉
        CROP_INSIDE  // 按控件与画面的宽高比自动选择 FIT_WIDTH 或 FIT_HEIGHT
    }

    /**
     * Example: a 1000x1080 view (0.93) and a 1920x1080 frame (1.78) give FIT_HEIGHT, so the height
     * fills the view and the sides overflow.
     */
    private fun resolveScaleType(): ScaleType = if (scaleType == ScaleType.CROP_INSIDE)
        if (width * 1.0f / height > params.frameWidth * 1.0f / params.frameHeight)
            ScaleType.FIT_WIDTH
        else ScaleType.FIT_HEIGHT
    else scaleType

    /**
     * The texture is laid out past this view's edges and the FrameLayout clips what lies outside.
     * Integer division truncates the scaled side.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (params.frameWidth == 0 || params.frameHeight == 0 || width == 0 || height == 0) return
        if (resolveScaleType() == ScaleType.FIT_HEIGHT) {
            // Example: a 1920x1080 frame in a 1000x1080 view gives scaledWidth 1920 and an excess
            // of 920. CENTER gives an offset of 460, so the texture spans -460 to 1460.
            val scaledWidth = params.frameWidth * height / params.frameHeight
            val offset = gravityOffset(scaledWidth - width)
            textureView.layout(
                -offset,
                0,
                scaledWidth - offset,
                height,
            )
        } else {
            val scaledHeight = params.frameHeight * width / params.frameWidth
            val offset: Int = gravityOffset(scaledHeight - height)
            textureView.layout(
                0,
                -offset,
                width,
                scaledHeight - offset
            )
        }
    }

    /** The part of [excess] that the layout shifts the frame by, as its gravity asks. */
    private fun gravityOffset(excess: Int): Int = when (params.gravity) {
        // Only exact START, END and CENTER match. Any other value, RIGHT included, gives 0, the
        // same as START.
        Gravity.START -> 0
        Gravity.END -> excess
        Gravity.CENTER -> excess / 2
        else -> 0
    }

    /**
     * Maps a rectangle from frame pixels to view pixels with the same scale and gravity offset as
     * the layout.
     */
    fun mapFromOriginalRect(rectF: RectF, originalWidth: Int, originalHeight: Int) {
        // The frame size comes from the arguments, but the scale type still comes from params and
        // the view. The scale is applied first, so the offset is in view pixels. Example: a
        // 1080x1920 original in a 1080x1800 FIT_WIDTH view has scale 1 and offset 60, so a top of
        // 100 becomes 40.
        if (originalWidth == 0 || originalHeight == 0 || width == 0 || height == 0) return
        val matrix = Matrix()
        if (resolveScaleType() == ScaleType.FIT_HEIGHT) {
            val offset = gravityOffset(originalWidth * height / originalHeight - width)
            matrix.postScale(height * 1.0f / originalHeight, height * 1.0f / originalHeight)
            matrix.postTranslate((-offset).toFloat(), 0f)
        } else {
            val offset = gravityOffset(originalHeight * width / originalWidth - height)
            matrix.postScale(width * 1.0f / originalWidth, width * 1.0f / originalWidth)
            matrix.postTranslate(0f, (-offset).toFloat())
        }
        matrix.mapRect(rectF)
        // The flip mirrors the rectangle about the view's width: in a 1080-wide view, 100..300
        // becomes 780..980.
        if (params.isHorizontalMirrored) {
            val left = width - rectF.right
            val right = left + rectF.width()
            rectF.left = left
            rectF.right = right
        }
    }

    /**
     * Inverse of the view mapping: the gravity offset is added back first and the result is scaled
     * to frame pixels.
     */
    fun mapToOriginalRect(rect: RectF) {
        // Example: with the same 1080x1800 view, a top of 40 plus the offset of 60, at scale 1,
        // gives 100 again.
        if (params.frameWidth == 0 || params.frameHeight == 0 || width == 0 || height == 0) return
        val matrix = Matrix()
        if (resolveScaleType() == ScaleType.FIT_HEIGHT) {
            val offset = gravityOffset(params.frameWidth * height / params.frameHeight - width)
            matrix.postTranslate(offset.toFloat(), 0f)
            matrix.postScale(
                params.frameHeight * 1.0f / height,
                params.frameHeight * 1.0f / height
            )
        } else {
            val offset = gravityOffset(params.frameHeight * width / params.frameWidth - height)
            matrix.postTranslate(0f, offset.toFloat())
            matrix.postScale(params.frameWidth * 1.0f / width, params.frameWidth * 1.0f / width)
        }
        matrix.mapRect(rect)
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = surfaceTexture
        // A camera that is busy or not permitted throws on open; the preview then stays off.
        try {
            resumeCamera()
        } catch (e: RuntimeException) {
            releaseCamera()
        }
    }

    /**
     * @return True if the surfaceTexture can be released
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        surfaceTexture.release()
        releaseCamera()
        return true
    }

    /**
     * Size changes of the texture are ignored; the texture's placement comes from this view's
     * onLayout.
     */
    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    /**
     * If the camera is still open, for example after stopPreview, the buffer and callback are
     * registered again and the preview is restarted. setPreviewTexture must come before
     * startPreview. Only IOException is caught here; the RuntimeException that open can throw is
     * caught only by onSurfaceTextureAvailable.
     */
    fun resumeCamera() {
        if (mCamera == null) {
            applyParams()
        }
        try {
            if (mPreviewBuffer == null) {
                mPreviewBuffer = ByteArray(params.frameWidth * params.frameHeight * 2)
            }
            mCamera?.addCallbackBuffer(mPreviewBuffer)
            // The one buffer is handed back to the camera after each frame. With no free buffer
            // the camera drops frames, so a slow previewCallBack lowers the frame rate.
            mCamera?.setPreviewCallbackWithBuffer { bytes, camera ->
                previewCallBack?.onPreviewFrame(bytes, camera)
                camera?.addCallbackBuffer(mPreviewBuffer)
            }
            mCamera?.parameters?.let { p ->
                onBrightnessParamsCallback?.invoke(
                    p.minExposureCompensation,
                    p.maxExposureCompensation,
                    p.exposureCompensation
                )
            }
            mCamera?.setPreviewTexture(surface)
            mCamera?.startPreview()
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
    }

    /**
     * Callbacks are cleared before the camera is stopped and released. mCamera is set back to null
     * so the next resume opens a new camera. mPreviewBuffer is kept.
     */
    fun releaseCamera() {
        mCamera?.setPreviewCallbackWithBuffer(null)
        mCamera?.addCallbackBuffer(null)
        mCamera?.setPreviewCallback(null)
        mCamera?.stopPreview()
        mCamera?.release()
        mCamera = null
    }
    /**
     * This restarts the preview without changing the callback or the queued buffer; stopPreview
     * below leaves both in place as well.
     */
    fun continuePreview() {
        mCamera?.startPreview()
    }

    fun stopPreview() {
        mCamera?.stopPreview()
    }

    fun onFocus(x: Float, y: Float, callback: AutoFocusCallback) {
        if (surface == null || mCamera == null) return
        val parameters = mCamera!!.parameters
        val maxNumFocus = parameters.maxNumFocusAreas
        val maxNumMetering = parameters.maxNumMeteringAreas
        val isSupportFocus = maxNumFocus > 0
        val isSupportMetering = maxNumMetering > 0
        // The touch is measured against the texture, whose left or top can be negative after
        // cropping, and mapped to camera area space from -1000 to 1000. Example: with left -460
        // and width 1920, x = 500 maps to 0.
        val normalizeX = (x - textureView.left) / textureView.width * 2000 - 1000
        val normalizeY = (y - textureView.top) / textureView.height * 2000 - 1000
        // Camera areas follow the sensor, before the display rotation: the point is turned back.
        val point = floatArrayOf(normalizeX, normalizeY)
        Matrix().apply { postRotate(-params.previewRotation) }.mapPoints(point)
        val focusRect = 300f // 长度增加 focusRect*2
        // The area is 600 units on a side and is clipped to ±1000, so near an edge it shrinks.
        var left = (point[0] - focusRect).toInt()
        var top = (point[1] - focusRect).toInt()
        var right = (point[0] + focusRect).toInt()
        var bottom = (point[1] + focusRect).toInt()
        if (left < -1000) left = -1000
        if (top < -1000) top = -1000
        if (right > 1000) right = 1000
        if (bottom > 1000) bottom = 1000
        val focusAreas: MutableList<Camera.Area> =
            ArrayList()
        focusAreas.add(Camera.Area(Rect(left, top, right, bottom), 100))
        val meteringAreas: MutableList<Camera.Area> =
            ArrayList()
        meteringAreas.add(Camera.Area(Rect(left, top, right, bottom), 100))
        // Focus and metering areas are set only where the camera reports at least one. A failure
        // in setParameters or autoFocus is printed and leaves the callback uncalled.
        if (isSupportFocus) parameters.focusAreas = focusAreas
        if (isSupportMetering) parameters.meteringAreas = meteringAreas

        try {
            mCamera!!.parameters = parameters
            mCamera!!.autoFocus(callback)
        } catch (e: Exception) {
            e.printStackTrace(System.err)
        }
    }

    /**
     * 设置曝光补偿（亮度）
     * @param brightness 曝光补偿值
     */
    fun setBrightness(brightness: Int) {
        // The camera rejects values outside the range given to onBrightnessParamsCallback. The
        // failure is caught and logged.
        if (surface == null || mCamera == null) return
        try {
            val parameters = mCamera!!.parameters
            parameters.exposureCompensation = brightness
            mCamera!!.parameters = parameters
        } catch (e: Exception) {
            Log.v("mTAG", "亮度设置失败(${e::class.simpleName}): ${e.message}")
        }
    }

    /**
     * Empty: the camera is released in onSurfaceTextureDestroyed or through releaseCamera.
     */
    fun onDestroy() {}
}
