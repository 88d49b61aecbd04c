/*
 * A Material TabLayout whose selected-tab indicator can be narrowed to a fixed-width white bar
 * centred in the tab.
 */
package com.yhjygs.mycommon.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.tabs.TabLayout(context, attrs) {

    typealias Tab = com.google.android.material.tabs.TabLayout.Tab
    typealias OnTabSelectedListener = com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    typealias TabLayoutOnPageChangeListener = com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener

    fun setIndicatorWidth(px: Int) {
        setSelectedTabIndicator(object : ColorDrawable(Color.WHITE) {
            override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
                // Whatever span the layout assigns, the drawn bar is px wide around its centre:
                // left 100, right 300 and px 40 give 180 to 220. An odd px loses one pixel to
                // integer division.
                val center = (left + right) / 2
                super.setBounds(center - px / 2, top, center + px / 2, bottom)
            }
        })
    }
}
