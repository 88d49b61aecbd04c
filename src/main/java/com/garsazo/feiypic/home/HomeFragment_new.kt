/*
 * Hosts the home screen: a grid of feature tiles that start camera, flow, photo and face screens,
 * and a two-column list of local drafts backed by LocalDraftViewModel. onViewCreated looks up the
 * views, builds the tile grid, wires the top icon and banner to the host MainActivity's album
 * launcher, then registers the draft-edit launcher and loads drafts. onResume reloads drafts and
 * observes the view model's list, switching between the list and an empty-state stub. Tapping a
 * draft stores it as the view model's current draft, and the menu's export, edit and delete
 * actions read it back from there. Finished exports and edit results both end in onToastExport.
 */
package com.garsazo.feiypic.home

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pesdk.api.ActivityResultContract.EditDraftResultContract
import com.pesdk.api.IVirtualImageInfo
import com.pesdk.api.SdkEntry
import com.pesdk.demo.ui.adapter.LocalDraftAdapter
import com.pesdk.demo.ui.viewmodel.LocalDraftViewModel
import com.umeng.analytics.MobclickAgent
import com.vecore.VirtualImage
import com.vecore.listener.ExportListener
import com.vecore.utils.UriUtils
import com.vesdk.camera.entry.CameraConfig
import com.vesdk.camera.entry.CameraSdkInit
import com.vesdk.common.event.FinishEvent
import com.vesdk.common.utils.ToastUtils
import com.vesdk.veflow.entry.FlowSdkInit
import com.vesdk.veflow.widget.dialog.SelectDialog
import com.vesdk.veflow.widget.dialog.SelectDialog.SelectOption
import com.garsazo.feiypic.GlideEngine
import com.garsazo.feiypic.MainActivity
import com.garsazo.feiypic.R
import com.garsazo.feiypic.adapter.VideoBianjiAdapter
import com.garsazo.feiypic.editimg.IdentificationPhotoActivity
import com.garsazo.feiypic.editimg.adapter.OnItemClickListener
import com.garsazo.feiypic.face.FaceChangeAgeActivity
import com.garsazo.feiypic.face.FaceChangeSexActivity
import com.garsazo.feiypic.face.FaceImageZengQiangActivity
import com.garsazo.feiypic.face.FaceResultActivity
import com.garsazo.feiypic.face.ImageStyleActivity
import com.garsazo.feiypic.face.RepairPictureActivity
import com.yhjygs.mycommon.model.ItemViewModel
import com.yhjygs.mycommon.prefrences.PreferencesRepository
import org.greenrobot.eventbus.EventBus

class HomeFragment_new : Fragment() {
    /**
     * Tile grid, looked up from the activity's view tree in onViewCreated and given its adapter by
     * initIconView.
     */
    var bianJiRy : RecyclerView? = null
    /**
     * Set by casting requireActivity(), so any host other than MainActivity throws
     * ClassCastException in onViewCreated; its launchers and mConfiguration drive most tiles.
     */
    private var mActivity: MainActivity? = null
    /**
     * Progress dialog created by showLoading when an export starts and dismissed in onExportEnd.
     */
    private var dialog: ProgressDialog? = null

    /**------------本地草稿搞的东西--START---------------------------**/
    private val mLocalViewModel : LocalDraftViewModel by lazy {
        // Scoped to this fragment rather than the activity, so draft state lives and dies with the
        // fragment; the lazy body needs the fragment attached, which holds from initDraftList
        // onward.
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(LocalDraftViewModel::class.java)
    }

    var rvDarft: RecyclerView? = null
    private lateinit var mLocalDraftAdapter: LocalDraftAdapter
    /**
     * View produced by inflating draftNone; kept so the stub is inflated only once, since a
     * ViewStub leaves its parent after its first inflate.
     */
    private var mNotMedia: View? = null
    /**
     * Read from resources in initDraftList and written into tvPrompt by draftNull.
     */
    private var mNullPrompt:String? = null
    /**
     * Output path returned by SdkEntry.onExportDraft when an export starts, read back in
     * onExportEnd to report where the image went.
     */
    var mPath: String? = null
    /**
     * Kept so showMenuDialog can skip opening a second menu while one is still showing.
     */
    private var mSelectDialog: SelectDialog? = null

    /**
     * Must be registered before the fragment reaches STARTED. initDraftList runs from
     * onViewCreated, which meets that rule.
     */
    lateinit var mDraftActivityResult: ActivityResultLauncher<IVirtualImageInfo?>
    var draftNone: ViewStub? = null



    /**------------本地草稿搞得东西--END--------------------------**/



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from the layoutId property declared near the end of the class.
        return inflater.inflate(layoutId, container, false)
    }

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outline providers exist from API 21; a null provider stops the app bar casting an
        // elevation shadow, while BOUNDS gives the collapsing layout a rectangular outline from
        // its bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById<AppBarLayout>(R.id.appBar).outlineProvider = null
            view.findViewById<CollapsingToolbarLayout>(R.id.ctLayout).outlineProvider = ViewOutlineProvider.BOUNDS
        }

        // These three views are found through the activity, not through view; a null result leaves
        // the grid or draft list unfilled without any error.
        bianJiRy = requireActivity().findViewById(R.id.bianJiRy)
        // 本地草稿相关的
        rvDarft = requireActivity().findViewById(R.id.rvDarft)
        draftNone = requireActivity().findViewById(R.id.draftNone)
        mActivity = requireActivity() as MainActivity


        // Must run after bianJiRy is assigned, because initIconView sets its adapter.
        initIconView()
        // 顶部图标
        view.findViewById<ImageView>(R.id.ivPicEdit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Stores SELECT_TYPE = -1 in preferences before launching MainActivity's album
                // launcher; the banner below does exactly the same, so both open one path.
                PreferencesRepository.getDefaultInstance().setInt("SELECT_TYPE", -1)
                mActivity?.mAlbumActivityResultForEdit?.launch(null)
            }

        })
        // 轮播图
        view.findViewById<ImageView>(R.id.ivBanner).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                PreferencesRepository.getDefaultInstance().setInt("SELECT_TYPE", -1)
                mActivity?.mAlbumActivityResultForEdit?.launch(null)
            }

        })

        // Runs last, after mActivity is set, and registers the draft launcher and starts the first
        // draft load.
        initDraftList()

    }


    /**
     * Chooses which screen selectImg opens after a pick; its callback checks for 1 and 2.
     */
    private var type : Int = 0
    private fun initIconView(){

        // The add order fixes each tile's position, and the listener's when cases switch on that
        // position, so inserting a tile shifts every later case: "照片漫画" is index 4, for example.
        val list: MutableList<ItemViewModel> = ArrayList()
        list.add(ItemViewModel("流动图片", R.mipmap.hme_ic_liudongtu))
        list.add(ItemViewModel("证件照", R.mipmap.home_ic_zhengajian))
        list.add(ItemViewModel("美颜相机", R.mipmap.home_ic_meiyanxiangji))
        list.add(ItemViewModel("照片修复", R.mipmap.home_ic_tupianxiufu))
        list.add(ItemViewModel("照片漫画", R.mipmap.home_ic_zhaopianmanhua))
        list.add(ItemViewModel("性别转换", R.mipmap.home_ic_xingbiezhuanhuan))
        list.add(ItemViewModel("风格化", R.mipmap.home_ic_fenggehua))
        list.add(ItemViewModel("年龄变化", R.mipmap.icon_change_age))

        val adapter = VideoBianjiAdapter(list)
        bianJiRy?.adapter = adapter

        adapter.setListener(object : VideoBianjiAdapter.ItemClickListener{

            override fun onClick(position: Int) {
                when (position) {
                    0 -> {
                        // Tile 0 builds a flow config from MainActivity's configuration and sets
                        // it on FlowSdkInit before the flow launcher starts.
                        val config = mActivity?.mConfiguration?.initFlowConfig()
                        FlowSdkInit.setFlowConfig(config!!)
                        mActivity?.mFlowContracts?.launch(null)
                    }
                    1 -> {
                        startActivity(
                            Intent(requireContext(), IdentificationPhotoActivity::class.java)
                        )
                    }
                    2 -> {
                        val config: CameraConfig? =
                            mActivity?.mConfiguration?.initCameraConfig()
                        // The camera config is adjusted here and then handed to CameraSdkInit,
                        // before the camera launcher runs.
                        config?.cameraSupport = 1
                        config?.isHideMusic =true
                        CameraSdkInit.setCameraConfig(config!!)
                        mActivity?.mCameraContracts?.launch(null)
                    }
                    3 -> {
                        startActivity(
                            Intent(requireActivity(), RepairPictureActivity::class.java)
                        )
                    }
                    4 -> {
                        // type is set before selectImg, so the picker callback takes its type == 1
                        // branch and sends actionType 1 to FaceResultActivity.
                        type = 1
                        selectImg()
                    }
                    5 -> {
                        startActivity(
                            Intent(requireActivity(), FaceChangeSexActivity::class.java)
                        )
                    }
                    6 -> {
                        startActivity(
                            Intent(requireActivity(), ImageStyleActivity::class.java)
                        )
                    }
                    7 -> {
                        startActivity(
                            Intent(requireActivity(), FaceChangeAgeActivity::class.java)
                        )
                    }
                }
            }

        })
    }




    // 选择图片
    private fun selectImg() {
        // Opens an image-only gallery capped at one selection, with compression on and Glide for
        // thumbnails; only result[0] is used, and an empty result starts nothing.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1) // 最大图片选择数量 int
            .cutOutQuality(50)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {

                        if (type == 1 ){
                            // The picked file's androidQToPath goes out as imgUrl, and the current
                            // type goes out as actionType.
                            startActivity(Intent(requireContext(), FaceResultActivity::class.java)
                                .putExtra("imgUrl",result[0].androidQToPath).putExtra("actionType", type))

                        }

                        // 照片增强
                        if (type == 2) {
                            startActivity(Intent(requireContext(), FaceImageZengQiangActivity::class.java)
                                .putExtra("imgUrl",result[0].androidQToPath).putExtra("actionType", type)
                            )
                        }

                    }
                }

                // Cancelling the picker does nothing and leaves type as it was.
                override fun onCancel() {}
            })
    }

    /**----------- 本地草稿功能的方法---------------**/
    /**
     * 初始化本地草稿
     */
    private fun initDraftList() {
        //初始化eactivity以获取返回值。
        mDraftActivityResult = registerForActivityResult(
            EditDraftResultContract()) { path ->
            if (path != null) {
                // An edit launched from the draft menu that returns a path is reported just like a
                // finished export.
                onToastExport(path)
            }
        }

        // Drafts show in two columns.
        rvDarft?.layoutManager = GridLayoutManager(context, 2)
        // Glide is bound to this fragment, so thumbnail loads follow the fragment's lifecycle.
        mLocalDraftAdapter = LocalDraftAdapter(Glide.with(this))
        mLocalDraftAdapter.setOnItemClickListener(object : OnItemClickListener<IVirtualImageInfo> {
            override fun onItemClick(position: Int, info: IVirtualImageInfo) {
                // The tapped draft is parked in the view model; every menu action in
                // showMenuDialog reads it back from currentDraft rather than from this callback.
                mLocalViewModel.setCurrent(info)
                showMenuDialog()
            }
        })

        rvDarft?.adapter = mLocalDraftAdapter
        mNullPrompt = getString(R.string.flow_draft_none)
        // First load; onResume calls load() again, so a fresh fragment loads drafts twice.
        mLocalViewModel.load()
    }

    /**
     * 草稿空时需要的提示图
     */
    private fun draftNull() {
        if (mNotMedia == null) {
            // Inflates on first use only; later calls just show the view that was already
            // inflated.
            mNotMedia = draftNone?.inflate()
        }
        mNotMedia?.visibility = View.VISIBLE

        // tvPrompt is searched for in the fragment's view and gets its text again on every empty
        // state.
        val tvPrompt = view?.findViewById<TextView>(R.id.tvPrompt)
        tvPrompt?.text = mNullPrompt

    }


    /**
     * 显示草稿操作菜单
     */
    private fun showMenuDialog() {
        val context = requireContext()


        // Guards against stacking a second menu, for example on a quick double tap.
        if (mSelectDialog?.isShowing == true) {
            return
        }

        // The add order fixes the positions onSelect switches on: export 0, edit 1, delete 2.
        val menuData = ArrayList<SelectOption>()
        val flow_ic_home_export = ContextCompat.getDrawable(context, R.drawable.flow_ic_home_export)
        if (flow_ic_home_export != null) {
            // Bounds are set to the drawable's intrinsic size so it has a size to draw at inside
            // the option.
            flow_ic_home_export.setBounds(0, 0, flow_ic_home_export.intrinsicWidth, flow_ic_home_export.intrinsicHeight)
            menuData.add(SelectOption(getString(R.string.flow_menu_export), flow_ic_home_export))
        }

        val flow_ic_home_go = ContextCompat.getDrawable(context, R.drawable.flow_ic_home_go)
        if (flow_ic_home_go != null) {
            flow_ic_home_go.setBounds(0, 0, flow_ic_home_go.intrinsicWidth, flow_ic_home_go.intrinsicHeight)
            menuData.add(SelectOption(getString(R.string.flow_menu_edit), flow_ic_home_go))
        }

        val flow_ic_home_delete = ContextCompat.getDrawable(context, R.drawable.flow_ic_home_delete)
        if (flow_ic_home_delete != null) {
            flow_ic_home_delete.setBounds(0, 0, flow_ic_home_delete.intrinsicWidth, flow_ic_home_delete.intrinsicHeight)
            menuData.add(SelectOption(getString(R.string.flow_menu_delete), flow_ic_home_delete))
        }

        mSelectDialog = SelectDialog.Builder(context)
            .setOption(menuData)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setListener(object : SelectDialog.OnClickSelectListener {
                override fun onSelect(position: Int) {
                    // The menu closes before the chosen action runs.
                    mSelectDialog?.dismiss()
                    when (position) {
                        0 -> {
                            val value = mLocalViewModel.currentDraft.value
                            if (value != null) {
                                // onExportDraft returns the target path at once; the listener
                                // reports progress and the end of the export.
                                mPath = SdkEntry.onExportDraft(this@HomeFragment_new.context, value, object : ExportListener {
                                    override fun onExportStart() {
                                        showLoading()
                                    }
                                    override fun onExportEnd(result: Int, i1: Int, s: String?) {
                                        dialog?.dismiss()
                                        // Any result at or above VirtualImage.RESULT_SUCCESS
                                        // counts as success; a lower result only dismisses the
                                        // dialog, with no toast.
                                        if (result >= VirtualImage.RESULT_SUCCESS) {
                                            if (mPath != null) {
                                                onToastExport(mPath!!)
                                            }
                                        }
                                    }

                                    // Returns true on every progress callback.
                                    override fun onExporting(progress: Int, max: Int): Boolean {
                                        return true
                                    }
                                })

                            }
                        }
                        1 -> {

                            val value = mLocalViewModel.currentDraft.value
                            if (value != null) {
                                // The edited result comes back through the callback registered in
                                // initDraftList.
                                mDraftActivityResult.launch(value)
                            }
                        }
                        2 -> {
                            // 删除草稿
                            val value = mLocalViewModel.currentDraft.value
                            if (value != null) {
                                // After a delete the current draft is cleared, so a later menu
                                // action finds no draft until another item is tapped.
                                mLocalViewModel.deleteDraft(value)
                                mLocalViewModel.setCurrent(null)
                            }
                        }
                    }
                }


            })
            .create()

        mSelectDialog?.show()
    }



    fun onToastExport(string: String) {
        // The returned path or URI string is turned into an absolute path for the toast, and then
        // a FinishEvent is posted on the default EventBus.
        val path = UriUtils.getAbsolutePath(context, string)
        ToastUtils.show(requireContext(),"保存到:$path", 0)
        EventBus.getDefault().post(FinishEvent())
    }


    /**
     * 带进度的ProgressDialog
     */
    private fun getLoadingDialog(context: Context, title: String): ProgressDialog? {
        val loadingDialog = ProgressDialog(context)
        // This is overridden to non-cancelable by showLoading.
        loadingDialog.setCancelable(true)
        loadingDialog.setMessage(title)

        return loadingDialog
    }
    fun showLoading() {
        // A new dialog is made for each export and made non-cancelable, so it stays up until
        // onExportEnd dismisses it.
        dialog = context?.let { getLoadingDialog(it, getString(R.string.pesdk_saving_image)) }
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    override fun onResume() {
        super.onResume()

        // Reloads every time the fragment resumes, so drafts saved on other screens show up on
        // return.
        mLocalViewModel.load()

        // This observer replaces the last resume's one, with the view lifecycle as owner. A null
        // list is handled like an empty one: the prompt is shown and the adapter gets an empty
        // list.
        mLocalViewModel.liveData.removeObservers(viewLifecycleOwner)
        mLocalViewModel.liveData.observe(viewLifecycleOwner, object : Observer<List<IVirtualImageInfo>?> {
            override fun onChanged(infoList: List<IVirtualImageInfo>?) {
                if (infoList != null) {
                    if (infoList.isEmpty()) {
                        draftNull()
                    } else {
                        // Inflates the stub even when the list has items, so mNotMedia exists and
                        // can be hidden.
                        if (mNotMedia == null) {
                            mNotMedia = draftNone?.inflate()
                        }
                        mNotMedia?.visibility = View.GONE
                    }
                    // The adapter receives the same list that decided whether the prompt is shown.
                    mLocalDraftAdapter.update(infoList)
                } else{
                    draftNull()
                    mLocalDraftAdapter.update(ArrayList())
                }

            }
        })

        // Pairs with onPageEnd in onPause under the same page name, so each visible period is
        // counted as one page view.
        MobclickAgent.onPageStart("HomeFeagment_new")

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("HomeFeagment_new")
    }


    /**
     * Layout inflated by onCreateView.
     */
    val layoutId: Int
        get() = R.layout.fragment_home_new

    companion object {
        const val CODE_DETAIL = 200
        /**
         * Builds the fragment without arguments; all its state is set up in onViewCreated and
         * onResume.
         */
        fun newInstance(): HomeFragment_new {
            return HomeFragment_new()
        }
    }
}
