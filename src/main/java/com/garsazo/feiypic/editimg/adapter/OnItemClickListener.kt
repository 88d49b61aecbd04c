/*
 * A callback that receives both the tapped position and that item's value.
 */
package com.garsazo.feiypic.editimg.adapter

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, info: T)
}
