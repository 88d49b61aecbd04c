/*
 * Shows template categories as tabs over a pager of template pages. Once the view exists, it takes
 * the pager and tab strip from the host activity, observes category data from a ViewModel and then
 * requests loading. Each result either shows an error or rebuilds the pager with a leading
 * all-items entry. Page analytics start in onResume and end in onPause under the same name.
 */
package com.garsazo.feiypic.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.pesdk.bean.SortBean
import com.pesdk.uisdk.data.vm.template.TemplateActivityVM
import com.pesdk.uisdk.ui.template.fragment.TemplateWebFragment
import com.pesdk.widget.loading.CustomLoadingView
import com.umeng.analytics.MobclickAgent
import com.garsazo.feiypic.AppImpl
import com.garsazo.feiypic.MainActivity
import com.garsazo.feiypic.R
import com.yhjygs.mycommon.util.ScreenUtils
import com.yhjygs.mycommon.widget.tab.TabLayout

/**
 *@info 模板tab
 */
class TemplatesFragment : Fragment() {
    companion object {
        fun newInstance() = TemplatesFragment()
        const val CODE_DETAIL = 200
    }


    private val mISortList = ArrayList<SortBean>()
    private var model: TemplateActivityVM? = null

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private var mLoadingView: CustomLoadingView? = null
    private var mActivity: MainActivity? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up in the activity's layout, not this fragment's view. If either id is absent,
        // the field is null and the safe calls below silently skip pager setup.
        viewPager = requireActivity().findViewById(R.id.teviewPager)
        tabLayout = requireActivity().findViewById(R.id.tetabLayout)
        mLoadingView = view.findViewById(R.id.loadingView)
        // Throws ClassCastException if any other activity hosts this fragment.
        mActivity = requireActivity() as MainActivity
        // The ViewModel is scoped to this fragment as owner and built with the application-level
        // factory.
        model = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(AppImpl.getInstance())).get(TemplateActivityVM::class.java)
        // The observer follows this fragment's view lifecycle.
        model?.sortData?.observe(viewLifecycleOwner, Observer { result -> onSortResult(result) })
        // Requested only after the observer is attached, so the result arrives through
        // onSortResult.
        model?.loadSortAe()
    }

    private fun onSortResult(result: List<SortBean>?) {
        // Cleared each time so that repeated results do not pile up; a result of three categories
        // gives four tabs.
        mISortList.clear()

        // Null and empty results both count as failure and leave any existing pager as it is.
        if (result == null || result.isEmpty()) {
            mLoadingView?.loadError(getString(R.string.common_pe_loading_error))
        } else {
            // The all-items entry always sits at index 0, ahead of the loaded categories.
            mISortList.add(SortBean("", getString(R.string.pesdk_template_select_media_title_all)))
            mISortList.addAll(result)
            initPager(mISortList)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("TemplatesFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("TemplatesFragment")
    }

    /**
     * Listeners of an earlier call are cleared first, so a new result adds no second pair.
     */
    private fun initPager(list: List<SortBean>?) {
        viewPager?.clearOnPageChangeListeners()
        tabLayout?.clearOnTabSelectedListeners()

        // 40 dp is converted to pixels for the tab indicator width.
        tabLayout?.setIndicatorWidth(ScreenUtils.dp2px(40f))
        //指定ViewPager页面滚动时改变TabLayout选中状态的监听器
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Tab selection moves the pager with smooth scrolling, which complements the page-change
        // listener added just before.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager?.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        viewPager?.apply {
            // Uses childFragmentManager because the pages live inside this fragment. Each page is
            // created from the category at its position.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return TemplateWebFragment.newInstance(list!![position])
                }

                override fun getCount(): Int {
                    return list!!.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return list!![position].name
                }
            }
        }
        //使ViewPager和TabLayout联动起来
        tabLayout?.setupWithViewPager(viewPager)

    }

    val layoutId: Int
        get() = R.layout.fragment_template

}
