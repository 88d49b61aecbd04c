/*
 * Shows each draft as a picture, loaded by its path through the Glide request manager it is given,
 * and reports a tapped draft and its position to one listener. update replaces the whole content
 * and redraws every row.
 */
package com.pesdk.demo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.pesdk.api.IVirtualImageInfo
import com.garsazo.feiypic.R
import com.garsazo.feiypic.editimg.adapter.OnItemClickListener

class LocalDraftAdapter(private val mRequestManager: RequestManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: update copies the items in, so later changes to the caller's list
     * are not seen until update runs again.
     */
    private val mList = ArrayList<IVirtualImageInfo>()
    private var mListener: OnItemClickListener<IVirtualImageInfo>? = null

    fun update(list: List<IVirtualImageInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<IVirtualImageInfo>) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_draft, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The inflated root of item_draft is cast directly to ImageView, so that layout's root
        // must be one.
        mRequestManager.load(mList[position].path).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener {
            mListener?.onItemClick(holder.adapterPosition, mList[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int = mList.size
}
