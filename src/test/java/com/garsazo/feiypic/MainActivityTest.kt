package com.garsazo.feiypic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeAndSwitchesToTemplates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.bianJiRy)
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("流动图片", "证件照", "美颜相机", "照片修复", "照片漫画", "性别转换", "风格化", "年龄变化"), names)
        assertNull(activity.findViewById(R.id.teviewPager))

        activity.findViewById<TextView>(R.id.tvTabTemplate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<ViewPager>(R.id.teviewPager))
        assertNull(activity.findViewById(R.id.bianJiRy))
    }
}
