/*
 * RecyclerView adapter over a list of MemberBean packages that tracks one selected position.
 * setVipPackages replaces the list and clears the selection. A tap moves the selection, redraws
 * the old and new rows, and passes the chosen package to the callback set through
 * setOnSelectedChanged.
 */
package com.garvador.jingling.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvador.jingling.databinding.ListitemVipPackageBinding
import com.hhjz.adlib.vip.VipPackageActivity
import com.svkj.lib_dravenex.bean.MemberBean

/** The VIP packages in a row; a tap selects one and reports it. Nothing is selected at first. */
class VipPackageAdapter(private val context: Context) : RecyclerView.Adapter<VipPackageAdapter.Holder>() {
    private val packages = mutableListOf<MemberBean>()
    private var selected = RecyclerView.NO_POSITION
    private var onSelectedChanged: ((MemberBean) -> Unit)? = null

    class Holder(val binding: ListitemVipPackageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnSelectedChanged(action: (MemberBean) -> Unit) {
        onSelectedChanged = action
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setVipPackages(list: List<MemberBean>) {
        packages.clear()
        packages.addAll(list)
        // Cleared because positions in the old list mean nothing in the new one.
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ListitemVipPackageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = packages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = packages[position]
        holder.binding.tvName.text = member.memberName
        holder.binding.tvPrice.text = VipPackageActivity.priceText(member.todayPrice)
        holder.binding.tvDays.text = "${member.memberDays}天"
        // Only the row at the selected position is marked; NO_POSITION (-1) matches no row, so
        // nothing is marked until the first tap.
        holder.binding.llPackage.isSelected = position == selected
        holder.binding.root.setOnClickListener {
            val old = selected
            // Uses adapterPosition rather than the position captured at bind time, since the row
            // may have moved since then. For example, tapping row 2 while row 0 is selected sets
            // selected to 2 and refreshes rows 0 and 2.
            selected = holder.adapterPosition
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(selected)
            onSelectedChanged?.invoke(packages[selected])
        }
    }
}
