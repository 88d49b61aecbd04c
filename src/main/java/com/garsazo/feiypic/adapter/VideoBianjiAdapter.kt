/*
 * Shows icon-and-name entries in a RecyclerView and reports the tapped entry's position to a
 * single listener, which may be set at any time.
 */
package com.garsazo.feiypic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsazo.feiypic.R
import com.yhjygs.mycommon.model.ItemViewModel

class VideoBianjiAdapter(private val list: MutableList<ItemViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setListener is called; taps before then are dropped.
     */
    private var mListener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bianji, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(list[position].icon)
        holder.itemView.findViewById<TextView>(R.id.tvName).text = list[position].name
        // The position is read at tap time, not at bind time, so it follows later moves; it is
        // RecyclerView.NO_POSITION if the item has been removed.
        holder.itemView.setOnClickListener { mListener?.onClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    interface ItemClickListener {
        fun onClick(position: Int)
    }
}
