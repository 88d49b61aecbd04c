/*
 * Converts dp to pixels using the system density, rounding: 10 dp at density 2.75 gives 28.
 */
package com.yhjygs.mycommon.util

import android.content.res.Resources

object ScreenUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
