/*
 * Runs a timed mock exam: a tips dialog gates the start, and confirming it both starts the
 * countdown and fetches the questions for the intent's type into datas, which the adapter shows in
 * a ViewPager2. Each answer the adapter reports adds to the right or error count in
 * DriveViewModel. It then either moves the pager on after 600 ms or, on the last question, opens
 * the result screen. The result screen also opens when the timer finishes or the confirm image is
 * tapped, and receives the elapsed seconds and both counts. LiveData observers copy the question
 * position and the counts into the header text.
 */
package com.garvador.jingling.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.garvador.jingling.adapter.DriveQuestionAdapter
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.bean.RequestDriveQuestion
import com.garvador.jingling.databinding.ActivityDriveExamBinding
import com.garvador.jingling.dialog.ExamTipsDialog
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.viewmodel.DriveViewModel
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.ToastUtil
import com.garvador.jingling.utils.Utils

class DriveExamActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriveExamBinding

    /**
     * The string key makes the provider return the same DriveViewModel instance for this activity
     * each time it is read.
     */
    val driveViewModel: DriveViewModel by lazy {
        ViewModelProviders.of(this).get("driveViewModel", DriveViewModel::class.java)
    }
    var driveQuestionAdapter: DriveQuestionAdapter? = null

    /**
     * Elapsed milliseconds, written only by onTick, so it stays 0 if the result screen opens
     * before the first tick.
     */
    private var useTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Replaced as a whole on each successful fetch; its size drives both the "n/total" label and
     * the last-question check.
     */
    val datas = mutableListOf<DriveQuestionBean>()

    /**
     * A mask stays up until either callback dismisses it; a success whose result is not a
     * RequestDriveQuestion leaves the list unchanged.
     */
    private fun getMoNiQuestionByType(type: Int) {
        MaskUtil.showMaskDialog("", this)
        ServerApi.getMoNiQuestionByType(type, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("TAG", "onError: ${message}")
                ToastUtil.showToast(this@DriveExamActivity, message)
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result != null && result is RequestDriveQuestion) {
                    datas.clear()
                    datas.addAll(result.questionsList)
                    // Set after datas is refilled, so the observer's label already uses the new
                    // list size.
                    driveViewModel.setCurrentQuestionNumber(0)
                    driveQuestionAdapter?.setBeans(datas)
                }
                MaskUtil.dismissMaskDialog()
            }

        })


    }


    /**
     * Elapsed time is sent in whole seconds, so 125,400 ms becomes 125; finish() removes the exam
     * so Back from the result does not return to it.
     */
    private fun gotoResultActivity(type: Int) {
        val intent = Intent(this, DriveExamResultActivity::class.java)
        intent.putExtra("time", useTime / 1000)
        intent.putExtra("rightCount", driveViewModel.rightCount.value!!)
        intent.putExtra("errorCount", driveViewModel.errorCount.value!!)
        intent.putExtra("type", type)
        startActivity(intent)
        finish()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityDriveExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getIntExtra("type", -1)

        // Total exam time is 2 * 45 * 30 * 1000 = 2,700,000 ms, which is 45 minutes, ticking once
        // per second. The same literal is repeated in onTick, so both must change together.
        // It is cancelled when the screen is destroyed.
        countDownTimer = object : CountDownTimer(2 * 45 * 30 * 1000, 1 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed equals the total minus the remaining time: 2,574,600 ms remaining gives
                // 125,400 ms used.
                useTime = 2 * 45 * 30 * 1000 - millisUntilFinished
                // Whole remaining seconds, so 125,400 ms becomes 125 and shows as "02:05".
                var secondsLeft = millisUntilFinished / 1000
                var ss: String = "${secondsLeft % 60}"
                var mm: String = "${secondsLeft / 60}"
                // Zero-pads each part, so 65 seconds left shows as "01:05".
                if (secondsLeft % 60 < 10) {
                    ss = "0${secondsLeft % 60}"
                }
                if (secondsLeft / 60 < 10) {
                    mm = "0${secondsLeft / 60}"
                }
                binding.tvTime.text = "倒计时：$mm:$ss"
            }

            override fun onFinish() {
                // Skips navigation when the activity is already finishing, for example after the
                // confirm image has opened the result.
                if (!isFinishing) gotoResultActivity(type)
            }
        }

        val examTipsDialog = ExamTipsDialog()
        // Cancelling closes the screen without starting the timer or loading questions.
        examTipsDialog.onCancelAction = {
            finish()
        }
        examTipsDialog.onConfirmAction = {
            countDownTimer?.start()
            getMoNiQuestionByType(type)
        }
        examTipsDialog.show(supportFragmentManager, "ExamTipsDialog")


        driveQuestionAdapter = DriveQuestionAdapter(this, true)
        // With N questions, an answer on page N-1 goes straight to the result; any earlier page
        // moves forward by one after 600 ms.
        driveQuestionAdapter?.onResultOfAnswer = { isRight ->
            if (isRight) {
                driveViewModel.addRightCount()
            } else {
                driveViewModel.addErrorCount()
            }

            if (binding.vpList.currentItem == datas.size - 1)
                gotoResultActivity(type)
            else
           {
               //延迟切换到下一题

               val handler = Handler()
               handler.postDelayed({
        binding.vpList.setCurrentItem(binding.vpList.currentItem + 1);
                    }, 600L)
           }

          }
        binding.vpList.adapter = driveQuestionAdapter


        // datas.size is read when the value is emitted, so the total follows the latest fetch.
        driveViewModel.currentQuestionNumber.observe(this) {
            binding.tvList.text = "$it/${datas.size}"
        }

        driveViewModel.rightCount.observe(this) {
            binding.tvCorrect.text = "$it"
        }
        driveViewModel.errorCount.observe(this) {
            binding.tvError.text = "$it"
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.tvList.setOnClickListener {

        }

        binding.imgConfirm.setOnClickListener {
            gotoResultActivity(type)

        }
        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions are zero-based and the label is one-based, so page 0 shows
                // "1/N".
                driveViewModel.setCurrentQuestionNumber(position + 1)
            }
        })
        // With swiping disabled, pages advance only through the answer callback.
        binding.vpList.isUserInputEnabled = false
    }

    override fun onDestroy() {
        // Cancelling stops later onTick or onFinish calls from touching views or opening the
        // result after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }


}
