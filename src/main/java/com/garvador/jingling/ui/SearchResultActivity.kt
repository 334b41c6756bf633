/*
 * Shows one question passed in under the "result" extra, marks its correct answers and charges one
 * free search. onCreate lowers the stored free count and reads the bean. It picks the question
 * type from option1 and the answer string, then turns the answer into option indices. Those
 * indices and the options go to DriveOptionAdapter.
 */
package com.garvador.jingling.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garvador.jingling.adapter.DriveOptionAdapter
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.databinding.ActivitySearchResultBinding
import com.garvador.jingling.ui.camera.RecordedActivity
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.Utils

class SearchResultActivity: AppCompatActivity(){
    lateinit var binding: ActivitySearchResultBinding
    private val optionHeads = listOf("A", "B", "C", "D")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every opening lowers the free count by one, floored at 0. A count of 3 becomes 2, and a
        // count of 0 stays 0. Both reads return the same stored value, since nothing writes in
        // between.
        SharePreferenceUtils.saveFreeCount(
            this,
            if (SharePreferenceUtils.getFreeCount(this) - 1 < 0) 0 else SharePreferenceUtils.getFreeCount(this) - 1
        )
        // The cast throws if the extra is missing or of another type. This activity must therefore
        // be started with a DriveQuestionBean under "result", as SearchFragment does.
        val driveQuestionBean = intent.getSerializableExtra("result") as DriveQuestionBean
        binding.tvQuestion.text=driveQuestionBean.question
        // The image view is hidden for a blank pic, so Glide loads only when there is something to
        // show.
        binding.imgQuestion.visibility = if (!driveQuestionBean.pic.isBlank()) View.VISIBLE else View.GONE
        if (!driveQuestionBean.pic.isBlank()) {
            // 使用 Glide 加载图片
            Glide.with(this).load(driveQuestionBean.pic).into(binding.imgQuestion)
        }
        //查看正确答案是哪个
        val answers : MutableList<Int> = mutableListOf()
        // A blank option1 marks a true/false question. The answer "对" maps to index 0, and any
        // other answer to index 1.
        if (driveQuestionBean.option1.isBlank()){
            //是判断题
            binding.tvType.text = "判断"
            if ("对" == driveQuestionBean.answer){
                answers.add(0)
            }else{
                answers.add(1)
            }
        }else{
            // An answer longer than one character is treated as comma-separated multiple choice;
            // "A,C" gives [0, 2]. A single letter gives one index, and a letter outside A to D
            // gives -1.
            if (driveQuestionBean.answer.length>1){
                binding.tvType.text = "多选"
                //说明是多选 取出来按,分割
                val split = driveQuestionBean.answer.split(",")
                split.forEach {
                    answers.add(optionHeads.indexOf(it))
                }
            }else{
                //说明是单选
                binding.tvType.text = "单选"
                answers.add(optionHeads.indexOf(driveQuestionBean.answer))
            }
        }
        // answers holds zero-based positions into optionsList, in the order given by optionHeads.
        binding.rvOption.adapter = DriveOptionAdapter(this, driveQuestionBean.optionsList, answers,true)
        binding.rvOption.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.imgContinue.setOnClickListener {
            finish()
        }
        // The photo button opens RecordedActivity and closes this screen, so going back from the
        // camera skips this result.
        binding.imgTakePhoto.setOnClickListener {
            startActivity(Intent(this, RecordedActivity::class.java))
            finish()
        }
        binding.back.setOnClickListener {
            finish()
        }
    }
}
