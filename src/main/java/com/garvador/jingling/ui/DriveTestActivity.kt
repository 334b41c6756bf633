/*
 * Shows driving-test questions one per page in a ViewPager2, loading them from ServerApi by one of
 * four routes chosen from the intent extras type, id, isErrorReview and progressBean. Each
 * successful load clears and refills the shared datas list and passes it to DriveQuestionAdapter.
 * When a saved progress record holds answered questions, mergeDatas restores those answers, the
 * right and error tallies and the page to resume at. The adapter reports each answer through
 * callbacks that bump DriveViewModel counters and send the answer to the server. The view model's
 * LiveData then drives the mode tabs, the page counter and the score labels.
 */
package com.garvador.jingling.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.garvador.jingling.adapter.DriveQuestionAdapter
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.bean.RequestDriveProgress
import com.garvador.jingling.bean.RequestDriveQuestion
import com.garvador.jingling.databinding.ActivityDriveTestBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.viewmodel.DriveViewModel
import com.garvador.jingling.ui.viewmodel.HomeViewModel
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.Utils

class DriveTestActivity : AppCompatActivity() {

    /**
     * Every load clears and refills this list before handing it to the adapter, and the page
     * counter reads its size.
     */
    val datas: MutableList<DriveQuestionBean> = mutableListOf()

    lateinit var binding: ActivityDriveTestBinding


    /**
     * Fetched lazily under an explicit key, so the view model is created on first access and
     * scoped to this activity.
     */
    val driveViewModel : DriveViewModel by lazy {
        ViewModelProviders.of(this).get("driveViewModel",DriveViewModel ::class.java)
    }
    /**
     * Filled from the intent extra or by getReportUserQuestionInfo; when its reportQuestionList is
     * non-empty, loads go through mergeDatas.
     */
    var currentRequestDriveProgress:RequestDriveProgress? = null

    var driveQuestionAdapter: DriveQuestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityDriveTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The -1 and false defaults mark a missing extra, and the load branch below tests for -1.
        val type = intent.getIntExtra("type", -1)
        val userMockId = intent.getIntExtra("id", -1)
        val isErrorReview = intent.getBooleanExtra("isErrorReview",false)
        val driveProgressBean = intent.getSerializableExtra("progressBean")
        // Only a non-null extra is cast; a Serializable of any other class would throw
        // ClassCastException here.
        if (null != driveProgressBean) currentRequestDriveProgress = driveProgressBean as RequestDriveProgress
        Log.d("zyz","onCreate: $currentRequestDriveProgress")
        // The title is picked from HomeViewModel's vehicle-type constants; an unknown or missing
        // type leaves it empty.
        when(type){
            HomeViewModel.TYPE_OF_CAR_BUS -> {
                binding.tvType.text ="客车题库"
            }
            HomeViewModel.TYPE_OF_CAR_SMALL -> {
                binding.tvType.text ="小车题库"
            }
            HomeViewModel.TYPE_OF_CAR_MOTO -> {
                binding.tvType.text ="摩托车题库"
            }
            HomeViewModel.TYPE_OF_CAR_GOODS -> {
                binding.tvType.text ="货车题库"
            }
            else -> {
                binding.tvType.text =""
            }
        }
        driveQuestionAdapter = DriveQuestionAdapter(this).apply {
            // The adapter passes true for a right answer and false for a wrong one; only the view
            // model counters change here.
            onResultOfAnswer = {
                if (it){
                    driveViewModel.addRightCount()
                }else{
                    driveViewModel.addErrorCount()
                }
            }
            // A mock id takes precedence: the answer is reported as kind 2 against that id,
            // otherwise as kind 1 against the vehicle type.
            onReportUserQuestionInfoAction = {questionId,answerStr ->
                if (userMockId != -1) reportUserQuestionInfo(questionId, userMockId,2, answerStr)
                else reportUserQuestionInfo(questionId,type,1,answerStr)
            }
        }
        binding.vpList.adapter = driveQuestionAdapter
        // With a type, either the error questions or all questions of that type are loaded;
        // without one, a mock id fetches saved progress first, and with neither the user's mock
        // error questions are fetched.
        if (type != -1){
            if (isErrorReview){
                getErrorQuestionByType(type)
            }else{
                getAllQuestionByType(type)
            }
        }else{
            if (userMockId != -1){
                getReportUserQuestionInfo(2,userMockId)
            }else{
                getUserMockErrorQuestion()
            }
        }
        // Test mode selects the practice tab, and answer mode selects the answer tab and tells the
        // adapter to show all answers.
        driveViewModel.typeOfDriveList.observe(this){
           binding.tvPractice.isSelected =  it == DriveViewModel.TYPE_OF_TEST
           binding.tvAnswer.isSelected =  it == DriveViewModel.TYPE_OF_ANSWER
            driveQuestionAdapter?.setNeedShowAll(it == DriveViewModel.TYPE_OF_ANSWER)
        }

        driveViewModel.currentQuestionNumber.observe(this){
            // The total is read from datas at each update, so with 50 questions, selecting page
            // index 2 shows "3/50".
            binding.tvList.text = "$it/${datas.size}"
        }

        driveViewModel.rightCount.observe(this){
            binding.tvCorrect.text = it.toString()
        }

        driveViewModel.errorCount.observe(this){
            binding.tvError.text = it.toString()
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.tvPractice.setOnClickListener {
            driveViewModel.setTypeOfDriveList(DriveViewModel.TYPE_OF_TEST)
        }

        binding.tvAnswer.setOnClickListener {
            driveViewModel.setTypeOfDriveList(DriveViewModel.TYPE_OF_ANSWER)
        }

        binding.tvList.setOnClickListener {
        }

        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions start at zero and the counter starts at one, so position 0 shows
                // as 1.
                driveViewModel.setCurrentQuestionNumber(position+1)
            }
        })
    }

    /**
     * Only a RequestDriveProgress result is kept; the questions are then fetched with userMockId,
     * so mergeDatas can restore the saved answers.
     */
    private fun getReportUserQuestionInfo(type:Int,userMockId:Int){
        ServerApi.getReportUserQuestionInfo(type,userMockId,object : OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.d("TAG", "onError: ")
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data is RequestDriveProgress) {
                    currentRequestDriveProgress = data
                    getChapterQuestionByType(userMockId)
                    Log.d("TAG", "onSuccess:currentRequestDriveProgress: $currentRequestDriveProgress")
                }
            }
        })
    }

    private fun getUserMockErrorQuestion(){
        ServerApi.getUserMockErrorQuestion(object : OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.d("TAG", "onError:getUserMockErrorQuestion ")
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess:getUserMockErrorQuestion ")
                // Mock error questions open in answer mode, with the counter reset to 0.
                if (data is RequestDriveQuestion) {
                    Log.d("TAG", "onSuccess:currentRequestDriveProgress: $data")
                    datas.clear()
                    datas.addAll(data.questionsList)
                    driveViewModel.setCurrentQuestionNumber(0)
                    driveViewModel.setTypeOfDriveList(DriveViewModel.TYPE_OF_ANSWER)
                    driveQuestionAdapter?.setBeans(datas)
                }
            }
        })
    }

    private fun getAllQuestionByType(type : Int){
        // The mask is dismissed on both the error path and the success path, even when the data
        // has an unexpected type.
        MaskUtil.showMaskDialog("",this)
        ServerApi.getAllQuestionByType(type,object :OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.e("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data is RequestDriveQuestion) {
                    datas.clear()
                    datas.addAll(data.questionsList)
                    // The merge runs only when a progress record holds at least one saved answer;
                    // otherwise the list starts from its beginning.
                    if (null != currentRequestDriveProgress && currentRequestDriveProgress?.reportQuestionList != null && currentRequestDriveProgress?.reportQuestionList?.isNotEmpty()!!){
                        Log.d("zyz","onSuccess:currentRequestDriveProgress $currentRequestDriveProgress")
                        mergeDatas()
                    }else{
                        driveViewModel.setCurrentQuestionNumber(0)
                        driveQuestionAdapter?.setBeans(datas)
                    }
                }
               MaskUtil.dismissMaskDialog()
            }
        })
    }

    private fun getChapterQuestionByType(type:Int){
        MaskUtil.showMaskDialog("",this)
        // This follows the same flow as getAllQuestionByType against the chapter endpoint, with
        // the same merge condition.
        ServerApi.getChapterQuestionByType(type,object :OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.e("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data is RequestDriveQuestion) {
                    datas.clear()
                    datas.addAll(data.questionsList)
                    if (null != currentRequestDriveProgress && currentRequestDriveProgress?.reportQuestionList != null && currentRequestDriveProgress?.reportQuestionList?.isNotEmpty()!!){
                        Log.d("zyz","onSuccess:currentRequestDriveProgress $currentRequestDriveProgress")
                        mergeDatas()
                    }else{
                        driveViewModel.setCurrentQuestionNumber(0)
                        driveQuestionAdapter?.setBeans(datas)
                    }
                }
                MaskUtil.dismissMaskDialog()
            }
        })
    }

    /**
     * Error review never merges saved progress and always starts with the counter at 0.
     */
    private fun getErrorQuestionByType(type : Int){
        MaskUtil.showMaskDialog("",this)
        ServerApi.getErrorQuestionByType(type,object :OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.e("TAG", "onError: $msg")
                MaskUtil.dismissMaskDialog()
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (data is RequestDriveQuestion) {
                    datas.clear()
                    datas.addAll(data.questionsList)
                    driveViewModel.setCurrentQuestionNumber(0)
                    driveQuestionAdapter?.setBeans(datas)
                }
                MaskUtil.dismissMaskDialog()
            }
        })
    }

    /**
     * The outcome is only logged: no retry is made and the UI does not change.
     */
    internal fun reportUserQuestionInfo(questionId : Int , id : Int, kind : Int,answerStr : String){
        ServerApi.reportUserQuestionInfo(questionId,id,kind,answerStr,object : OnResponseListener{
            override fun onError(code: String?, msg: String?, extra: String?) {
                Log.e("TAG", "onError: $msg")
            }

            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess: ")
            }
        })
    }

    /**
     * Callers check first that currentRequestDriveProgress is non-null. Each saved entry is
     * matched by questionId to a loaded question, and entries with no match are skipped.
     */
    private fun mergeDatas(){
        var rightCount = 0
        var errorCount = 0
        var targetIndex = 0
        currentRequestDriveProgress!!.reportQuestionList.forEachIndexed { index, saved ->
            val data = datas.firstOrNull { it.id == saved.questionId }
            if(null != data){
                data.userAnswer = saved.answer
                Log.d("zyz","mergeDatas: $data")
                // Only the first saved entry sets the resume page, so if that entry has no match,
                // targetIndex stays 0.
                if (index == 0){
                    Log.d("zyz","mergeDatas: ${datas.indexOf(data)}")
                    targetIndex = datas.indexOf(data)
                }
                // For example, 3 matched entries of which 2 equal the correct answer give a right
                // count of 2 and an error count of 1.
                if (data.userAnswer == data.answer){
                    rightCount ++
                }else {
                    errorCount ++
                }
            }
        }
        driveQuestionAdapter?.setBeans(datas)
        // The jump is posted so it runs after the current main-thread work that handles setBeans;
        // false skips the scroll animation.
        binding.vpList.post {
            binding.vpList.setCurrentItem(targetIndex,false)
        }
        // These set the counters outright rather than adding to them, so the restored totals
        // replace any earlier tallies.
        driveViewModel.setRightCount(rightCount)
        driveViewModel.setErrorCount(errorCount)
    }
}
