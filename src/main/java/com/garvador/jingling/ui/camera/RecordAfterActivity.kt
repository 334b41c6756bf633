/*
 * Lets the user crop a captured photo and searches for driving-test questions that match the crop.
 * The launcher passes the photo path in the intent, initView loads that photo into the crop view,
 * and confirming saves the crop, Base64-encodes its bytes and sends them to ServerApi. A match
 * opens a bottom sheet of results and uses up one free search. The path field is shared by these
 * steps: confirm points it at the crop file. onDestroy then deletes both that file and the
 * original capture once the screen finishes.
 */
package com.garvador.jingling.ui.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hhjz.adlib.HHADSDK
import com.garvador.jingling.Constants
import com.garvador.jingling.R
import com.garvador.jingling.adapter.PhotoSearchResultAdapter
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.bean.RequestDriveQuestion
import com.garvador.jingling.databinding.ActivityRecordAfterBinding
import com.garvador.jingling.dialog.TipDialog
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.utils.FunctionUtils
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil
import com.garvador.jingling.utils.Utils
import com.garvador.jingling.widget.MaxHeightRecycleView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class RecordAfterActivity : AppCompatActivity() {
    lateinit var binding: ActivityRecordAfterBinding
    /**
     * Holds the intent's "path" extra until confirm replaces it with the crop file. The back,
     * retake and key handlers then act on whichever file is current.
     */
    var path: String? = null
    private val tipDialog = TipDialog(this)
    val context = this

    var restorePageParentDir = ""

    var functionId = FunctionUtils.ORIALCALCULATECORRECT
    /**
     * A result code of 200 from the launched screen closes this screen as well.
     */
    private val launcherCorrectActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 200) finish()
    }

    /**
     * The whole file is read into memory and encoded with NO_WRAP, so the string has no line
     * breaks. Both callbacks dismiss the mask opened by the confirm click. A success result that
     * is not a RequestDriveQuestion dismisses the mask without any other effect.
     */
    private fun getQuestionByBase64(file: File) {
        val bytes = file.readBytes()
        ServerApi.getQuestionByBase64(Base64.encodeToString(bytes, Base64.NO_WRAP), object : OnResponseListener {
            override fun onError(code: String?, message: String?, detail: String?) {
                MaskUtil.dismissMaskDialog()
                ToastUtil.showToast(this@RecordAfterActivity, message)
                Log.d("TAG", "onError: $message")
            }

            override fun onSuccess(result: Any?) {
                MaskUtil.dismissMaskDialog()
                result?.let {
                    if (it is RequestDriveQuestion) {
                        val list = it.questionsList
                        // With no match only a toast is shown, and the screen stays open so the
                        // user can crop again.
                        if (list.isNullOrEmpty()) {
                            ToastUtil.showToast(this@RecordAfterActivity, "暂时未匹配到")
                        } else {
                            showSearchResult(list)
                        }
                    }
                }
            }
        })
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            // deleteOnExit only marks the file for removal when the process exits; the immediate
            // delete happens in onDestroy after finish.
            File(path).deleteOnExit()
            finish()
        }
        binding.tvConfirm.setOnClickListener {
            MaskUtil.showMaskDialog("正在处理中请稍后", context)
            val cropBitmap = binding.cropView.cropBitmap
            // Without a crop the mask shown above is dismissed and the activity finishes.
            if (cropBitmap == null) {
                MaskUtil.dismissMaskDialog()
                ToastUtil.showToast(this, "未知错误，请重试")
                finish()
            } else {
                var cropPath =
                    Constants.getTempPath("", "daka_" + System.currentTimeMillis() + ".jpg")
                // The crop is written to a new timestamped file, and path is switched to it. The
                // original capture is deleted with the crop when the screen finishes.
                BitmapUtils.saveBitmap(cropPath, cropBitmap)
                path = cropPath
                getQuestionByBase64(File(path))
            }
        }
        // Retake discards the photo the same way as the back button.
        binding.tvRepeat.setOnClickListener {
            File(path).deleteOnExit()
            finish()
        }
    }

    private fun showSearchResult(list: List<DriveQuestionBean>) {
        // Showing results costs one free search, floored at zero. A stored 3 becomes 2 and the
        // label reads "(余2次)", while a stored 0 becomes -1 and is saved as 0.
        var freeCount = SharePreferenceUtils.getFreeCount(this) - 1
        if (freeCount < 0) {
            freeCount = 0
        }
        SharePreferenceUtils.saveFreeCount(this, freeCount)
        //创建dialog
        var dialog = BottomSheetDialog(this, R.style.Theme_Design_BottomSheetDialog)
        //设置布局
        var dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_search_result, null)
        //继续搜题按钮
        val tvContinue = dialogView.findViewById<TextView>(R.id.tv_continue)
        val rvResult = dialogView.findViewById<MaxHeightRecycleView>(R.id.rv_result)
        //初始化数据
        var value = ""
        // VIP users and a config value of 1 see the label without a remaining count.
        if (HHADSDK.getUserInfo(this).isVip(this) || (SharePreferenceUtils.getSystemConfigInfo(this).value == 1)) {
            value = "继续搜题"
        } else {
            value = "继续搜题(余${freeCount}次)"
        }
        tvContinue.text = value
        tvContinue.setOnClickListener {
            //如果用户是vip则无限制，否则查看高级vip,如果没有高级vip，则需要免费次数大于0
            if (HHADSDK.getUserInfo(this).isVip(this) || freeCount > 0 || SharePreferenceUtils.getSystemConfigInfo(
                    this
                ).value != 0
            ) {
                dialog.dismiss()
                // Continuing closes both the sheet and this screen.
                finish()
            } else {
                VipLauncher(this).launcherVip()
            }
        }
        val searchResultAdapter = PhotoSearchResultAdapter(this, list)
        rvResult.adapter = searchResultAdapter
        rvResult.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        //设置布局
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Encodes as PNG, a lossless format for which the quality argument 100 has no effect. A
     * failure to close the stream is only printed, and the bytes are still returned.
     */
    fun getBytesFromBitmap(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        //使用压缩
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        try {
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return byteArray
    }


    fun initView() {
        // Without extras, path stays null and the other fields keep their defaults. getInt
        // supplies 0 when the function id is absent, and parentDir falls back to an empty string.
        if (intent.extras != null) {
            path = intent.extras?.getString("path")
            functionId = intent.extras!!.getInt(FunctionUtils.PARAMSNAME)
            restorePageParentDir = intent.extras!!.getString("parentDir", "")
        }
        // decodeFile returns null when the path is null or the file cannot be decoded, and that
        // null is passed to the crop view unchanged.
        BitmapFactory.decodeFile(path).let {
            binding.cropView.setPageBitmap(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)

        binding = ActivityRecordAfterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        initListener()
    }

    override fun onDestroy() {
        // Leaving deletes the capture and its crop; a screen that is only recreated keeps them.
        if (isFinishing) listOfNotNull(path, intent.extras?.getString("path")).forEach { File(it).delete() }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the screen stays open until the user confirms
        // in the tip dialog. Confirming calls finish, which leads to the onDestroy cleanup.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            tipDialog.show("返回会丢失本次录制照片，确认返回吗？", object : TipDialog.OnEventListener {
                override fun onConfirm() {
                    File(path).deleteOnExit()
                    finish()
                }
            })
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    companion object {
        /**
         * The defaults match the ones initView falls back on, and path may be null.
         */
        fun launcher(
            context: Context,
            path: String?,
            functionId: Int = 0,
            restorePageParentDir: String = ""
        ) {
            context.startActivity(
                Intent(context, RecordAfterActivity::class.java)
                    .putExtra("path", path)
                    .putExtra(FunctionUtils.PARAMSNAME, functionId)
                    .putExtra("parentDir", restorePageParentDir)
            )
        }
    }


}
