/*
 * Runs a search screen that queries one of three lists (job positions, companies or seekers)
 * through SearchVM and shows the results page by page in a RecyclerView. The app mode read from
 * BasicDataProxy decides which tabs appear: mode 1 offers job and company tabs, and any other mode
 * fixes the seeker tab. Every new search goes through onRefreshRequested, which resets paging to
 * page 1 and calls realReqData. Scrolling to the end raises the page and calls realReqData again,
 * and each LiveData observer passes the returned page to quickSetNewData with its backing list.
 * Keyword, sort index, city and page number are fields shared by all these paths, so filters
 * picked in the sort dialog, the city dialog or the input apply to the next request. Tapping a
 * result opens it only when the current seeker or company profile has isAuth "1", and an OK result
 * from any launched screen starts a fresh search.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSearchBinding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity
import com.pelririo.jszhipin.viewadapter.zp.HomePageBossAdapter
import com.pelririo.jszhipin.viewadapter.zp.HomePageCmpAdapter
import com.pelririo.jszhipin.viewadapter.zp.HomePageUserAdapter
import com.pelririo.jszhipin.viewmodel.zp.SearchVM
import com.pelririo.jszhipin.widget.region.OnRegionSelectListener
import com.pelririo.jszhipin.widget.region.PickerType
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Implements the adapter's load-more callback, so all three adapters report reaching the list end
 * to onLoadMoreRequested.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivityZpSearchBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and the
     * same instance is observed in initObserve.
     */
    private val mViewModel: SearchVM by lazy {
        ViewModelProvider(this)[SearchVM::class.java]
    }

    /**
     * Single-choice city picker; it receives mCityUtil in onCreate and gets its selection listener
     * in setupTopTab.
     */
    private val mRegionSelectDialog: RegionSelectDialog by lazy {
        RegionSelectDialog(this).apply {
            setTitle("请选择工作城市")
            setSelectRegionMaxNum(1)
            setSelectType(PickerType.Region_City)
        }
    }

    /**
     * Hilt fills this during super.onCreate, which is why the region dialog is set up only after
     * that call.
     */
    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Sort labels whose positions double as the sort code passed to SearchVM; filled in
     * setupTopTab once the app mode is known.
     */
    private val mSorterList = mutableListOf<String>()

    /**
     * Shows mSorterList and closes itself after a pick.
     */
    private val mBottomItemsDialog: BottomItemsDialog by lazy {
        BottomItemsDialog(this)
            .apply {
                setCancelText("取消")
                setItemClickedAutoDismiss(true)
            }
    }

    // 0 job 1 cmp 2 sek
    private var mCurrentSelectMode = 0
    /**
     * Index of the chosen entry in mSorterList, sent in string form; for example, picking 最新优先
     * gives "1". It starts at 0, the first entry.
     */
    private var mCurrentSelectType = 0
    /**
     * Last keyword actually searched; it is kept when the input is later cleared, so a tab, sort
     * or city change still reuses it.
     */
    private var mCurrentSearchText = ""
    /**
     * Full city name as picked or passed in; only the on-screen label drops its last character.
     */
    private var mCurrentSelectCity = ""
    /**
     * 1-based page being requested; reset to 1 on refresh and raised by one on load-more.
     */
    private var mCurrentPageNum = 1

    /**
     * Backing lists given to the adapters when they are built and to quickSetNewData on each
     * response; item clicks index into them by row position.
     */
    private val mDataSourceJob = mutableListOf<JobPositionEntity>()
    private val mDataSourceCmp = mutableListOf<CompanyEntity>()
    private val mDataSourceSek = mutableListOf<SeekersEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBarHeight(mBinding.vStatusBar)
        mBinding.stvIvBack.onClick {
            finish()
        }
        mRegionSelectDialog.setup(mCityUtil)

        // The optional "city" extra pre-selects the city filter; without it the filter stays empty
        // and the label keeps its layout text.
        mCurrentSelectCity = intent.getStringExtra("city") ?: ""
        if (mCurrentSelectCity.isNotEmptyy()) {
            mBinding.tvCity.text = mCurrentSelectCity.dropLast(1) // 去掉末尾的WW市
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.apply {
            // The view model's loading flag drives the pull-to-refresh spinner for both refresh
            // and load-more requests.
            loadingLD.observe(this@SearchActivity) {
                mBinding.srlRefresh.isRefreshing = it
            }
            // Each observer passes the current page number and a page size of 20; the empty view
            // is set from the backing list after quickSetNewData runs, so it reflects the merged
            // list rather than the single page.
            rspSearchBySeekersUserLD.observe(this@SearchActivity) { rsp ->
                quickSetNewData(mCurrentPageNum,20,rsp.getPagingList(),mDataSourceJob, mAdapterJob!!)
                mBinding.emptyView.setVisible(mDataSourceJob.isEmpty())
            }
            rspSearchBySeekersUserCompanyLD.observe(this@SearchActivity) {rsp ->
                quickSetNewData(mCurrentPageNum,20,rsp.getPagingList(),mDataSourceCmp, mAdapterCmp!!)
                mBinding.emptyView.setVisible(mDataSourceCmp.isEmpty())
            }
            rspSearchBySeekersLD.observe(this@SearchActivity) {rsp ->
                quickSetNewData(mCurrentPageNum,20,rsp.getPagingList(),mDataSourceSek, mAdapterSek!!)
                mBinding.emptyView.setVisible(mDataSourceSek.isEmpty())
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        setupTopTab()
        setupInput()
        setupContentList()
    }

    /** The list request in flight; a refresh cancels it, so a late page is not taken as the refreshed first page. */
    private var mListJob: Job? = null

    /**
     * Starts a search from page 1. Non-empty input replaces the stored keyword, while empty input
     * keeps the previous one. If both are empty, it shows a toast, stops the spinner and sends
     * nothing. Otherwise it hides the keyboard, cancels mListJob, hides the empty view until a
     * reply arrives and calls realReqData.
     */
    private fun onRefreshRequested() {
        // 更新筛选
        val inputText = mBinding.etInput.text.toString()
        if (inputText.isNotEmptyy()) {
            mCurrentSearchText = inputText
        }

        if (mCurrentSearchText.isEmptyy()) {
            showToast("请输入搜索内容")
            // A swipe gesture has already shown the spinner before this check, so the spinner has
            // to be turned off here.
            mBinding.srlRefresh.isRefreshing = false
            return
        }
        hideKeyboard(this)
        mCurrentPageNum = 1
        mListJob?.cancel()
        mBinding.emptyView.setVisible(false)
        realReqData()
    }

    /**
     * Called by the adapter at the list end. It does not cancel mListJob, and the page is raised
     * before the request, for example from 1 to 2.
     */
    override fun onLoadMoreRequested() {
        hideKeyboard(this)
        ++ mCurrentPageNum
        realReqData()
    }

    private fun setupTopTab() {
        with(mBinding){
            // App mode 1 shows job and company tabs and starts in job mode (0). Any other mode
            // shows only the seeker tab and forces mode 2, so getCurrentAdapter and realReqData
            // use the seeker list.
            if(BasicDataProxy.getCurrentAppMode() == 1){
                tvTypeJob.visibility = View.VISIBLE
                tvTypeCmp.visibility = View.VISIBLE
                tvTypeSeek.visibility = View.GONE
            } else {
                tvTypeJob.visibility = View.GONE
                tvTypeCmp.visibility = View.GONE
                tvTypeSeek.visibility = View.VISIBLE
                mCurrentSelectMode = 2
            }

            // Tab clicks act only on a real switch: they restyle both tabs, show the sort row only
            // for jobs, swap in that mode's adapter and search again with the stored keyword.
            tvTypeJob.onClick {
                if (mCurrentSelectMode != 0) {
                    mCurrentSelectMode = 0
                    tvTypeJob.setTextColor(Color.BLACK)
                    tvTypeCmp.setTextColor(0xFF999999.toInt())
                    tvTypeJob.typeface = Typeface.DEFAULT_BOLD
                    tvTypeCmp.typeface = Typeface.DEFAULT
                    llSort.visibility = View.VISIBLE
                    rvContent.adapter = getCurrentAdapter()
                    onRefreshRequested()
                }
            }
            tvTypeCmp.onClick {
                if (mCurrentSelectMode != 1) {
                    mCurrentSelectMode = 1
                    tvTypeJob.setTextColor(0xFF999999.toInt())
                    tvTypeCmp.setTextColor(Color.BLACK)
                    tvTypeJob.typeface = Typeface.DEFAULT
                    tvTypeCmp.typeface = Typeface.DEFAULT_BOLD
                    llSort.visibility = View.GONE
                    rvContent.adapter = getCurrentAdapter()
                    onRefreshRequested()
                }
            }

            tvSearch.onClick {
                onRefreshRequested()
            }

            llSort.onClick {
                hideKeyboard(this@SearchActivity)
                mBottomItemsDialog.show()
            }

            llCity.onClick {
                hideKeyboard(this@SearchActivity)
                mRegionSelectDialog.show()
            }

            // The picker allows one city, so the first entry is the choice; its full name becomes
            // the filter and a new search runs at once.
            mRegionSelectDialog.setOnRegionSelectListener(object : OnRegionSelectListener {
                override fun onRegionSelected(selectedList: MutableList<CityEntity>) {
                    val selectCity = selectedList[0].name
                    mCurrentSelectCity = selectCity
                    // 去掉末尾的WW市
                    tvCity.text = selectCity.dropLast(1)
                    onRefreshRequested()
                }
            })

            // Distance sorting is offered only in app mode 1, where realReqData also sends
            // location. Outside that mode there are two options, so the sort code is 0 or 1.
            if(BasicDataProxy.getCurrentAppMode() == 1){
                mSorterList += listOf("综合排序", "最新优先", "距离优先")
            } else {
                mSorterList += listOf("综合排序", "最新优先")
            }
            mBottomItemsDialog.setItems(mSorterList)
            // A pick stores its index as the sort code, updates the label and searches again from
            // page 1.
            mBottomItemsDialog.setOnBottomItemClickListener { index, _ ->
                mCurrentSelectType = index
                mBinding.tvSort.text = mSorterList[index]
                onRefreshRequested()
            }
        }
    }

    private fun setupInput() {
        with(mBinding) {
            etInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Only the keyboard's search action is consumed and starts a search; other actions
            // return false and keep their default handling.
            etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefreshRequested()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Shows the clear button only while the input holds text.
            etInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if(s == null || s.isEmpty()){
                        ivClear.visibility = View.GONE
                    } else {
                        ivClear.visibility = View.VISIBLE
                    }
                }
            })

            // Clearing the text leaves mCurrentSearchText unchanged, so the next refresh still
            // searches the old keyword unless new text is typed.
            ivClear.onClick {
                etInput.text.clear()
                showSearchKeyboard()
            }

            showSearchKeyboard()

        }
    }

    /**
     * Focuses the input and opens the soft keyboard after a 300 ms delayed post; used when the
     * screen is set up and after the input is cleared.
     */
    internal fun showSearchKeyboard(){
        postDelay( {
            mBinding.etInput.requestFocus()
            val inputMgr: InputMethodManager = mBinding.etInput.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMgr.showSoftInput(mBinding.etInput, 0)
        }, 300)
    }

    /**
     * Returns the adapter for mCurrentSelectMode and creates it on first use. Modes 0 and 1 both
     * go through initAdapterJob, which builds the job and company adapters together; any other
     * value uses the seeker adapter.
     */
    private fun getCurrentAdapter(): BaseQuickAdapter<*, *> {
        return when(mCurrentSelectMode){
            0 -> {
                if(mAdapterJob == null){
                    initAdapterJob()
                }
                mAdapterJob!!
            }
            1 -> {
                if(mAdapterCmp == null){
                    initAdapterJob()
                }
                mAdapterCmp!!
            }
            else -> {
                if(mAdapterSek == null){
                    initAdapterSek()
                }
                mAdapterSek!!
            }
        }
    }

    private fun setupContentList() {
        // 刷新
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // Only the adapters needed for the current app mode are built up front; mode 1 gets both
        // job and company adapters from one call.
        if(BasicDataProxy.getCurrentAppMode() == 1){
            initAdapterJob()
        } else {
            initAdapterSek()
        }

        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = getCurrentAdapter()
    }

    private var mAdapterJob : HomePageUserAdapter? = null
    private var mAdapterCmp : HomePageCmpAdapter? = null
    private var mAdapterSek : HomePageBossAdapter? = null

    /**
     * Builds each adapter only if it is absent, so repeated calls keep the existing adapters and
     * listeners. Each adapter is wired for load-more on rvContent, and a row click opens the
     * position detail through naviToWithSek with an empty intentionsId.
     */
    private fun initAdapterJob() {
        if(mAdapterJob == null) {
            mAdapterJob = HomePageUserAdapter(R.layout.item_zp_home_user, mDataSourceJob).apply {
                setOnLoadMoreListener(this@SearchActivity,mBinding.rvContent)
                disableLoadMoreIfNotFullPage()
                // 点击了某个item
                setOnContentClickListener {
                    val naviIntent = Intent(this@SearchActivity, JobDetailInfoActivity::class.java).apply {
                        putExtra("positionsId", mDataSourceJob[it].positionsId)
                        putExtra("intentionsId", "")
                    }
                    naviToWithSek(naviIntent)
                }
            }
        }
        if(mAdapterCmp == null) {
            mAdapterCmp = HomePageCmpAdapter(R.layout.item_zp_home_search_cmp, mDataSourceCmp).apply {
                setOnLoadMoreListener(this@SearchActivity,mBinding.rvContent)
                disableLoadMoreIfNotFullPage()
                setOnCmpClickListener {
                    val naviIntent = Intent(this@SearchActivity, CompanyHomeActivity::class.java).apply {
                        putExtra("comId", mDataSourceCmp[it].comId)
                    }
                    naviToWithSek(naviIntent)
                }
                // A job click passes the job item itself rather than a row index, so its
                // positionsId is read directly.
                setOnJobClickListener {
                    val naviIntent = Intent(this@SearchActivity, JobDetailInfoActivity::class.java).apply {
                        putExtra("positionsId", it.positionsId)
                        putExtra("intentionsId", "")
                    }
                    naviToWithSek(naviIntent)
                }
            }
        }
    }

    /**
     * Seeker rows open SeekerDetailActivity with the row's seekersId and intentionsId and an empty
     * positionsId, gated by naviToWithCmp.
     */
    private fun initAdapterSek() {
        if(mAdapterSek == null) {
            mAdapterSek = HomePageBossAdapter(R.layout.item_zp_home_boss, mDataSourceSek).apply {
                setOnLoadMoreListener(this@SearchActivity,mBinding.rvContent)
                disableLoadMoreIfNotFullPage()
                // 点击了某个item
                setOnContentClickListener {
                    val naviIntent = Intent(this@SearchActivity, SeekerDetailActivity::class.java).apply {
                        putExtra("positionsId", "")
                        putExtra("seekersId",mDataSourceSek[it].seekersId)
                        putExtra("intentionsId",mDataSourceSek[it].intentionsId)
                    }
                    naviToWithCmp(naviIntent)
                }
            }
        }
    }


    /**
     * Opens intent only when the current company's isAuth is "1", then shows toast if one is
     * given. No company, a null or empty isAuth, or "-1" start CreateCmpStep1Activity; any other
     * non-empty value starts CreateCmpStep6Activity. Every branch goes through mLauncher, so an OK
     * result from any of them refreshes the search.
     */
    private fun naviToWithCmp(intent: Intent, toast: String? = null) {
        val tempCurrentCompanyInfo = BasicDataProxy.getCurrentCompanyInfo()
        when {
            tempCurrentCompanyInfo == null -> {
                mLauncher.launch(Intent(this, CreateCmpStep1Activity::class.java))
            }
            tempCurrentCompanyInfo.isAuth.isNotEmptyy() -> {
                when (tempCurrentCompanyInfo.isAuth!!) {
                    "1" -> {
                        mLauncher.launch(intent)
                        if(toast != null){
                            showToast(toast)
                        }
                    }
                    "-1" -> {
                        mLauncher.launch(Intent(this, CreateCmpStep1Activity::class.java))
                    }
                    else -> {
                        mLauncher.launch(Intent(this, CreateCmpStep6Activity::class.java))
                    }
                }
            }
            else -> {
                mLauncher.launch(Intent(this, CreateCmpStep1Activity::class.java))
            }
        }
    }

    /**
     * Applies the same gate to the seeker profile: isAuth "1" opens intent. A missing profile, an
     * empty isAuth or "-1" lead to BioNoteNewStep1Activity, and any other value leads to
     * BioNoteAuthActivity.
     */
    private fun naviToWithSek(intent: Intent) {
        val tempCurrentSek = BasicDataProxy.getCurrentSeekersInfo()
        when {
            tempCurrentSek == null -> {
                mLauncher.launch(Intent(this, BioNoteNewStep1Activity::class.java))
            }
            tempCurrentSek.isAuth.isNotEmptyy() -> {
                when (tempCurrentSek.isAuth!!) {
                    "1" -> {
                        mLauncher.launch(intent)
                    }
                    "-1" -> {
                        mLauncher.launch(Intent(this, BioNoteNewStep1Activity::class.java))
                    }
                    else -> {
                        mLauncher.launch(Intent(this, BioNoteAuthActivity::class.java))
                    }
                }
            }
            else -> {
                mLauncher.launch(Intent(this, BioNoteNewStep1Activity::class.java))
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. An OK result reruns onRefreshRequested, which reloads page 1 with
     * the current filters.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.isResultOK()) {
            onRefreshRequested()
        }
    }

    /**
     * Sends the request for the current mode with the stored keyword and page, and keeps the
     * returned Job in mListJob so the next refresh can cancel it.
     */
    private fun realReqData(){
        mListJob = when(mCurrentSelectMode){
            0 -> {
                // Location stays empty unless the stored value is non-empty and contains a comma.
                var lngStr = ""
                var latStr = ""
                val userLoc = BasicDataProxy.getUserLocationLatLng()
                if(userLoc.isNotEmptyy() && userLoc.contains(",")){
                    val lngAndLatArr = userLoc.split(',')
                    // The first comma-separated part goes to latStr and the second to lngStr; for
                    // example, "a,b" gives latStr "a" and lngStr "b", which are then passed in the
                    // order lngStr, latStr. Parts after a second comma are ignored.
                    latStr = lngAndLatArr[0]
                    lngStr = lngAndLatArr[1]
                }
                mViewModel.reqSearchBySeekersUser(
                    mCurrentSearchText,
                    mCurrentSelectType.toString(),
                    "",
                    mCurrentSelectCity,
                    lngStr, latStr,
                    mCurrentPageNum
                )
            }
            // Company search sends only the keyword and page; the sort code and city are not
            // passed.
            1 -> {
                mViewModel.reqSearchBySeekersUserCompany(
                    mCurrentSearchText,
                    mCurrentPageNum
                )
            }
            else -> {
                // Seeker search passes an empty first argument, then the keyword, sort code, city
                // and page.
                mViewModel.reqSearchBySeekers(
                    "",
                    mCurrentSearchText,
                    mCurrentSelectType.toString(),
                    mCurrentSelectCity,
                    mCurrentPageNum
                )

            }
        }

    }

}
