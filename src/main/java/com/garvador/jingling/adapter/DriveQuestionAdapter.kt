/*
 * Lists driving-test questions. Each row shows the text and an optional image loaded with Glide,
 * works out the correct option positions from the bean's answer text, and nests a
 * DriveOptionAdapter for the options. On the first answer a row reports, it stores the user's
 * answer in the bean. It then sends a wrong answer to the mock-exam or practice endpoint, shows
 * the analysis outside exams, and calls onResultOfAnswer and onReportUserQuestionInfoAction.
 * isShowAll is a review mode that locks input and, outside exams, shows every analysis.
 */
package com.garvador.jingling.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.databinding.ListitemDriveTestBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener

class DriveQuestionAdapter(
    val context: Context,
    val isExam:Boolean=false
) : RecyclerView.Adapter<DriveQuestionAdapter.MyViewHolder>() {
    /**
     * Owned by the adapter; setBeans copies the given elements in rather than keeping the caller's
     * list.
     */
    private val beans = mutableListOf<DriveQuestionBean>()
    private val optionHeads = listOf("A", "B", "C", "D")
    private val trueFalseHeads = listOf("对", "错")
    /**
     * Called with the question id and the stored user answer, once per answered row.
     */
    var onReportUserQuestionInfoAction: ((Int, String) -> Unit)? = null
    var isShowAll = false
    fun setBeans(datas: List<DriveQuestionBean>) {
        beans.clear()
        beans.addAll(datas)
        notifyDataSetChanged()
    }


    /**
     * 错题上报接口
     */
    private fun uploadErrorQuestion(questionId: Int, subjectId: Int) {
        // The outcome is only logged; a failed upload is neither retried nor shown.
        ServerApi.uploadErrorQuestion(
            questionId,
            subjectId,
            object : OnResponseListener {
                override fun onSuccess(data: Any?) {
                    Log.d("TAG", "onSuccess:uploadErrorQuestion ")
                }

                override fun onError(code: String?, message: String?, detail: String?) {
                    Log.d("TAG", "onSuccess:uploadErrorQuestiononError ")
                }

            }
        )
    }

    /**
     * 模拟考试错题上报接口
     */
    private fun reportUserMockErrorQuestion(questionId: Int) {
        // Unlike the practice upload, this sends only the question id.
        ServerApi.reportUserMockErrorQuestion(
            questionId,
            object : OnResponseListener {
                override fun onSuccess(data: Any?) {
                    Log.d("TAG", "onSuccess:reportUserMockErrorQuestion ")
                }

                override fun onError(code: String?, message: String?, detail: String?) {
                    Log.d("TAG", "onError:reportUserMockErrorQuestion ")
                }

            })
    }

    class MyViewHolder(var binding: ListitemDriveTestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvQuestion = binding.tvQuestion
        val tvType = binding.tvType
        val imgQuestion = binding.imgQuestion
        val rvOption = binding.rvOption
        val llAnalysis = binding.llAnalysis
        val tvAnswer = binding.tvAnswer
        val tvAnalysis = binding.tvAnalysis
        val imgSure = binding.imgSure
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ListitemDriveTestBinding = ListitemDriveTestBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setNeedShowAll(isShowAll:Boolean){
        this.isShowAll = isShowAll
        // Rebinds without a payload, so each row gets a fresh DriveOptionAdapter built with the
        // new flag.
        notifyItemRangeChanged(0,beans.size )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvQuestion.text = beans[position].question
        holder.imgQuestion.visibility =
            if (beans[position].pic.isBlank()) View.GONE else View.VISIBLE
        if (!beans[position].pic.isBlank()) {
            Glide.with(context).load(beans[position].pic).into(holder.imgQuestion)
        }
        //正确答案下标
        val answerIndex = mutableListOf<Int>()
        // A blank option1 marks a true/false question: "对" maps to position 0, and any other
        // answer maps to 1.
        if (beans[position].option1.isBlank()) {
            //判断题
            holder.tvType.setText("判断")
            if ("对" == beans[position].answer) {
                //对
                holder.tvAnswer.setText("A")
                answerIndex.add(0)
            } else {
                //错
                holder.tvAnswer.setText("B")
                answerIndex.add(1)
            }
        } else {
            // An answer of more than one character counts as multiple choice: "A,C" splits to
            // ["A","C"] and gives positions [0,2]; a letter outside A to D gives -1 from indexOf.
            if (beans[position].answer.length > 1) {
                holder.tvType.setText("多选")
                val chars = beans[position].answer.split(",").toTypedArray()
                for (c in chars) {
                    answerIndex.add(optionHeads.indexOf(c))
                }

            } else {
                holder.tvType.setText("单选")
                answerIndex.add(optionHeads.indexOf(beans[position].answer))
            }
            holder.tvAnswer.setText(beans[position].answer)
        }
        holder.tvAnalysis.text = beans[position].explainContent
        // Analysis stays hidden in exams even in review mode.
        holder.llAnalysis.visibility = if (isShowAll&&!isExam) View.VISIBLE else View.GONE
        // hadAnswered is set at bind time and on the first answer, which is also kept in the bean,
        // so later taps, and taps after the row is rebound, are ignored.
        var hadAnswered = !beans[position].userAnswer.isNullOrBlank()

        // The confirm button appears only for unanswered multiple-choice rows outside review mode.
        holder.imgSure.visibility =
            if (hadAnswered || isShowAll || beans[position].option1.isBlank() || beans[position].answer.length <= 1) View.GONE else View.VISIBLE
        //答案列表
        val adapter = DriveOptionAdapter(context, beans[position].optionsList, answerIndex,hadAnswered||isShowAll)
        holder.rvOption.adapter = adapter
        holder.rvOption.layoutManager = LinearLayoutManager(
            holder.rvOption.context, LinearLayoutManager.VERTICAL,
            false
        )
        // The closure captures this bind's position and the local hadAnswered, so a rebind
        // replaces both.
        adapter.onResultOfAnswer = { index, result, answerStr ->
            Log.d("TAG", "isExam: $isExam" )
            Log.d("TAG", "hasAnswered: $hadAnswered" )
            Log.d("TAG", "isShowAll: ${adapter.isShowAll}" )
            Log.d("TAG", "correct: $result" )
            if(!hadAnswered&&!adapter.isShowAll){
                hadAnswered = true
                // 对 or 错 by tapped position for true/false, the letter for single choice, the picks
                // for multiple choice. Any true/false index beyond 1 would throw.
                val userAnswer = if (beans[position].option1.isBlank()) trueFalseHeads[index] else if (index != -1) optionHeads[index] else answerStr
                beans[position].userAnswer = userAnswer
                //未作答且非查看模式
                //控制答案和解析的显示
                if (!result) {
                    if(isExam){
                        reportUserMockErrorQuestion(beans[position].id)
                    }else{
                        uploadErrorQuestion(beans[position].id, beans[position].subject)
                    }
                }
                holder.llAnalysis.visibility = if (!isExam) View.VISIBLE else View.GONE
                onResultOfAnswer?.invoke(result)
                onReportUserQuestionInfoAction?.invoke(beans[position].id, userAnswer)
            }
        }

        holder.imgSure.setOnClickListener {
            adapter.confirmAnswer()
        }
    }

    /**
     * Receives whether the answer was correct, once for each row answered.
     */
    var onResultOfAnswer: ((Boolean) -> Unit)? = null

}
