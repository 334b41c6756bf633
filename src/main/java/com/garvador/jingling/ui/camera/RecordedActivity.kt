/*
 * Runs a camera capture screen with a live preview, zoom presets and slider, exposure slider,
 * tap-to-focus with a focus ring, a flash toggle, and a photo or album pick. Each captured or
 * picked bitmap goes through handleBitmapEvent. That method checks VIP status and the free count,
 * writes a temp JPEG and opens RecordAfterActivity. Camera access is tracked by the static
 * CameraView.hasPermission flag, which the permission callbacks, onActivityResult and onResume
 * rewrite before opening, pausing or resuming the preview. CameraAutoFocusCallback keeps the last
 * interaction time and a timer that hides the adjustment tools after 3 seconds without use.
 */
package com.garvador.jingling.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.Camera
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.hhjz.adlib.HHADSDK
import com.garvador.jingling.Constants
import com.garvador.jingling.MyApplication
import com.garvador.jingling.R
import com.garvador.jingling.bean.MyPoiInfo
import com.garvador.jingling.camera.SensorController
import com.garvador.jingling.databinding.ActivityRecordeBinding
import com.garvador.jingling.dialog.PermissionRequestDialog
import com.garvador.jingling.dialog.TipDialog
import com.garvador.jingling.gpufilter.helper.MagicFilterType
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.utils.FunctionUtils
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.SoundManager
import com.garvador.jingling.utils.ToastUtil
import com.garvador.jingling.utils.UIUtils
import com.garvador.jingling.utils.Utils
import com.garvador.jingling.widget.BrightnessSeekBar
import com.garvador.jingling.widget.CameraView
import com.garvador.jingling.widget.ZoomSeekBar

import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * The focus callback, sliders and permission callbacks all work on shared fields here: the
 * brightness range, the flash state and the request codes. initListener dereferences
 * sensorController, so onCreate must assign it first.
 */
class RecordedActivity : AppCompatActivity() {
    lateinit var binding: ActivityRecordeBinding

    /**
     * Alias of the activity, used as the Context inside lambdas and anonymous listener objects,
     * where this would point at the listener.
     */
    private val activity = this

    /**
     * Assigned in onCreate from SensorController.getInstance() before initListener runs;
     * initListener uses it with !!, so a null here throws.
     */
    private var sensorController: SensorController? = null

    /**
     * 当前亮度
     */
    private var currentBrightness = 0
    /**
     * The flash state chosen by the user. The imgLight click toggles it, then switchLight updates
     * the icon and cameraView.switchLight applies it.
     */
    private var isTurnOnLight = false

    /**
     * The pool has no core threads, no thread limit and a SynchronousQueue, so each task is handed
     * to an idle thread or starts a new one. Idle threads end after 60 s. After shutdown in
     * onDestroy, DiscardPolicy drops new tasks silently instead of throwing.
     */
    private val threadPool: ExecutorService = ThreadPoolExecutor(
        0,
        Int.MAX_VALUE,
        60L,
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        Executors.defaultThreadFactory(),
        ThreadPoolExecutor.DiscardPolicy()
    )

    //是否自动调节补光灯
    private var isAutoLight = false

    //最小亮度
    private var minBrightness = 0

    //亮度可调范围
    private var totalBrightness = 0

    /**
     * A single dialog instance shared by the permission prompts and the back-press confirmation.
     */
    private val tipDialog = TipDialog(this)

    /**
     * Passed to every cameraView.onFocus call. Its onTouchTime is also refreshed by the sliders
     * and zoom presets so the auto-hide timer keeps the tools on screen.
     */
    private val focusCallback = CameraAutoFocusCallback(this)

    /**
     * onRequestPermissionsResult and onActivityResult branch on these values, so every code from
     * Utils.getRequestCode() must differ from the others, or the wrong branch runs.
     */
    private val perCameraRequestCode = Utils.getRequestCode()
    private val perLocationRequestCode = Utils.getRequestCode()
    private val perStorageRequestCode = Utils.getRequestCode()

    //设置相机的权限
    private val cameraPerSettingRequestCode = Utils.getRequestCode()

    //设置位置权限
    private val locationPerSettingRequestCode = Utils.getRequestCode()

    //权限不足提示设置
    private val tipCameraPerSettingRequestCode = Utils.getRequestCode()
    private val gpsTipSettingRequestCode = Utils.getRequestCode()

    //打开相册的requestCode
    private val openAlbumChooseRequestCode = Utils.getRequestCode()

    private val editVipWatermarkRequestCode = Utils.getRequestCode()

    // 跳转相册
    private val albumRequestCode = Utils.getRequestCode()

    /**
     * Read from the launching intent in onCreate, with FunctionUtils.ORIALCALCULATECORRECT as the
     * default. It is passed on to VipLauncher and RecordAfterActivity.
     */
    private var functionId = 0

    private var locationManager: LocationManager? = null
    private var vibrator: Vibrator? = null
    private var soundManager: SoundManager? = null
    /**
     * Both launchers are registered in initLauncher and must be assigned before use, since they
     * are dereferenced with !!.
     */
    private var startPermissionRequest: ActivityResultLauncher<Array<String>>? = null
    private var tipCameraPermissionRequest: ActivityResultLauncher<Array<String>>? = null
    /**
     * Selects one of three zoom labels by index 0, 1 or 2. Only the selected label gets the "x"
     * suffix; for example, selected 1 shows "1", "5x", "10".
     */
    private fun changeZoomUI(selected: Int) {
        binding.tvZoomMin.isSelected = selected == 0
        binding.tvZoomMiddle.isSelected = selected == 1
        binding.tvZoomMax.isSelected = selected == 2

        binding.tvZoomMin.text = if (selected == 0) "1x" else "1"
        binding.tvZoomMiddle.text = if (selected == 1) "5x" else "5"
        binding.tvZoomMax.text = if (selected == 2) "10x" else "10"
    }

    /**
     * Reads the static flag, so at onCreate it holds whatever the last permission check set,
     * possibly from an earlier instance.
     */
    private fun checkAboutPermission() {
        if (!CameraView.hasPermission) {
            tipCameraPermission()
        }
    }

    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检测文件读写权限
     */
    private fun checkStoragePermission(): Boolean {
        // On API 30 and above, storage counts as granted only with all-files access. Below that,
        // both the read and the write runtime permissions are required.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Creates the SoundManager lazily if needed and plays sound index 1 only when play is true.
     */
    private fun countdownEffects(play: Boolean) {
        Log.v("mTAG", "Play: $play")
        if (play) {
            if (soundManager == null) {
                soundManager = SoundManager(this)
            }
            soundManager!!.play(1)
        }
    }

    /**
     * Decodes the whole image at its original size, with no sampling, on the calling thread.
     */
    fun getBitmapFromUri(uri: Uri): Bitmap? {
        try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            // Any exception, including an unreadable URI, yields null, and the caller then shows a
            // toast. The stream is not closed when decoding throws.
            inputStream?.close()
            return bitmap
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * 跳转到应用设置页面
     */
    private fun goApplicationSetting(requestCode: Int) {
        // Opens this app's page in the system settings, identified by a package: URI built from
        // the package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }

        //禁止加载SplashActivity
        MyApplication.allowLoadSplash = false
        // A negative code starts settings without expecting a result. Otherwise the return arrives
        // in onActivityResult under the given code.
        if (requestCode < 0) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 处理拍照成功的图片
     *
     * @param bitmap
     */
    private fun handleBitmapEvent(bitmap: Bitmap) {
        // Clears the watermark before any check, so it is cleared even when the VIP gate below
        // returns early.
        binding.cameraView.clearWaterMarker()

        val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(this@RecordedActivity)

        // Non-VIP users with config value 0 and a free count of 0 or less are sent to the VIP
        // screen, and nothing is saved. VIP users, or any nonzero config value, skip the count
        // check. The count is not decremented here.
        if (!HHADSDK.getUserInfo(this).isVip(this) && systemConfigInfo.value == 0) {
            val freeCount =
                SharePreferenceUtils.getFreeCount(this@RecordedActivity)
            if (freeCount <= 0) {
                VipLauncher(this@RecordedActivity).launcherVip(null, functionId, null, null)
                return
            }
        }
        // The file name comes from the current millisecond time, so two captures within the same
        // millisecond would share a path.
        val localPath = Constants.getTempPath(
            "", "daka_" + System.currentTimeMillis() + ".jpg"
        )
        // The save runs synchronously on the main thread, because callers reach this method
        // through runOnUiThread or onActivityResult.
        BitmapUtils.saveBitmap(localPath, bitmap)

        RecordAfterActivity.launcher(activity, localPath, functionId)
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, which is why
     * onCreate calls this method.
     */
    private fun initLauncher() {
        startPermissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The message is built up only when the camera permission is still missing, giving
                // "未授予相机权限，是否前往开启".
                val builder = StringBuilder("未授予")
                val hasCameraPermission = checkCameraPermission()
                var allGranted = true
                if (!hasCameraPermission) {
                    allGranted = false
                    builder.append("相机")
                }

                if (!allGranted) {
                    tipDialog.show(
                        builder.append("权限，是否前往开启").toString(),
                        "去开启",
                        object : TipDialog.OnEventListener {
                            override fun onConfirm() {

                            }
                        })
                }
                if (hasCameraPermission) {
                    CameraView.hasPermission = true
                    //打开前置或者后置
                    Thread {
                        try {
                            Thread.sleep(200)
                        } catch (e: InterruptedException) {
                            //
                        }
                        binding.cameraView.open(binding.cameraView.getCameraId())
                        binding.cameraView.stickerInit()
                    }
                        .start()
                }
            }

        // On grant, the open is posted to the view's message queue instead of a new thread. On
        // denial, the app settings page opens with tipCameraPerSettingRequestCode.
        tipCameraPermissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                if (checkCameraPermission()) {
                    CameraView.hasPermission = true

                    binding.cameraView.post {
                        binding.cameraView.open(binding.cameraView.getCameraId())
                        binding.cameraView.stickerInit()
                    }
                } else {
                    goApplicationSetting(tipCameraPerSettingRequestCode)
                }
            }
    }

    /**
     * Wires every control, the touch focus, the sensor focus and the camera callbacks. It runs in
     * onCreate after sensorController is assigned and before the launchers are registered.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.imgBack.setOnClickListener { finish() }
        // 跳转相册
        binding.imgAlbum.setOnClickListener {
            // Picking from the album needs storage access. Without it the storage explanation
            // dialog appears; otherwise the picked URI returns under albumRequestCode.
            if (!checkStoragePermission()) {
                tipCameraPermission(true)
                return@setOnClickListener
            }
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
            startActivityForResult(intent, albumRequestCode)
        }

        /** 点击灯光控制 注意设备可能没有闪光灯 */
        binding.imgLight.setOnClickListener {
            // Does nothing on devices without a flash. It needs the camera permission, and without
            // it the permission dialog is shown instead.
            if (CameraView.hasPermission) {
                if (!applicationContext.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                ) {
                    //系统没有相机闪光灯
                    return@setOnClickListener
                }

                isTurnOnLight = !isTurnOnLight
                switchLight()
                binding.cameraView.switchLight(isTurnOnLight)
            } else {
                tipCameraPermission()
            }
        }

        binding.zoomSeekBar.setListener(object : ZoomSeekBar.OnSeekChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Each slider change refreshes the last-touch time so the auto-hide timer keeps
                // the tools visible while the user drags.
                focusCallback.onTouchTime = System.currentTimeMillis()
                binding.tvSeekBar.visibility = View.VISIBLE

                binding.tvSeekBar.text = "${progress}x"
                binding.zoomSeekBar.setProgress(progress)
                binding.cameraView.setCameraZoom(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // The presets map label index to zoom level: 0 to 1, 1 to 5, and 2 to 10.
        setZoomOptionListener(binding.tvZoomMin, 0, 1)
        setZoomOptionListener(binding.tvZoomMiddle, 1, 5)
        setZoomOptionListener(binding.tvZoomMax, 2, 10)

        binding.brightnessSeekBar.setListener(object : BrightnessSeekBar.OnSeekChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvSeekBar.text = "${progress}%"
                binding.tvSeekBar.visibility = View.VISIBLE

                focusCallback.onTouchTime = System.currentTimeMillis()

                // A totalBrightness of 0 means the camera init callback reported no range or has
                // not fired yet, so the brightness is left unchanged.
                if (totalBrightness == 0) {
                    ToastUtil.showToast(activity, "该设备暂不支持调节亮度")
                    return
                }

                // 最小亮度到最大亮度 亮度值的计算
                val value = ((progress / 1.0 / 100) * totalBrightness).toInt()

                val brightness = minBrightness + value
                currentBrightness = brightness

                binding.cameraView.setCameraBrightness(brightness)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })


        // Every event is first forwarded to cameraView.onTouch. The front camera stops there and
        // returns false, and only ACTION_UP on the back camera triggers focus.
        binding.cameraView.setOnTouchListener { _, event ->
            if (CameraView.hasPermission) {
                binding.cameraView.onTouch(event)
                if (binding.cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    //前置摄像头不操作
                    return@setOnTouchListener false
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        val rawX = event.rawX
                        val rawY = event.rawY

                        //屏幕坐标转换为相机坐标
                        val x = rawY * Constants.screenWidth / Constants.screenHeight
                        val y =
                            (Constants.screenWidth - rawX) * Constants.screenHeight / Constants.screenWidth

                        val point = Point(x.toInt(), y.toInt())
                        binding.cameraView.onFocus(point, focusCallback)
                        // Focus is still requested for taps over the bottom bar; only the focus
                        // ring is left out there.
                        if (rawY > UIUtils.getScreenHeight(activity) - binding.vBottomBg.height) {
                            //超出底部bar 不显示对焦框
                            return@setOnTouchListener true
                        }
                        binding.focusImageView.startFocus(Point(rawX.toInt(), rawY.toInt()))
                    }
                }
            }
            // The event is consumed even without camera permission, so the view never passes
            // touches on.
            true
        }


        //相机自动对焦
        sensorController!!.setCameraFocusListener {
            if (binding.cameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                //前置摄像头不操作
                return@setCameraFocusListener
            }
            val point = Point(Constants.screenWidth / 2, Constants.screenHeight / 2)
            binding.cameraView.onFocus(point, focusCallback)
        }

        // 参数依次为最小亮度、当前亮度、最大亮度
        binding.cameraView.setOnCameraInitedCallBack { mini, current, max ->
            if (mini == 0 && max == 0) {
                ToastUtil.showToast(activity, "该设备暂不支持调节亮度")
                return@setOnCameraInitedCallBack
            }
            var total = abs(mini)
            total += abs(max)

            totalBrightness = total

            minBrightness = mini
            currentBrightness = current
            val progress = (((current - mini) / 1.0 / total) * 100).toInt()
            binding.brightnessSeekBar.setProgress(progress)
        }

        //滤镜切换提示
        binding.cameraView.setOnFilterChangeListener { filterType ->
            runOnUiThread {
                if (filterType === MagicFilterType.NONE) {
                    Toast.makeText(
                        activity,
                        "当前没有设置滤镜--$filterType", Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    Toast.makeText(
                        activity,
                        "当前滤镜切换为--$filterType",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        //拍照成功处理图片
        binding.cameraView.setPhotoByGl { bitmap ->
            runOnUiThread {
                handleBitmapEvent(bitmap)
            }
        }

        // Taking a photo needs both camera and storage permission. A missing camera permission
        // opens the permission dialog; a missing storage permission opens the storage explanation.
        binding.imgCamera.setOnClickListener {
            if (CameraView.hasPermission) {
                if (checkStoragePermission()) {
                    startTakePhoto()

                } else {
                    tipCameraPermission(true)
                }
            } else {
                tipCameraPermission()
            }
        }
    }

    private fun initPermission() {
        CameraView.hasPermission = checkCameraPermission()
        if (CameraView.hasPermission) {
            onCameraGrantResult(true)
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Collects only the camera permission, and only when it is missing. An empty list shows
     * nothing. Otherwise an explanation dialog appears first, and its confirm launches
     * startPermissionRequest.
     */
    private fun requestMissingPermissions() {
        val permissionList = mutableListOf<String>()
        if (!checkCameraPermission()) {
            permissionList.add(Manifest.permission.CAMERA)
        }

        if (permissionList.isNotEmpty()) {
            PermissionRequestDialog(activity).show(permissionList, object : PermissionRequestDialog.OnEventListener {
                override fun onConfirm() {
                    startPermissionRequest!!.launch(permissionList.toTypedArray())
                }
            })
        }
    }

    /**
     * Starts at MIN_ZOOM on both the slider and the camera, highlights the "1x" label, and shows
     * the flash icon for the current flag, which is off at creation.
     */
    private fun initView() {
        binding.imgCamera.setImageResource(R.drawable.ic_home_capture_photo)
        binding.zoomSeekBar.setProgress(MIN_ZOOM)
        binding.cameraView.setCameraZoom(MIN_ZOOM)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        this.changeZoomUI(0)
        switchLight()

    }

    /**
     * Always stores the result in the static flag. Only a grant opens the camera, on a new thread
     * after a 200 ms pause.
     */
    private fun onCameraGrantResult(has: Boolean) {
        CameraView.hasPermission = has
        if (has) {
            //打开前置或者后置
            Thread {
                try {
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    //
                }
                binding.cameraView.open(binding.cameraView.getCameraId())
                binding.cameraView.stickerInit()
            }
                .start()
        }
    }


    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, openAlbumChooseRequestCode)
    }

    /**
     * The answer comes back in onRequestPermissionsResult under perCameraRequestCode.
     */
    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            perCameraRequestCode
        )
    }

    /**
     * 读写文件的权限
     */
    private fun requestStoragePermission() {
        // On API 30 and above this opens the all-files access page with no result code, so nothing
        // is rechecked on return. Below that the runtime request answers under
        // perStorageRequestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                perStorageRequestCode
            )
        }
    }

    /**
     * Selects the label, moves the zoom slider and shows it, refreshes the touch time, and starts
     * the auto-hide timer.
     */
    private fun setZoomOptionListener(view: View, type: Int, progress: Int) {
        view.setOnClickListener {
            changeZoomUI(type)
            binding.zoomSeekBar.setProgress(progress)
            binding.zoomSeekBar.visibility = View.VISIBLE
            focusCallback.onTouchTime = System.currentTimeMillis()
            focusCallback.startListenerTools()
        }
    }

    /**
     * Sound and vibration feedback play before the capture is requested.
     */
    private fun startTakePhoto() {
        takePhotoEffects(SharePreferenceUtils.getTakePhotoSound(activity))
        startTakePhotoInner()
    }

    /**
     * Capture works by setting a flag on the view, and the bitmap comes back through the
     * setPhotoByGl callback. When isAutoLight is set, the light is turned on and a main-looper
     * handler turns it off 1000 ms later.
     */
    private fun startTakePhotoInner() {
        if (isAutoLight) {
            //拍照时临时打开补光灯，1秒后关闭
            binding.cameraView.switchLight(true)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.cameraView.switchLight(false)
            }, 1000)
        }
        binding.cameraView.setTakePhoto(true)
    }

    /**
     * Plays sound index 0 if the sound preference is on. Vibration is read from a separate
     * preference, and the pattern waits 500 ms and then vibrates 500 ms once, since a repeat of -1
     * means no repeat.
     */
    private fun takePhotoEffects(play: Boolean) {
        Log.v("mTAG", "Play: " + play)
        if (play) {
            if (soundManager == null) {
                soundManager = SoundManager(this)
            }
            soundManager!!.play(0)
        }
        if (SharePreferenceUtils.getTakePhotoVibrate(activity)) {
            Log.v("mTAG", "Vibrate")
            vibrator!!.vibrate(longArrayOf(500, 500), -1)
        }
    }

    /**
     * With storagePermission true, it shows an explanation whose confirm goes to the all-files
     * page on API 30 and above, or to app settings below it. With false, it goes to the camera
     * permission flow.
     */
    private fun tipCameraPermission(storagePermission: Boolean = false) {
        if (storagePermission) {
            tipDialog.show(
                "获取存储权限用于访问存储你的设备相片数据",
                "去开启",
                object : TipDialog.OnEventListener {
                    override fun onConfirm() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            requestStoragePermission()
                        } else {
                            goApplicationSetting(tipCameraPerSettingRequestCode)
                        }
                    }
                })
        } else {
            requestMissingPermissions()
        }
    }

    /**
     * Branches on the request code, then checks resultCode 200 separately for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After returning from settings, the camera opens only if the permission is now
            // granted.
            cameraPerSettingRequestCode -> {
                if (checkCameraPermission()) {
                    onCameraGrantResult(true)
                }
            }

            locationPerSettingRequestCode -> {

            }

            gpsTipSettingRequestCode -> {
                val locationPermission = locationManager!!
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)


            }

            // Here the open is posted to the view rather than run on a new thread as
            // onCameraGrantResult does.
            tipCameraPerSettingRequestCode -> {
                if (checkCameraPermission()) {
                    CameraView.hasPermission = true
                    binding.cameraView.post {
                        binding.cameraView.open(
                            binding.cameraView.getCameraId()
                        )
                        binding.cameraView.stickerInit()
                    }
                }
            }


            // A null intent or URI does nothing. A URI that fails to decode shows a toast, and a
            // decoded image goes through the same VIP gate and save as a capture.
            albumRequestCode -> {
                Log.d("zyz", "onActivityResult: ${data?.data}")
                data?.let {
                    it.data?.let { uri ->
                        getBitmapFromUri(uri)?.let {
                            handleBitmapEvent(it)
                        } ?: ToastUtil.showToast(this, "图片读取失败，请重新选择")
                    }
                }
            }
        }

        // A resultCode of 200 from any returning activity sends a non-VIP user to the VIP screen.
        if (resultCode == 200) {
            if (!HHADSDK.getUserInfo(this).isVip(this)) {
                VipLauncher(this).launcherVip()
            }
        }
    }

    /**
     * Back is only carried out from the dialog's confirm through super. imgBack calls finish
     * directly and skips this dialog.
     */
    override fun onBackPressed() {
        tipDialog.show("是否退出该页面？", object : TipDialog.OnEventListener {
            override fun onConfirm() {
                super@RecordedActivity.onBackPressed()
            }
        })
    }

    /**
     * The binding must be inflated before initView touches views, and sensorController must be set
     * before initListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(activity)

        binding = ActivityRecordeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        Log.v("mTAG", "onCreate")
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        soundManager = SoundManager(this)

        sensorController = SensorController.getInstance()
        initView()
        initListener()

        initLauncher()

        checkAboutPermission()
        // 未注册时注册EventBus
        val eventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        val isRegistered = synchronized(eventBus) { eventBus.isRegistered(this) }
        if (!isRegistered) {
            EventBus.getDefault().register(this)
        }

        // Read after the listeners are set. That works because functionId is used only later, from
        // clicks and results.
        functionId = intent.getIntExtra(
            FunctionUtils.PARAMSNAME,
            FunctionUtils.ORIALCALCULATECORRECT
        )

    }

    /**
     * Cancelling the timer stops its task from posting to this activity's views. The pool shutdown
     * makes later submissions be discarded.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 已注册时注销EventBus
        val eventBus = EventBus.getDefault()
        val isRegistered = synchronized(eventBus) { eventBus.isRegistered(this) }
        if (isRegistered) {
            EventBus.getDefault().unregister(this)
        }
        if (focusCallback.timer != null) {
            focusCallback.timer!!.cancel()
            focusCallback.timer = null
        }
        threadPool.shutdown()
    }

    /**
     * The preview is paused only when the static flag says the camera may be in use.
     */
    override fun onPause() {
        super.onPause()

        if (CameraView.hasPermission) {
            binding.cameraView.onPause()
        }
    }

    /**
     * A camera result rechecks the permission and opens the camera if it is granted. A storage
     * result only shows a toast when access is still missing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == perCameraRequestCode) {
            onCameraGrantResult(checkCameraPermission())
            return
        }

        if (requestCode == perLocationRequestCode) {

            return
        }

        if (requestCode == perStorageRequestCode) {
            if (!checkStoragePermission()) {
                ToastUtil.showToast(this, "请授予App读写文件的权限")
            }
            return
        }
    }

    /**
     * Rechecks the camera permission and resumes the preview on a pool thread rather than the main
     * thread.
     */
    override fun onResume() {
        super.onResume()
        //有相机权限时恢复相机
        threadPool.execute {
            CameraView.hasPermission = checkCameraPermission()
            if (CameraView.hasPermission) {
                binding.cameraView.onResume()
            }
        }

        binding.guideLineView.setVisibility(View.VISIBLE)
    }

    /**
     * 更新闪光灯图标
     */
    fun switchLight() {
        if (isTurnOnLight) {
            binding.imgLight.setImageResource(R.drawable.ic_option_light_on)
        } else {
            binding.imgLight.setImageResource(R.drawable.ic_option_light_off)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: MyPoiInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(integer: Int?) {

    }

    /**
     * Handles camera autofocus results and owns the auto-hide timer. onTouchTime holds the
     * millisecond time of the last interaction with the tools.
     */
    class CameraAutoFocusCallback(private val activity: RecordedActivity) : Camera.AutoFocusCallback {
        var timer: Timer? = null
        var onTouchTime: Long = 0
        override fun onAutoFocus(success: Boolean, camera: Camera) {
            Log.e("hero", "----onAutoFocus====$success")

            //当前亮度
            val current = activity.currentBrightness

            // Back-computes the seek bar position from the stored brightness, then maps that
            // position back to a brightness, so the camera keeps the last value reported at init
            // or set with the slider. If totalBrightness is still 0 (device
            // without brightness range, or callback not yet fired), the division yields NaN or
            // infinity and toInt() gives 0 or Int.MAX_VALUE.
            val progress = (((current - activity.minBrightness) / 1.0 / activity.totalBrightness) * 100).toInt()
            // The recomputed brightness is reapplied after each focus result, followed by showing
            // the brightness slider and the zoom row.
            activity.binding.brightnessSeekBar.setProgress(progress)

            // 最小亮度到最大亮度 亮度值的计算
            val value = ((progress / 1.0 / 100) * activity.totalBrightness).toInt()

            //设置亮度
            val brightness = activity.minBrightness + value
            activity.binding.cameraView.setCameraBrightness(brightness)

            activity.binding.brightnessSeekBar.visibility = View.VISIBLE
            activity.binding.llZoom.visibility = View.VISIBLE

            // 对焦后记录最新的startTime
            onTouchTime = System.currentTimeMillis()
            startListenerTools()

            //success 为 true 表示对焦成功
            if (success) {
                activity.binding.focusImageView.onFocusSuccess()
            } else {
                activity.binding.focusImageView.onFocusFailed()
            }
        }


        /**
         * At most one timer runs at a time. It ticks every 100 ms from the start, and on the first
         * tick more than 3000 ms after onTouchTime it hides the four tool views on the main
         * thread.
         */
        fun startListenerTools() {
            if (timer == null) {
                timer = Timer()

                //3 秒未操作后 关闭调节
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        if (System.currentTimeMillis() - onTouchTime > 3000) {
                            //工具超过3秒未使用 关闭
                            activity.runOnUiThread() {
                                activity.binding.brightnessSeekBar.visibility = View.INVISIBLE
                                activity.binding.zoomSeekBar.visibility = View.INVISIBLE
                                activity.binding.tvSeekBar.visibility = View.INVISIBLE
                                activity.binding.llZoom.visibility = View.INVISIBLE
                            }
                            // The timer cancels itself from inside its own task. Clearing the
                            // field lets the next startListenerTools call create a new one.
                            timer?.cancel()
                            timer = null
                        }
                    }
                }, 0, 100)
            }
        }
    }

    /**
     * MIN_ZOOM is the starting zoom for both the slider and the camera.
     */
    companion object {
        /*
         * Minimum zoom value.
         */
        private const val MIN_ZOOM = 1

        /**
         * A static permission check usable without an instance. The context must not be null,
         * because the !! throws otherwise.
         */
        @JvmStatic
        fun checkCameraPermission(context: Context?): Boolean {
            return ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
