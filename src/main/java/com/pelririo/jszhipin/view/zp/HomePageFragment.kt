/*
 * Shows the home feed: in app mode 2 a list of seekers for each of the company's posted positions,
 * and in every other mode a list of job positions for each of the user's job intentions. A full
 * refresh first asks the shared MainVM for the tab source (positions or intentions). Its observer
 * rebuilds the tab list with a leading synthetic tab, carries over any city the user picked
 * earlier, and then calls onLoadMoreListData for page 1 of the current tab, filter type and city.
 * The page observers merge results into mDataSourceBoss or mDataSourceUser. mCurrentPageNum,
 * mCurrentSelectType, the tab lists and mListJob are shared by every path, and EventBus events or
 * returning screens restart these paths.
 */
package com.pelririo.jszhipin.view.zp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.android.basecore.widget.BottomItemsDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.FragmentZpHomeBinding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.event.OnContentSuggestChangeEvent
import com.pelririo.jszhipin.event.OnGetLocationSuccessEvent
import com.pelririo.jszhipin.event.OnShieldSuccessEvent
import com.pelririo.jszhipin.event.OnSwitchAppModeEvent
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity
import com.pelririo.jszhipin.view.job.JobManageActivity
import com.pelririo.jszhipin.view.zpuser.JobWantManageActivity
import com.pelririo.jszhipin.viewadapter.zp.HomePageBossAdapter
import com.pelririo.jszhipin.viewadapter.zp.HomePageUserAdapter
import com.pelririo.jszhipin.viewmodel.MainVM
import com.pelririo.jszhipin.widget.HomeTabEntity
import com.pelririo.jszhipin.widget.region.OnRegionSelectListener
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import com.tencent.qcloud.tuikit.timcommon.widget.ShieldDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job

/**
 * Both adapters use this fragment as their load-more listener, so scrolling either list ends up in
 * onLoadMoreRequested.
 */
class HomePageFragment : BaseLazyBindingFragment<FragmentZpHomeBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        /**
         * Names of the synthetic first tab in each mode; they are also the jobTitle key that
         * getUserSelectedCity uses to restore that tab's picked city.
         */
        const val TAB_HOME_NAME_BOSS = "推荐技师"
        const val TAB_HOME_NAME_USER = "推荐岗位"
    }

    /**
     * Both adapters are built in initView, but onSwitchAppMode attaches only one of them to
     * rvContent at a time.
     */
    private var mHomePageBossAdapter: HomePageBossAdapter? = null
    private var mHomePageUserAdapter: HomePageUserAdapter? = null

    /**
     * Stays null until setRegionSelectDialog is called from outside; until then, tapping the city
     * area does nothing.
     */
    private var mRegionSelectDialog: RegionSelectDialog? = null

    // 等待用户信息更新后再请求列表
    private var mWaitForRefresh = false

    /**
     * Scoped to the host activity, so requests and their LiveData results are shared with it; the
     * observers in lazyLoadData bind to this fragment.
     */
    val mViewModel by activityViewModels<MainVM>()
    /**
     * Page size 20 is also the threshold the page observers use: a page shorter than 20 means no
     * more pages.
     */
    private var mCurrentPageNum = 1				//分页上拉加载 当前页码（每页20条）
    /**
     * Passed unchanged to both search requests; "2" (nearby) can only stay selected outside mode
     * 2.
     */
    private var mCurrentSelectType = "0"         //tab 选择，0=默认（推荐），1=最新，2=附近

    // 不同app模式下 boss 的职位列表 list
    private var mSelectTypeBossList = mutableListOf<HomeTabEntity>()

    // boss 模式下的技师数据
    private val mDataSourceBoss = mutableListOf<SeekersEntity>()

    // 不同app模式下 用户 的岗位列表 list
    private var mSelectTypeUserList = mutableListOf<HomeTabEntity>()

    // 用户模式下的岗位数据
    private val mDataSourceUser = mutableListOf<JobPositionEntity>()

    // 临时存放 (职位与地址对)
    private var mSelectTypeTempList = mutableListOf<HomeTabEntity>()

    /**
     * 屏蔽
     */
    private val mShieldDialog: ShieldDialog by lazy { ShieldDialog(context) }

    /**
     * Set from the row that was tapped, just before the shield dialog opens; both the shield and
     * the report actions read it.
     */
    private var mSelectedItemId: String = ""        //屏蔽对象 id
    private var mSelectedItemType: String = ""      //0=用户 对 岗位进行屏蔽，1=boss 对 技师进行屏蔽

    // 注册
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any OK result from a launched screen (company or resume setup, job management,
            // detail pages) triggers a full refresh, because the tab source may have changed.
            if (it.isResultOK()) {
                onRefreshRequested()
            }
        }

    /**
     * Wires the shield dialog, both adapters, the refresh gesture, the tabs, the filter and city
     * controls, search and the add button, then picks the adapter for the current mode.
     */
    override fun initView() {
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)

        // 屏蔽
        mShieldDialog.setOnActionClickListener(object : ShieldDialog.OnActionClickListener {
            override fun onShieldClickClick() {
                AlertDialog.Builder(context)
                    .setMessage("确定屏蔽此记录吗？")
                    .setCancelable(false)
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        // The result comes back through rspAddShieldLD, whose observer shows a
                        // toast and reloads the list.
                        mViewModel.reqAddShield(mSelectedItemId, mSelectedItemType)
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }.show()
            }

            override fun onAccusationClick() {
                // 打开 投诉界面
                val intent = Intent(context, SelectReasonActivity::class.java)
                // The report screen gets the same id and type that a shield action would use.
                intent.putExtra("associationId", mSelectedItemId)
                intent.putExtra("reportType", mSelectedItemType)
                startActivity(intent)
            }
        })

        // 设定跳转 boss 对 技工 的数据
        mHomePageBossAdapter = HomePageBossAdapter(R.layout.item_zp_home_boss, mDataSourceBoss, true).apply {
            // Both adapters share rvContent as their load-more target; only the attached one is
            // active.
            setOnLoadMoreListener(this@HomePageFragment, mBinding.rvContent)
            // Stops a first page that does not fill the screen from triggering load-more at once.
            disableLoadMoreIfNotFullPage()

            setOnContentClickListener {
                // The position id comes from the selected tab, not from the row; on the synthetic
                // tab 0 it is the empty tabId.
                val positionId = if (mSelectTypeBossList.isNotEmpty())
                    mSelectTypeBossList[mBinding.tlJobType.currentTab].tabId
                else
                    ""

                // boss 跳转 技师 详情
                val intent = Intent(context, SeekerDetailActivity::class.java)
                intent.putExtra("positionsId", positionId)
                // it is the adapter position, which indexes mDataSourceBoss directly because the
                // adapter was built on that same list.
                intent.putExtra("seekersId", mDataSourceBoss[it].seekersId)
                intent.putExtra("intentionsId", mDataSourceBoss[it].intentionsId)
                // May open a company setup screen instead of the detail page, depending on the
                // company's state.
                naviToWithCmp(intent)
            }

            setOnDelClickListener {
                // 账号是否屏蔽该用户
                mSelectedItemId = mDataSourceBoss[it].intentionsId.toString()
                mSelectedItemType = "1"
                mShieldDialog.show()
            }
        }

        // 设定跳转 用户对 工作数据
        mHomePageUserAdapter = HomePageUserAdapter(R.layout.item_zp_home_user, mDataSourceUser, true).apply {
            setOnLoadMoreListener(this@HomePageFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()

            setOnContentClickListener {
                // On the user side the tab ids are intention ids, so the current tab supplies
                // intentionsId and the row supplies positionsId.
                val intentionsId = if (mSelectTypeUserList.isNotEmpty())
                    mSelectTypeUserList[mBinding.tlJobType.currentTab].tabId
                else
                    ""
                // 用户跳转 工作详情
                val intent = Intent(context, JobDetailInfoActivity::class.java)
                intent.putExtra("positionsId", mDataSourceUser[it].positionsId)
                intent.putExtra("intentionsId", intentionsId)
                // naviToWithSek may open resume creation or authentication instead of the job
                // detail.
                naviToWithSek(intent)
            }

            setOnDelClickListener {
                // 账号是否屏蔽该岗位
                mSelectedItemId = mDataSourceUser[it].positionsId.toString()
                mSelectedItemType = "0"
                mShieldDialog.show()
            }
        }

        // 状态栏
        resetStatusBarHeight(mBinding.vStatusBar)

        // 下拉刷新
        mBinding.srlRefresh.setOnRefreshListener {
            // A pull-to-refresh re-requests the tab source too, not just the current list.
            onRefreshRequested()
        }
        // tab 切换
        mBinding.tlJobType.setOnTabSelectListener {
            // 更新城市
            if (BasicDataProxy.currentAppMode == 2)
                // The city label must follow the newly selected tab before the reload, because
                // onLoadMoreListData reads that tab's city.
                updateTabCity(mSelectTypeBossList, it)
            else
                updateTabCity(mSelectTypeUserList, it)

            // Only the list reloads; the tab list itself is kept.
            onRefreshRequestedOnlyList()
        }

        // 默认显示推荐
        mBinding.tvSuggest.text = if (BasicDataProxy.isOpenSuggest) "推荐" else "全部"

        // tab 选择 （推荐，最新，附近）
        mBinding.tvSuggest.onClick {
            // Each filter tap is ignored when that filter is already selected; otherwise it resets
            // to page 1, reloads and restyles the three labels.
            if (mCurrentSelectType != "0") {
                mCurrentSelectType = "0";
                onRefreshRequestedOnlyList()
                updateSelectTab()
            }
        }

        mBinding.tvNew.onClick {
            if (mCurrentSelectType != "1") {
                mCurrentSelectType = "1";
                onRefreshRequestedOnlyList()
                updateSelectTab()
            }
        }

        mBinding.tvNear.onClick {
            // Nearby reloads at once with whatever location is stored; if none is stored,
            // MainActivity is asked to locate, and OnGetLocationSuccessEvent reloads again because
            // the type is still "2".
            if (mCurrentSelectType != "2") {
                mCurrentSelectType = "2";
                onRefreshRequestedOnlyList()
                updateSelectTab()
                // 请求地址
                if (BasicDataProxy.userLocationLatLng.isEmptyy())
                    (activity as MainActivity).startLocation()
            }
        }
        // 选择城市 显示控制
        mBinding.llCity.onClick {
            // The picker is reset before each showing so it does not open on the previous choice.
            mRegionSelectDialog?.resetSelectedAndPicker()
            mRegionSelectDialog?.show()
        }

        /**
         * 根据 app mode 默认界面
         */
        onSwitchAppMode()

        // 设定适配器
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)



        // Search receives the current tab's original located city; here mode 1 picks the user list
        // and any other mode the boss list, and an index failure leaves an empty string.
        mBinding.ivTopActionSearch.onClick {
            // search

            var s: String? = ""
            try {
                s = if (BasicDataProxy.currentAppMode == 1)
                    mSelectTypeUserList[mBinding.tlJobType.currentTab].tabInfoOriginal
                else
                    mSelectTypeBossList[mBinding.tlJobType.currentTab].tabInfoOriginal
            } catch (_: Exception) {}

            startActivity(Intent(context, SearchActivity::class.java)
                .apply {
                    putExtra("city", s)
                })
        }

        // 点击加号，跳转到我的岗位或者发布岗位界面
        mBinding.ivTopActionAdd.onClick {
            // Passing false skips the check that requires posted positions, so the boss can reach
            // job management with no positions at all.
            if (BasicDataProxy.currentAppMode == 2) {
                // 我的岗位
                naviToWithCmp(Intent(context, JobManageActivity::class.java), false)
            } else {
                // The user goes to job-intention management through the resume and auth gate.
                naviToWithSek(Intent(context, JobWantManageActivity::class.java))
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps registration tied to the view lifetime that initView started.
        EventBus.getDefault().unregister(this)
    }

    /**
     * When the suggestion setting changes, the label is updated, the layout is reset for the
     * current mode, and tabs and list are fully reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnContentSuggestChangeEvent) {
        mBinding.tvSuggest.text = if (BasicDataProxy.isOpenSuggest) "推荐" else "全部"
        onSwitchAppMode()
        onRefreshRequested()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSwitchAppModeEvent) {
        // Resets the tab, the filter and the adapter before the refresh, so the refresh reads the
        // new mode's lists.
        onSwitchAppMode()

        // 刷新下列表
        onRefreshRequested()
    }

    /**
     * A shield done elsewhere only changes list content, so the tabs are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnShieldSuccessEvent) {
        // 重新加载列表
        onRefreshRequestedOnlyList()
    }

    /**
     * Fills the located city into a synthetic first tab that has no original city, shows the city
     * label when tab 0 is open and the label is hidden, then reloads only if something depends on
     * the new location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnGetLocationSuccessEvent) {
        var isFresh = false
        // Taken from the third comma-separated part of the stored location; for example
        // "lng,lat,CityX" gives "CityX", and a string without it gives "".
        val city = getCurrentLocationCity()

        if (city.isNotEmptyy()) {
            // 修改 定制的城市
            if (mSelectTypeUserList.isNotEmpty() && mSelectTypeUserList[0].tabInfoOriginal.isEmptyy()) {
                mSelectTypeUserList[0].tabInfoOriginal = city
                mSelectTypeUserList[0].tabInfo = city
            }
            if (mSelectTypeBossList.isNotEmpty() && mSelectTypeBossList[0].tabInfoOriginal.isEmptyy()) {
                mSelectTypeBossList[0].tabInfoOriginal = city
                mSelectTypeBossList[0].tabInfo = city
            }

            if (mBinding.tlJobType.currentTab == 0 && mBinding.llCity.visibility == View.GONE) {
                // The label drops the last character of the city name, the same way updateTabCity
                // does.
                mBinding.tvCity.text = city.dropLast(1)
                mBinding.llCity.visibility = View.VISIBLE

                isFresh = true
            }
        }

        // 刷新
        if (BasicDataProxy.currentAppMode == 1) {
            // In user mode with a filter other than nearby, rows are only redrawn; under nearby
            // the results depend on position, so the list is requested again.
            if (mCurrentSelectType != "2") {
                mHomePageUserAdapter?.notifyDataSetChanged()
            } else {
                // 附近 需要按新位置重新加载
                isFresh = true
            }
        }

        if (isFresh) {
            onRefreshRequestedOnlyList()
        }
    }

    // 不管切换那个模式不影响下面第一个 tab，显示当前点击的模式
    private fun onSwitchAppMode() {
        // Every mode change starts on the synthetic first tab.
        mBinding.tlJobType.currentTab = 0

        // boss 模式没有 附近，切回 推荐
        if (BasicDataProxy.currentAppMode == 2 && mCurrentSelectType == "2") {
            // Nearby is hidden in mode 2, so a leftover "2" would select a filter the boss cannot
            // see or undo.
            mCurrentSelectType = "0"
        }

        // Also hides or shows the nearby label for the new mode.
        updateSelectTab()

        // 更新适配器
        mBinding.rvContent.adapter = if (BasicDataProxy.currentAppMode != 2)
            mHomePageUserAdapter
        else
            mHomePageBossAdapter
    }

    /**
     * Observers are registered first and the initial refresh runs last, so every response already
     * has a listener.
     */
    override fun lazyLoadData() {
        // 正在加载
        mViewModel.loadingLD.observe(this) {
            // The refresh spinner follows the view model's loading flag.
            mBinding.srlRefresh.isRefreshing = it
        }

        // 添加屏蔽结果 mRspAddShieldLD
        mViewModel.rspAddShieldLD.observe(this) {
            // A successful shield reloads page 1 so the shielded row disappears.
            if (it.isSuccess) {
                showToast("已屏蔽")
                onRefreshRequestedOnlyList()
            } else {
                showToast(it.getErrToastMsg())
            }
        }
        // 获取用户发布职位信息  mRspGetJobPositionsListLD
        mViewModel.rspGetJobPositionsListLD.observe(this) {
            // 把原有信息保存起来
            mSelectTypeTempList.clear()
            // The old tab list must be copied before clearing, because getUserSelectedCity reads
            // this copy while the new tabs are built.
            mSelectTypeTempList.addAll(mSelectTypeBossList)

            mSelectTypeBossList.clear()
            // The synthetic tab has an empty id, its city comes from getUserSelectedCity, and its
            // original city is the current located city.
            mSelectTypeBossList.add(HomeTabEntity("", TAB_HOME_NAME_BOSS,
                getUserSelectedCity(TAB_HOME_NAME_BOSS, getCurrentLocationCity()),getCurrentLocationCity()));

            // On failure only the synthetic tab remains, so the list still loads for it.
            if (it.isSuccess) {
                if (it.getPagingList().isNotEmpty()) {
                    // 删除空白
                    val newList = it.getPagingList()
                        .filter { it.jobTitle.isNotEmptyy() }
                        .map { HomeTabEntity(it.positionsId ?: "", it.jobTitle!!, getUserSelectedCity(it.jobTitle!!, it.locationCity), it.locationCity) }
                    mSelectTypeBossList.addAll(newList)
                }
            }

            // 重置 position
            if (mBinding.tlJobType.currentTab >= mSelectTypeBossList.size) {
                mBinding.tlJobType.currentTab = 0
            }

            // 更新城市 mSelectTypeBossList
            updateTabCity(mSelectTypeBossList, mBinding.tlJobType.currentTab)

            // Tabs are set after the city update, and the list load comes last, so it reads the
            // final tab state.
            mBinding.tlJobType.setTabs(mSelectTypeBossList)

            //第一页把数据请求一下
            onLoadMoreListData()
        }
        // mRspSearchBySeekersLD 根据条件 技工信息
        mViewModel.rspSearchBySeekersLD.observe(this) {
            // Page 1 clears the list and enables load-more only for a full page; for a later page,
            // for example 12 of 20 rows ends load-more, and 20 marks it complete for the next
            // page.
            mHomePageBossAdapter?.run {
                var list = it.getPagingList()

                when (mCurrentPageNum) {
                    1 -> {
                        mDataSourceBoss.clear()
                        setNewData(mDataSourceBoss)
                        setEnableLoadMore(list.size >= 20)
                    }
                    else -> {
                        if (list.size < 20)
                            loadMoreEnd()
                        else
                            loadMoreComplete()
                    }
                }
                // Rows whose seekersId is already shown are skipped, so overlapping pages do not
                // duplicate seekers.
                mergeSekList(mDataSourceBoss, list)
                notifyDataSetChanged()
            }
            // Checked after merging, so the empty view reflects the combined list.
            mBinding.emptyView.setVisible(mDataSourceBoss.isEmpty())
        }

        // 获取用户意向信息 mRspJobIntentionsListLD
        mViewModel.rspJobIntentionsListLD.observe(this) {
            // 把原有信息保存起来
            mSelectTypeTempList.clear()
            // Same snapshot-then-rebuild order as the boss tabs, so user-picked cities survive the
            // refresh.
            mSelectTypeTempList.addAll(mSelectTypeUserList)

            mSelectTypeUserList.clear()
            mSelectTypeUserList.add(HomeTabEntity("", TAB_HOME_NAME_USER,
                getUserSelectedCity(TAB_HOME_NAME_USER, getCurrentLocationCity()), getCurrentLocationCity()));

            if (it.isSuccess) {
                if (it.getListData().isNotEmpty()) {
                    // 删除空白
                    val newList = it.getListData()
                        .filter { it.jobTitle.isNotEmptyy() }
                        .map { HomeTabEntity(it.intentionsId ?: "", it.jobTitle!!, getUserSelectedCity(it.jobTitle!!, it.seekersLocationCity), it.seekersLocationCity) }

                    // Rows without a title were already removed by the filter above.
                    mSelectTypeUserList.addAll(newList)
                }
            }

            // 重置 position
            if (mBinding.tlJobType.currentTab >= mSelectTypeUserList.size) {
                // Same clamp as the boss side when the intention list got shorter.
                mBinding.tlJobType.currentTab = 0
            }

            // 更新城市 mSelectTypeUserList
            updateTabCity(mSelectTypeUserList, mBinding.tlJobType.currentTab)

            // The list load follows immediately for the resolved tab.
            mBinding.tlJobType.setTabs(mSelectTypeUserList)

            //第一页把数据请求一下
            onLoadMoreListData()
        }


        // mRspSearchBySeekersUserLD 根据条件 岗位信息
        mViewModel.rspSearchBySeekersUserLD.observe(this) {

            // Passes the page number, the page size 20, the new page, the backing list and the
            // user adapter to the shared paging helper.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSourceUser, mHomePageUserAdapter!!)

            // Shown when the user list is still empty after the page is applied.
            mBinding.emptyView.setVisible(mDataSourceUser.isEmpty())
        }

        // 用户修改信息成功
        mViewModel.rspUserInfoUpdateSuccessLD.observe(this) {
            // This only acts if onRefreshNewData deferred the tab request; clearing the flag makes
            // the pending 800 ms fallback skip. If the fallback already fired, this sends a second
            // tab request.
            if (mWaitForRefresh) {
                mWaitForRefresh = false
                if (BasicDataProxy.currentAppMode == 2)
                    mViewModel.reqGetJobPositionsList()
                else
                    mViewModel.reqGetJobIntentionsList()
            }
        }



        // 初始化，刷新数据
        onRefreshRequested()
    }

    /** The list request in flight; a refresh cancels it, so a late page is not taken as the refreshed first page. */
    private var mListJob: Job? = null

    /**
     * A full refresh: back to page 1, drop any list request in flight, and re-request the tab
     * source, whose observer then loads the list.
     */
    private fun onRefreshRequested() {
        //因为刷新，分页重置为 第一页
        mCurrentPageNum = 1
        mListJob?.cancel()

        onRefreshNewData()
    }

    /**
     * Same reset as a full refresh, but reuses the current tab list.
     */
    private fun onRefreshRequestedOnlyList() {
        //因为刷新，分页重置为 第一页
        mCurrentPageNum = 1
        mListJob?.cancel()

        onLoadMoreListData()
    }

    /**
     * The page moves forward before the request; any refresh sets it back to 1.
     */
    override fun onLoadMoreRequested() {
        mCurrentPageNum++

        onLoadMoreListData()
    }

    /**
     * 刷新数据
     */
    private fun onRefreshNewData() {
        // Only a first-page refresh re-requests tabs.
        if (mCurrentPageNum == 1) {
            if (BasicDataProxy.currentAppMode == 2) {
                // 用户公司id 为空，就等待用户信息更新
                if ((BasicDataProxy.currentCompanyInfo?.id ?: "").isEmptyy()) {
                    mWaitForRefresh = true
                    mBinding.srlRefresh.isRefreshing = true
                    mBinding.srlRefresh.postDelayed({
                        if (mWaitForRefresh) {
                            mViewModel.reqGetJobPositionsList()
                        }
                    }, 800)
                }
                else
                    mViewModel.reqGetJobPositionsList()
            } else {
                // 用户 技师id 为空，就等待用户信息更新
                if ((BasicDataProxy.currentSeekersInfo?.seekersId ?: "").isEmptyy()) {
                    mWaitForRefresh = true
                    mBinding.srlRefresh.isRefreshing = true
                    // 延时 800 重新加载一下
                    mBinding.srlRefresh.postDelayed({
                        if (mWaitForRefresh) {
                            mViewModel.reqGetJobIntentionsList()
                        }
                    }, 800)
                }
                else
                    mViewModel.reqGetJobIntentionsList()
            }
        }
    }

    /**
     * 加载数据
     */
    private fun onLoadMoreListData() {

        // This indexes the current mode's tab list by currentTab. Until a tab response has put an
        // entry there, nothing is requested. The tab responses always put at least the synthetic
        // first tab in it before calling here.
        var tabPosition = mBinding.tlJobType.currentTab
        val tabList = if (BasicDataProxy.currentAppMode == 2) mSelectTypeBossList else mSelectTypeUserList
        if (tabPosition !in tabList.indices) return


        // The view model returns the request's Job, which a later refresh cancels.
        mListJob = if (BasicDataProxy.currentAppMode == 2) {
            var tabName = ""
            // A tab name is sent only for real tabs; the synthetic tab 0 has an empty id and so
            // sends an empty name.
            if (mSelectTypeBossList[tabPosition].tabId.isNotEmptyy()) {
                tabName = mSelectTypeBossList[tabPosition].tabName
            }
            var positionId = mSelectTypeBossList[tabPosition].tabId
            // tabInfo may be a city the user picked, not the original located one.
            var cityCode = mSelectTypeBossList[tabPosition].tabInfo ?: ""

            mViewModel.reqSearchBySeekers(positionId, tabName, mCurrentSelectType, cityCode, mCurrentPageNum)
        }
        else {
            var lat = ""
            var lng = ""

            val latlngStr = BasicDataProxy.userLocationLatLng

            // The stored location is "lng,lat,..."; without a comma, lat and lng stay empty.
            if (latlngStr.isNotEmptyy() && latlngStr.contains(","))
                latlngStr.split(',').apply { lng = this[0]; lat = this[1]; }

            var tabName = ""
            if (mSelectTypeUserList[tabPosition].tabId.isNotEmptyy()) {
                tabName = mSelectTypeUserList[tabPosition].tabName
            }

            // Sends name, filter type, intention id, city, coordinates and page, in that order.
            mViewModel.reqSearchBySeekersUser(tabName, mCurrentSelectType, mSelectTypeUserList[tabPosition].tabId,
                mSelectTypeUserList[tabPosition].tabInfo, lat, lng, mCurrentPageNum)
        }
    }


    /********************************************* method - fun  ************************************************/

    private fun naviToWithCmp(intent: Intent, isOpenSekDetail: Boolean = true) {
        // Routes the boss by company state: no company or an empty isAuth opens company creation,
        // "1" allows the target, "-1" reopens creation, and any other value opens
        // CreateCmpStep6Activity.
        BasicDataProxy.currentCompanyInfo.run {
            if (this == null)
                mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
            else {
                if (isAuth.isNotEmptyy()) {
                    when (isAuth) {
                        "1" -> {
                            if (isOpenSekDetail) {
                                // This requires more than the synthetic tab, meaning at least one
                                // posted position; otherwise the boss is sent to job management.
                                if (!(mSelectTypeBossList.isNotEmpty() && mSelectTypeBossList.size > 1)) {
                                    // 去添加岗位
                                    showToastLong("请先发布或开启岗位")
                                    mLauncher.launch(Intent(context, JobManageActivity::class.java))
                                }
                                else {
                                    mLauncher.launch(intent)
                                }
                            } else {
                                // With isOpenSekDetail false, an isAuth of "1" alone is enough.
                                mLauncher.launch(intent)
                            }
                        }
                        "-1" -> mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
                        else -> mLauncher.launch(Intent(context, CreateCmpStep6Activity::class.java))
                    }
                }
                else {
                    mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
                }
            }
        }
    }

    private fun naviToWithSek(intent: Intent) {
        // Same gate for seekers: no profile or an empty isAuth opens resume creation, "1" allows
        // the target, "-1" reopens creation, and any other value opens authentication.
        BasicDataProxy.currentSeekersInfo.run {
            if (this == null)
                mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
            else {
                // 是否认证
                if (isAuth.isNotEmptyy()) {
                    when (isAuth) {
                        "1" -> mLauncher.launch(intent)
                        "-1" -> mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
                        else -> mLauncher.launch(Intent(context, BioNoteAuthActivity::class.java))
                    }
                }
                else {
                    mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
                }
            }
        }
    }

    /**
     * 更改 类型 tab 选中状态，和切换app模式隐藏 tab 省位置
     */
    private fun updateSelectTab() {
        // mCurrentSelectType
        // 0=推荐，1=最新，2=附近

        if (mCurrentSelectType == "0") {
            // The selected filter is shown in bold black and the others in regular gray; exactly
            // one label matches the current type.
            mBinding.tvSuggest.setTextColor(Color.rgb(0x00, 0x00, 0x00))
            mBinding.tvSuggest.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            mBinding.tvSuggest.setTextColor(Color.rgb(0x99, 0x99, 0x99))
            mBinding.tvSuggest.setTypeface(Typeface.DEFAULT)
        }

        if (mCurrentSelectType == "1") {
            mBinding.tvNew.setTextColor(Color.rgb(0x00, 0x00, 0x00))
            mBinding.tvNew.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            mBinding.tvNew.setTextColor(Color.rgb(0x99, 0x99, 0x99))
            mBinding.tvNew.setTypeface(Typeface.DEFAULT)
        }

        if (mCurrentSelectType == "2") {
            mBinding.tvNear.setTextColor(Color.rgb(0x00, 0x00, 0x00))
            mBinding.tvNear.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            mBinding.tvNear.setTextColor(Color.rgb(0x99, 0x99, 0x99))
            mBinding.tvNear.setTypeface(Typeface.DEFAULT)
        }

        // 1=技工， 2=雇主  -> mAppMode
        mBinding.tvNear.setVisibility(if (BasicDataProxy.currentAppMode == 2) View.GONE else View.VISIBLE)
    }

    /**
     * 更新市选择
     */
    private fun updateTabCity(list: List<HomeTabEntity>, position: Int) {
        // Shows the tab's city minus its last character when it has one; the label is hidden when
        // the list is empty, the position is out of range or the city is blank.
        if (list.isNotEmpty() && position < list.size) {
            var entity = list[position]
            if (entity.tabInfo.isNotEmptyy()) {
                mBinding.llCity.visibility = View.VISIBLE
                mBinding.tvCity.text = entity.tabInfo?.dropLast(1)
            }
            else {
                mBinding.llCity.visibility = View.GONE
            }
        }
        else {
            mBinding.llCity.visibility = View.GONE
        }
    }

    /**
     * 获取当前地址
     */
    private fun getCurrentLocationCity(): String {
        try {
            if (BasicDataProxy.userLocationLatLng.isNotEmptyy()) {
                // A location without a third part throws here, and the catch turns that into "".
                return BasicDataProxy.userLocationLatLng.split(',')[2]
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * 对用户选择的新的 地址 更新
     */
    private fun onRegionReSelected(city: CityEntity) {
        // Stores the picked city name in the current tab's tabInfo, keeping the original city for
        // later matching, then reloads page 1; an index failure skips the reload.
        try {
            if (BasicDataProxy.currentAppMode == 2) {
                mSelectTypeBossList[mBinding.tlJobType.currentTab].tabInfo = city.name

                updateTabCity(mSelectTypeBossList, mBinding.tlJobType.currentTab)
            }
            else {
                mSelectTypeUserList[mBinding.tlJobType.currentTab].tabInfo = city.name

                updateTabCity(mSelectTypeUserList, mBinding.tlJobType.currentTab)
            }

            //因为刷新，分页重置为 第一页
            mCurrentPageNum = 1
            mListJob?.cancel()

            onLoadMoreListData()
        } catch (e: Exception) {
        }
    }

    /**
     * 设置城市选择对话框
     */
    fun setRegionSelectDialog(dialog: RegionSelectDialog?) {
        this.mRegionSelectDialog = dialog
        this.mRegionSelectDialog?.setOnRegionSelectListener(object : OnRegionSelectListener {
            override fun onRegionSelected(list: MutableList<CityEntity>) {
                // Only the first selected city is applied to the tab.
                onRegionReSelected(list[0])
            }
        })
    }

    /**
     * 用户选择的某个城市
     */
    private fun getUserSelectedCity(jobTitle: String, originalCity: String?): String {
        // Returns the city picked earlier for the tab with the same title and original city; for
        // example, a previous tab (title T, original Y, picked X) gives X for a rebuilt tab (T,
        // Y). Otherwise it returns originalCity or "".
        if (mSelectTypeTempList.isNotEmpty() && originalCity.isNotEmptyy()) {
            for (item in mSelectTypeTempList) {
                if (item.tabName == jobTitle && item.tabInfoOriginal == originalCity) {
                    return item.tabInfo ?: ""
                }
            }

            return originalCity ?: ""
        }
        else
            return originalCity ?: ""
    }

    /**
     * 展示屏蔽对话框
     */
    private fun showShieldDialog() {
        var items = mutableListOf("")

        val dialog = BottomItemsDialog(context).setItems(items)
    }

    /**
     * Appends to listA, in order, each listB item whose seekersId is not yet present, also
     * dropping repeats within listB; all null ids share one key, so only the first null-id seeker
     * is kept.
     */
    private fun mergeSekList(listA: MutableList<SeekersEntity>, listB: List<SeekersEntity>) {
        val seen = HashSet<String?>()

        // 添加列表1中的用户，并使用userid来标记是否已经添加
        for (user in listA) {
            seen.add(user.seekersId)
        }

        // 遍历列表2，只添加那些userid在seen中不存在的用户
        for (user in listB) {
            if (!seen.contains(user.seekersId)) {
                listA.add(user)
                seen.add(user.seekersId)
            }
        }
    }
}
