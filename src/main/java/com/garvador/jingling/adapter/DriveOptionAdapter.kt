/*
 * Shows the up-to-four options of one driving-test question, lettered A to D, and reports the
 * user's answer through onResultOfAnswer. When answerIndex holds one position, a tap reports at
 * once and repaints every row with the CODE_OF_REFRESH_HEAD payload, which locks all rows and
 * marks the correct ones. When it holds more, taps only collect positions in selectedAnswer until
 * the owner calls confirmAnswer, which reports index -1, the set comparison and the picked
 * letters, then repaints the same way. With isShowAll true, taps are ignored from the first bind.
 */
package com.garvador.jingling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvador.jingling.databinding.ListitemDriveTestOptionBinding

class DriveOptionAdapter(
    val context: Context,
    val options: List<String>,
    val answerIndex: MutableList<Int>,
    var isShowAll:Boolean
) : RecyclerView.Adapter<DriveOptionAdapter.MyViewHolder>() {
    /**
     * Maps a position to its letter, so only positions 0 to 3 have one.
     */
    private val optionHeads = listOf("A", "B", "C", "D")
    /**
     * Positions tapped in multiple-choice mode, filled by the click listener and emptied by
     * isCorrect.
     */
    var selectedAnswer = mutableListOf<Int>()
    /**
     * Compares picks as a set against answerIndex; an option is recorded once however often it is
     * tapped. Clears selectedAnswer on every path.
     */
    private fun isCorrect(): Boolean {
        // With no duplicates, equal size plus every answer being present means the sets match:
        // answer [0,2] with picks [0,1] passes this check but fails on 2.
        if (selectedAnswer.size != answerIndex.size) {
            selectedAnswer.clear()
            return false
        }
        for (result in answerIndex) {
            if (!selectedAnswer.contains(result)) {
                selectedAnswer.clear()
                return false
            }
        }
        selectedAnswer.clear()
        return true
    }

    fun confirmAnswer() {
        // Reveal runs before the result is reported, so correct options are marked even when the
        // picks were wrong.
        notifyItemRangeChanged(0, options.size, CODE_OF_REFRESH_HEAD)
        var answerStr=""
        // Built before isCorrect(), which empties selectedAnswer. Picks [2,0] give "A,C", in the
        // order of the question's answer. Throws if a position is past D.
        selectedAnswer.sort()
        selectedAnswer.forEachIndexed { index, i ->
            answerStr+=optionHeads[i]
            if(index!=selectedAnswer.size-1){
                answerStr+=","
            }
        }
        // -1 tells the listener that this is a confirmed multiple-choice answer rather than one
        // tapped position.
        onResultOfAnswer?.invoke(-1, isCorrect(),answerStr)
    }

    /**
     * Receives the tapped position or -1, whether the answer is correct, and the letters string,
     * which is empty for a single tap.
     */
    var onResultOfAnswer: ((Int,Boolean,String) -> Unit)? = null
    class MyViewHolder(var binding: ListitemDriveTestOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvOptionHead = binding.tvOptionHead
        val tvOption = binding.tvOption
    }

    companion object {
        /**
         * Any Int payload takes the reveal path; this value itself is never compared.
         */
        const val CODE_OF_REFRESH_HEAD=100
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ListitemDriveTestOptionBinding = ListitemDriveTestOptionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is looked at; without an Int payload, the call falls through to
        // the full bind below.
        if(!payloads.isNullOrEmpty() && payloads[0] is Int){
            holder.tvOptionHead.isEnabled = false
            holder.tvOptionHead.isSelected =answerIndex.contains(position)
            holder.tvOption.isEnabled = false
            holder.tvOption.isSelected =answerIndex.contains(position)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvOption.text = options[position]
        holder.tvOption.isEnabled = !isShowAll
        // Correct positions are marked selected on every full bind, not only in review mode.
        holder.tvOption.isSelected = answerIndex.contains(position)
        holder.tvOptionHead.isEnabled = !isShowAll
        holder.tvOptionHead.isSelected = answerIndex.contains(position)
        holder.itemView.setOnClickListener {
            if(isShowAll){
                return@setOnClickListener
            }
            // More than one correct position means multiple choice; single choice and true/false
            // both answer on the first tap.
            if(answerIndex.size>1){
                //多选
                holder.tvOptionHead.isEnabled = false
                holder.tvOptionHead.isSelected = true
                if (!selectedAnswer.contains(position)) selectedAnswer.add(position)
            }else{
                //单选或判断:点击后可直接判断对错
                onResultOfAnswer?.invoke(position,answerIndex.contains(position),"")
                //刷新一下
                notifyItemRangeChanged(0,options.size, CODE_OF_REFRESH_HEAD)
            }
        }
    }

}
