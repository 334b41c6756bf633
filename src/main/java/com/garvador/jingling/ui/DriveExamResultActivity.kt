/*
 * Shows the outcome of a mock exam from the intent extras time (in seconds), rightCount,
 * errorCount and type. The score is twice the right count: below 80 gives red fail styling,
 * otherwise white pass styling. Three buttons lead onward: restart DriveExamActivity with the same
 * type, open DriveTestActivity with no extras, or fetch progress first and open DriveTestActivity
 * with it.
 */
package com.garvador.jingling.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.R
import com.garvador.jingling.bean.RequestDriveProgress
import com.garvador.jingling.databinding.ActivityDriveExamResultBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.utils.Utils

class DriveExamResultActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriveExamResultBinding


    /**
     * On a RequestDriveProgress result it forwards typeId as "type" plus the bean, then finishes;
     * any other result does nothing.
     */
    private fun getReportUserQuestionInfo(kind: Int, typeId: Int) {
        ServerApi.getReportUserQuestionInfo(kind, typeId, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                Log.d("TAG", "onError: ")
            }

            override fun onSuccess(result: Any?) {
                Log.d("TAG", "onSuccess: ")
                if (result != null && result is RequestDriveProgress) {
                    val intent = Intent(this@DriveExamResultActivity, DriveTestActivity::class.java)
                    intent.putExtra("type", typeId)
                    intent.putExtra("progressBean", result)
                    startActivity(intent)
                    finish()
                    Log.d("TAG", "onSuccess:currentRequestDriveProgress: ${result}")
                }
            }

        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityDriveExamResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val useTime = intent.getLongExtra("time", 0)
        val type = intent.getIntExtra("type", -1)

        // 125 seconds gives mm 2 and ss 5, shown as "2:05"; only the seconds are zero-padded.
        val mm = useTime / 60
        val ss = useTime % 60

        var ssResult = "$ss"
        if (ss < 10) ssResult = "0$ss"
        binding.tvTime.text = "用时:$mm:$ssResult"
        val rightCount = intent.getIntExtra("rightCount", 0)
        // 40 right gives 80, which passes; 39 right gives 78, which fails.
        val grade = rightCount * 2
        binding.tvResultDesc.text =
            "做对" + rightCount + "道，做错" + intent.getIntExtra("errorCount", 0) + "道"
        binding.tvGrade.text = grade.toString()
        // The pass-grade view shows the same computed score.
        binding.tvPassGrade.text = grade.toString()
        // Each branch sets both groups' visibility and all colors, so neither style depends on the
        // layout's defaults.
        if (grade < 80) {
            binding.tvResult.text="不合格"
            binding.clRoot.setBackgroundColor(android.graphics.Color.RED)
            binding.groupFail.visibility = View.VISIBLE
            binding.groupPass.visibility = View.GONE
            binding.back.setImageResource(R.drawable.ic_white_back)
            binding.tvTitle.setTextColor(android.graphics.Color.WHITE)
            binding.tvTime.setTextColor(android.graphics.Color.WHITE)
        } else {
            binding.tvResult.text="合格"
            binding.clRoot.setBackgroundColor(android.graphics.Color.WHITE)
            binding.groupPass.visibility = View.VISIBLE
            binding.groupFail.visibility = View.GONE
            binding.back.setImageResource(R.drawable.ic_black_back)
            binding.tvTitle.setTextColor(android.graphics.Color.BLACK)
            binding.tvTime.setTextColor(android.graphics.Color.BLACK)
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.rlError.setOnClickListener {
            // This path sends no type or progress extras.
            val intent = Intent(this, DriveTestActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.rlContinue.setOnClickListener {
            // The call passes kind 1 and uses the exam type as its typeId argument. On success it
            // opens DriveTestActivity with the returned progress; errors are only logged, leaving
            // this screen open.
            getReportUserQuestionInfo(1, type)
        }
        binding.rlRestart.setOnClickListener {
            // The same type is passed back so the new exam loads the same question category;
            // finish() keeps results from stacking.
            val intent = Intent(this, DriveExamActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
            finish()
        }
    }
}
