/*
 * Lists special-practice categories by name and count, and reports the id of a tapped row through
 * onConfirmAction. Data arrives only through setNewData, which replaces the whole list and redraws
 * every row.
 */
package com.garvador.jingling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvador.jingling.bean.SpecialTypeBean
import com.garvador.jingling.databinding.ListitemSpecialPracticeBinding

class SpecialPracticeAdapter(
    val context: Context
) : RecyclerView.Adapter<SpecialPracticeAdapter.MyViewHolder>() {

    val lists = mutableListOf<SpecialTypeBean>()
    /**
     * The elements are copied into lists rather than keeping the caller's list, so later changes
     * to that list are not shown until this is called again.
     */
    fun setNewData(list:List<SpecialTypeBean>){
        this.lists.clear()
        this.lists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lists.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvName.text = lists[position].name
        holder.tvCount.text = lists[position].nums.toString()
        // On a tap, the listener reads lists at the position captured when the row was bound.
        // Nothing happens while onConfirmAction is null.
        holder.itemView.setOnClickListener {
            onConfirmAction?.invoke(lists[position].id)
        }
    }

    var onConfirmAction :((Int) -> Unit)? = null

    class MyViewHolder(var binding: ListitemSpecialPracticeBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvName = binding.tvName
        val tvCount = binding.tvCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ListitemSpecialPracticeBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
