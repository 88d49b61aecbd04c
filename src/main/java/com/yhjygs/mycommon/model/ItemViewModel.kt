/*
 * One grid entry: a display name and a drawable resource id.
 */
package com.yhjygs.mycommon.model

class ItemViewModel(val name: String, val icon: Int)
