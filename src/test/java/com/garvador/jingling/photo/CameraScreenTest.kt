/*
 * Runs the camera screen on Robolectric's shadow camera and checks what each control does to the
 * camera's parameters and what capture and the album hand to the crop screen. device() sets up one
 * back camera mounted at 90 degrees with a flash, the needed permissions and three free searches.
 * Captures complete when the preview callback is fed a made-up NV21 frame, and native graphics
 * mode gives real bitmaps whose sizes and pixels can be checked.
 */
package com.garvador.jingling.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.MotionEvent
import com.garvador.jingling.TestServer
import com.garvador.jingling.bean.MyAppServerConfigInfo
import com.garvador.jingling.ui.camera.RecordAfterActivity
import com.garvador.jingling.ui.camera.RecordedActivity
import com.garvador.jingling.ui.mine.VipActivity
import com.garvador.jingling.ui.sign.BecomeVipRenewalActivity
import com.garvador.jingling.ui.sign.VipSignActivity
import com.garvador.jingling.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The camera screen on Robolectric's camera: zoom, light, capture, album and the free-search gate. */
@RunWith(ServerTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35])
class CameraScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        // Sensor orientation 90 is why a 640x480 frame is saved as 480x640 in the capture test.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // Three free searches let capture reach the crop screen; the last test sets this to 0.
        SharePreferenceUtils.saveFreeCount(app, 3)
    }

    /** The screen once its camera is open and has reported its brightness range (-6..6, at 0). */
    private fun openCamera(): Pair<RecordedActivity, Camera> {
        val activity = Robolectric.buildActivity(RecordedActivity::class.java).setup().get()
        val view = activity.binding.cameraView
        // Both must hold: the private camera field being set means the camera is open, and
        // progress 50 is where exposure 0 sits, while 100 gives 6 in the zoom test.
        assertTrue(TestServer.idleUntil { ReflectionHelpers.getField<Camera?>(view, "camera") != null && activity.binding.brightnessSeekBar.progress == 50 })
        return activity to ReflectionHelpers.getField(view, "camera")
    }

    /** A 640x480 NV21 preview frame: the sensor's top half white, its bottom half black. */
    private fun frame() = ByteArray(640 * 480 * 3 / 2) { i -> if (i < 640 * 240) 235.toByte() else if (i < 640 * 480) 16 else 128.toByte() }

    private fun startedCrop(activity: Activity): Bitmap {
        // Consumes the started intent; the bitmap comes from the file named by its path extra.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RecordAfterActivity::class.java.name, intent.component?.className)
        return BitmapFactory.decodeFile(intent.getStringExtra("path"))
    }

    @Test
    fun zoomAndLightControlsDriveTheCamera() {
        val (activity, camera) = openCamera()
        // Max zoom is set to 30 here, so the max button must drive zoom to 30 while its label
        // reads 10x.
        camera.parameters.apply { set("zoom-supported", "true"); set("max-zoom", "30") }
        activity.binding.tvZoomMax.performClick()
        assertEquals("10x", activity.binding.tvSeekBar.text.toString())
        assertEquals(30, camera.parameters.zoom)
        activity.binding.tvZoomMiddle.performClick()
        assertEquals(13, camera.parameters.zoom)
        activity.binding.brightnessSeekBar.progress = 100
        assertEquals(6, camera.parameters.exposureCompensation)
        // A touch-up on the preview starts autofocus; the callback fired next must not reset the
        // exposure or the seek bar.
        activity.binding.cameraView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 100f, 0))
        shadowOf(camera).invokeAutoFocusCallback(true, camera)
        assertEquals("focusing keeps the chosen brightness", 6, camera.parameters.exposureCompensation)
        assertEquals(100, activity.binding.brightnessSeekBar.progress)
        activity.binding.imgLight.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        activity.binding.imgLight.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.parameters.flashMode)
    }

    @Test
    fun captureSavesTheUprightFrameAndOpensCrop() {
        val (activity, camera) = openCamera()
        activity.binding.imgCamera.performClick()
        // The frame is delivered after the click, and this delivery is what completes the capture
        // in this test.
        shadowOf(camera).invokePreviewCallback(frame())
        val photo = startedCrop(activity)
        assertEquals(480, photo.width)
        assertEquals(640, photo.height)
        // Turned 90 degrees clockwise: the sensor's top (white) is now on the right.
        assertTrue(Color.red(photo.getPixel(440, 320)) > 200)
        // Sensor rows 0-239 become columns 479-240 after turning, so x 440 falls in the white half
        // and x 40 in the black.
        assertTrue(Color.red(photo.getPixel(40, 320)) < 50)
    }

    @Test
    fun albumPictureOpensCrop() {
        val (activity, _) = openCamera()
        val file = File(app.cacheDir, "album.jpg")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.binding.imgAlbum.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked image comes back as a file URI; width 300 shows the album picture reaches
        // crop at its own size, unlike the turned camera frames.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(300, startedCrop(activity).width)
    }

    @Test
    fun noFreeSearchesLeadsToVipNotToCrop() {
        SharePreferenceUtils.saveFreeCount(app, 0)
        // With no free searches and this config value, capture must lead to a VIP screen instead
        // of crop.
        SharePreferenceUtils.saveSystemConfigInfo(app, MyAppServerConfigInfo(value = 0))
        val (activity, camera) = openCamera()
        activity.binding.imgCamera.performClick()
        shadowOf(camera).invokePreviewCallback(frame())
        val next = shadowOf(activity).nextStartedActivity.component?.className
        // Any of the three VIP screens is accepted; the class name is the message on failure.
        assertTrue(next, next in listOf(VipActivity::class.java, BecomeVipRenewalActivity::class.java, VipSignActivity::class.java).map { it.name })
    }
}
