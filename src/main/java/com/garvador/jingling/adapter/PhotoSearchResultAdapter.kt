/*
 * Shows each photo-search result as a card with a number, the question text, an optional picture,
 * a question-type label and a nested option list. onBindViewHolder works out the indices of the
 * correct options from the bean's answer and option1 fields. It passes them, with optionsList, to
 * a new DriveOptionAdapter on the card's inner RecyclerView.
 */
package com.garvador.jingling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.databinding.ListitemPhotoSearchResultBinding

class PhotoSearchResultAdapter(
    val context: Context,
    val beans: List<DriveQuestionBean>
) : RecyclerView.Adapter<PhotoSearchResultAdapter.MyViewHolder>() {

    /**
     * Answer letters are looked up by position, so "A" maps to index 0 and "D" to 3. Any other
     * text gets -1 from indexOf, and that value is passed on as it is.
     */
    private val optionHeads = listOf("A","B","C","D")

    override fun getItemCount(): Int = beans.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Numbering starts at one, so position 0 is shown as 结果1.
        holder.tvNumber.text = "结果${position + 1}"
        holder.tvQuestion.text = beans[position].question

        // Visibility is set on every bind because holders are recycled. Glide is asked to load
        // only when pic holds non-blank text.
        holder.imgQuestion.visibility = if(!beans[position].pic.isBlank()) View.VISIBLE else View.GONE
        if(!beans[position].pic.isBlank()){
            Glide.with(context).load(beans[position].pic).into(holder.imgQuestion)
        }
        val ans : MutableList<Int> = mutableListOf()
        // Without options the question is true/false: "对" selects the first option
        if(beans[position].option1.isBlank()){
            holder.tvType.text = "判断"
            if("对"== beans[position].answer){
                ans.add(0)
            }else{
                ans.add(1)
            }
        }else{
            // An answer longer than one character is split on commas: "A,C" gives A and C, which
            // become indices 0 and 2. A single letter such as "B" gives 1.
            if(beans[position].answer.length > 1){
                holder.tvType.text = "多选"
                beans[position].answer.split(",").forEach {
                    ans.add(optionHeads.indexOf(it))
                }
            }else{
                holder.tvType.text = "单选"
                ans.add(optionHeads.indexOf(beans[position].answer))
            }
        }
        // Each bind attaches a new DriveOptionAdapter and layout manager, replacing whatever a
        // recycled holder carried.
        holder.rvOption.run{
            adapter = DriveOptionAdapter(
                context,
                beans[position].optionsList,
                ans,true
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }


    class MyViewHolder(var binding: ListitemPhotoSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvNumber = binding.tvNumber
        val tvQuestion = binding.tvQuestion
        val tvType = binding.tvType
        val imgQuestion = binding.imgQuestion
        val rvOption = binding.rvOption
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ListitemPhotoSearchResultBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
