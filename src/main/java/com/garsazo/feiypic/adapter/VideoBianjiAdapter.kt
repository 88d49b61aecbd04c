package com.garsazo.feiypic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsazo.feiypic.R
import com.yhjygs.mycommon.model.ItemViewModel

/**
 * 首页功能入口：图标 + 名称
 */
class VideoBianjiAdapter(private val list: MutableList<ItemViewModel>) :
    RecyclerView.Adapter<VideoBianjiAdapter.ViewHolder>() {
    private var mListener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bianji, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivIcon.setImageResource(list[position].icon)
        holder.tvName.text = list[position].name
        holder.itemView.setOnClickListener { mListener?.onClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    interface ItemClickListener {
        fun onClick(position: Int)
    }
}
