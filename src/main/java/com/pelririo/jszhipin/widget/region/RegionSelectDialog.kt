/*
 * Implements a bottom dialog where the user drills down province, city and district through a tab
 * row over one shared picker list, and collects up to a maximum number of chosen regions. Each
 * step loads its level asynchronously from CityUtil on the main-thread coroutine scope. The
 * results are cached in the province, city and district lists and copied into mCurrentContentList,
 * which the picker adapter displays. Picks are debounced, routed through onItemClick by the
 * current step, and added to mSelectedCityList until confirm hands that list to the listener.
 * setup must run before show so the province list and mCityUtil exist.
 */
package com.pelririo.jszhipin.widget.region

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.parseToFirstLatter
import com.google.android.material.tabs.TabLayout
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import java.text.Collator
import java.util.Arrays
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Wraps a DialogPlus whose content view is inflated once in init, so every view reference and
 * adapter lives as long as this object.
 */
class RegionSelectDialog(val context: Context) {
    /**
     * Main.immediate runs launched blocks on the main thread, so list and adapter updates inside
     * them touch views safely. SupervisorJob keeps one failed load from cancelling the other
     * coroutines, and releaseAll cancels the whole scope.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    //当前选中的步骤
    private var mCurrentSelectedStep = 0

    //已经选中的城市列表
    private val mSelectedCityList: MutableList<CityEntity> by lazy { ArrayList<CityEntity>() }

    //根据tab变化的内容集合
    private val mCurrentContentList: MutableList<CityPickerInfo> by lazy { ArrayList<CityPickerInfo>() }

    /**
     * These three lists cache each level's entries so a tab switch can refill mCurrentContentList
     * without querying again. The isPick flags on their entries record the chosen item per level.
     */
    private val mProvinceList: MutableList<CityPickerInfo> by lazy { ArrayList<CityPickerInfo>() }
    private val mCityList: MutableList<CityPickerInfo> by lazy { ArrayList<CityPickerInfo>() }
    private val mDistrictList: MutableList<CityPickerInfo> by lazy { ArrayList<CityPickerInfo>() }

    private var mDialogProxy: DialogPlus

    private var mCpdTvSelectTitle: TextView
    private var mCpdTvTabHint: TextView
    private var mCpdTvSelectHint: TextView
    private var mCpdTvPickerTitle: TextView
    private var mCpdIvCancel: ImageView
    private var mCpdTyTab: TabLayout
    private var mCpdTvResetAll: TextView
    private var mCpdTvConfirm: TextView
    private var mCpdRvCity: RecyclerView
    private var mSelectedRvCity: RecyclerView

    private var mSelectedAdapter: RegionSelectedAdapter
    /**
     * The adapter keeps a reference to mCurrentContentList, so content changes are made by
     * clearing and refilling that list and then notifying, never by assigning a new list.
     */
    internal lateinit var mPickerAdapter: RegionSelectAdapter

    /**
     * Region_Province ends the drill-down at the province and Region_City ends it at the city. Any
     * other type goes on to the district step.
     */
    private var mCurrentPickerType: PickerType = PickerType.Region

    private var mOnRegionSelectListener: OnRegionSelectListener? = null
    /**
     * Caps mSelectedCityList; onRegionSelected evicts the oldest entry once this size is reached.
     */
    private var mSelectRegionMaxNum: Int = 3

    //是否有待处理的点击
    private var mClickPending = false

    //区域中是否添加"全"
    private val mSelectAddFullCity: Boolean = true

    /**
     * This is assigned only in setup, and the city and district queries read it, so a pick before
     * setup would fail on the uninitialized property.
     */
    lateinit var mCityUtil: CityUtil

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_region_select, null)
        mDialogProxy = DialogPlus.newDialog(context)
            .setContentHolder(ViewHolder(view))
            .setContentBackgroundResource(R.color.white)
            .setOverlayBackgroundResource(com.pelririo.jszhipin.R.color.black20)
            .create()

        mCpdTvSelectTitle = view.findViewById(R.id.cpd_tv_select_title) as TextView
        mCpdTvTabHint = view.findViewById(R.id.cpd_tv_tab_hint) as TextView
        mCpdTvSelectHint = view.findViewById(R.id.tv_selected_hint) as TextView
        mCpdTvPickerTitle = view.findViewById(R.id.cpd_tv_title) as TextView
        mCpdIvCancel = view.findViewById(R.id.cpd_iv_cancel) as ImageView
        mCpdTyTab = view.findViewById(R.id.cpd_ty_tab) as TabLayout
        mCpdTvResetAll = view.findViewById(R.id.tv_clear_all) as TextView
        mCpdTvConfirm = view.findViewById(R.id.tv_confirm) as TextView
        mCpdRvCity = view.findViewById(R.id.cpd_rv_city) as RecyclerView
        mSelectedRvCity = view.findViewById(R.id.cpd_rv_select) as RecyclerView

        mCpdIvCancel.setOnClickListener { mDialogProxy.dismiss(); }
        mCpdTvResetAll.setOnClickListener { resetSelectedAndPicker() }
        // Passes the live mSelectedCityList itself to the listener, then dismisses; an empty list
        // only shows a toast and keeps the dialog open.
        mCpdTvConfirm.setOnClickListener {
            if (mSelectedCityList.isEmpty()) {
                Toast.makeText(context, "请先选择城市", Toast.LENGTH_SHORT).show()
            } else {
                mOnRegionSelectListener?.onRegionSelected(mSelectedCityList)
                dismiss()
            }
        }
        // Also fires when onItemClick selects a newly added tab in code. The listener then shows
        // that level's cached list until the query replaces it.
        mCpdTyTab.addOnTabSelectedListener(object : SimpleOnTabSelectedListener() {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // The position check skips reselecting the current step, so tapping the active tab
                // does not rebuild the list.
                if (tab != null && mCurrentSelectedStep != tab.position) {
                    mCurrentSelectedStep = tab.position
                    mCurrentContentList.clear()
                    mCurrentContentList.addAll(
                        when (tab.position) {
                            0 -> //切换至省
                                mProvinceList

                            1 -> //切换至市
                                mCityList
                            2 -> //切换至区
                                mDistrictList
                            else -> mDistrictList
                        }
                    )
                    mPickerAdapter.notifyDataSetChanged()
                }
            }
        })
        //选择数据adapter
        mSelectedAdapter =
            RegionSelectedAdapter(context, R.layout.item_region_selected, mSelectedCityList)
        // Deleting a chip removes that index from mSelectedCityList and refreshes the count title.
        mSelectedAdapter.setOnRegionDelClickListener { position ->
            onRegionRemove(position)
        }
        mSelectedRvCity.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mSelectedRvCity.adapter = mSelectedAdapter

        //选择picker adapter

        mPickerAdapter =
            RegionSelectAdapter(context, R.layout.item_region_select, mCurrentContentList)
        // Debounces picks: the first tap sets mClickPending and any tap within the next 200 ms is
        // ignored. The stored position is applied to whatever mCurrentContentList holds when the
        // delay ends.
        mPickerAdapter.setOnContentClickListener { position ->
            if (!mClickPending) {
                mClickPending = true
                mCpdRvCity.postDelayed({
                    mClickPending = false
                    onItemClick(position)
                }, 200)
            }
        }
        mCpdRvCity.layoutManager = LinearLayoutManager(context)
        mCpdRvCity.adapter = mPickerAdapter
    }

    /**
     * Call once before show. A second call adds another placeholder tab and appends the provinces
     * again to mProvinceList and mCurrentContentList.
     */
    fun setup(cityUtil: CityUtil) {
        mCityUtil = cityUtil;
        val t = mCpdTyTab.newTab()
        t.tag = "0"
        t.text = "请选择"
        mCpdTyTab.addTab(t)
        // Provinces fill mProvinceList first and are then copied into the visible list, so
        // province state lives in the cache while the adapter shows copies of the same entry
        // objects.
        coroutineScope.launch {
            val provinceList = cityUtil.getProvinceList()
            mProvinceList.addAll(dealCityList(provinceList))
            mCurrentContentList.addAll(mProvinceList)
            mPickerAdapter.notifyDataSetChanged()
        }
    }

    fun setSelectRegionMaxNum(num: Int) {
        mSelectRegionMaxNum = num
    }

    fun setSelectType(type: PickerType) {
        mCurrentPickerType = type
    }

    /**
     * A blank title keeps the title from the layout.
     */
    fun setTitle(title: String) {
        if (title.isNotEmptyy()) mCpdTvPickerTitle.text = title
    }


    //数据处理
    private fun onItemClick(position: Int) {
        // Reveals the tab row that resetPicker hid. The picked entry is read from
        // mCurrentContentList, so position must index the level now shown.
        mCpdTvTabHint.setVisibility(View.GONE)
        mCpdTyTab.setVisibility(View.VISIBLE)
        val pickedItem = mCurrentContentList[position]
        when (mCurrentSelectedStep) {
            // Picking a province discards the deeper tabs. For example, with 3 tabs (province,
            // city, placeholder), removing index 2 and then index 1 leaves one tab, which is
            // renamed to the province.
            0 -> {
                //移除第三个tab
                if (mCpdTyTab.tabCount == 3) mCpdTyTab.removeTabAt(2)
                //移除第二个tab
                if (mCpdTyTab.tabCount == 2) mCpdTyTab.removeTabAt(1)
                if (mCpdTyTab.tabCount == 1) {
                    val selCity = mCpdTyTab.getTabAt(0)
                    selCity?.setText(pickedItem.city.name)
                } else {
                    val selCity = mCpdTyTab.newTab()
                    selCity.tag = "0"
                    selCity.text = pickedItem.city.name
                    mCpdTyTab.addTab(selCity)
                }
                // In province-only mode the pick is final: the flags are set, the province is
                // added, and onRegionSelected resets the picker back to provinces.
                if (mCurrentPickerType == PickerType.Region_Province) {
                    //更新列表样式
                    val size = mProvinceList.size
                    for (i in 0 until size) {
                        // Marks exactly the tapped entry and clears every other one, so later
                        // steps can find the chosen province by scanning for isPick.
                        mProvinceList[i].isPick = i == position
                    }
                    //adapter数据更新
                    mPickerAdapter.notifyDataSetChanged()
                    //选择一个省完成
                    onRegionSelected(pickedItem.city)
                    hide()
                } else {
                    // Adds a city placeholder tab and selects it. Querying the cities then
                    // replaces the shown list once they load.
                    val selCity = mCpdTyTab.newTab()
                    selCity.tag = "1"
                    selCity.text = "请选择"
                    mCpdTyTab.addTab(selCity)
                    mCpdTyTab.selectTab(selCity)
                    //更新列表样式
                    val size = mProvinceList.size
                    for (i in 0 until size) {
                        mProvinceList[i].isPick = i == position
                    }
                    queryCityAndNotify(pickedItem)
                    mCurrentSelectedStep = 1
                }
            }
            // Picking a city trims any district tab and then renames or creates tab 1 to show the
            // chosen city's name.
            1 -> {
                //移除第三个tab
                if (mCpdTyTab.tabCount == 3) mCpdTyTab.removeTabAt(2)
                //更新显示
                if (mCpdTyTab.tabCount == 2) {
                    val selCity = mCpdTyTab.getTabAt(1)
                    selCity?.setText(pickedItem.city.name)
                } else {
                    val selCity = mCpdTyTab.newTab()
                    selCity.tag = "1"
                    selCity.text = pickedItem.city.name
                    mCpdTyTab.addTab(selCity)
                }
                if (mCurrentPickerType == PickerType.Region_City) {
                    //更新列表样式
                    val size = mCityList.size
                    for (i in 0 until size) {
                        mCityList[i].isPick = i == position
                    }
                    //adapter数据更新
                    mPickerAdapter.notifyDataSetChanged()
                    //选中市完成
                    val size1 = mProvinceList.size
                    // A city is added only if some province is marked as picked, which ties the
                    // city to the chosen province.
                    var provinceEntity: CityEntity? = null
                    for (i in 0 until size1) {
                        if (mProvinceList[i].isPick) {
                            provinceEntity = mProvinceList[i].city
                            break
                        }
                    }
                    if (provinceEntity != null) {
                        onRegionSelected(pickedItem.city)
                    }
                    hide()
                } else {
                    val selCity = mCpdTyTab.newTab()
                    selCity.tag = "2"
                    selCity.text = "请选择"
                    mCpdTyTab.addTab(selCity)
                    mCpdTyTab.selectTab(selCity)
                    //更新列表样式
                    val size = mCityList.size
                    for (i in 0 until size) {
                        mCityList[i].isPick = i == position
                    }
                    queryDistrictAndNotify(pickedItem)
                    mCurrentSelectedStep = 2
                }
            }

            // A district pick always ends the drill-down. Index 0 can be the whole-city entry
            // added by queryDistrictAndNotify.
            2 -> {
                //更新显示
                if (mCpdTyTab.tabCount == 3) {
                    val selCity = mCpdTyTab.getTabAt(2)
                    selCity?.setText(pickedItem.city.name)
                } else {
                    val selCity = mCpdTyTab.newTab()
                    selCity.tag = "2"
                    selCity.text = pickedItem.city.name
                    mCpdTyTab.addTab(selCity)
                }

                val size = mDistrictList.size
                for (i in 0 until size) {
                    mDistrictList[i].isPick = i == position
                    // mCurrentContentList holds the same entry objects after addAll from
                    // mDistrictList, and this loop indexes it with the district size.
                    mCurrentContentList[i].isPick = i == position
                }

                mPickerAdapter.notifyDataSetChanged()
                val proSize = mProvinceList.size
                var proEntity: CityEntity? = null
                for (i in 0 until proSize) {
                    if (mProvinceList[i].isPick) {
                        proEntity = mProvinceList[i].city
                        break
                    }
                }

                val citSize = mCityList.size
                var citEntity: CityEntity? = null
                for (i in 0 until citSize) {
                    if (mCityList[i].isPick) {
                        citEntity = mCityList[i].city
                        break
                    }
                }
                // The district is added only when both a province and a city are marked, in the
                // same way as the city step.
                if (proEntity != null && citEntity != null) {
                    //选择地区完成
                    onRegionSelected(pickedItem.city)
                }
                hide()
            }

        }
    }

    //移除一个选中的条目
    private fun onRegionRemove(position: Int) {
        // An index outside the list is ignored, for example a stale tap after the list has shrunk.
        if (mSelectedCityList.size > position) {
            mSelectedCityList.removeAt(position)
            mSelectedAdapter.notifyDataSetChanged()
            updateSelectedHintVisible(mSelectedCityList.size)
        }
    }

    //添加一个选择城市
    private fun onRegionSelected(city: CityEntity) {
        // The list acts as a first-in, first-out window. With a max of 3 and [A, B, C] selected,
        // picking D gives [B, C, D].
        if (mSelectedCityList.size < mSelectRegionMaxNum) {
            mSelectedCityList.add(city)
            mSelectedAdapter.notifyDataSetChanged()
        } else {
            mSelectedCityList.removeAt(0)
            mSelectedCityList.add(city)
            mSelectedAdapter.notifyDataSetChanged()
        }
        updateSelectedHintVisible(mSelectedCityList.size)
        // Every completed pick restarts at the province level so the next region can be chosen
        // from scratch.
        resetPicker()
    }

    //清空已选并重置滚轮选择
    fun resetSelectedAndPicker() {
        mSelectedCityList.clear()
        mSelectedAdapter.notifyDataSetChanged()
        updateSelectedHintVisible(mSelectedCityList.size)
        resetPicker()
    }

    //重置滚轮选择部分
    fun resetPicker() {
        // Hides the tab row behind the hint and leaves a single placeholder tab. Only the province
        // flags are cleared, while the city and district caches keep their old contents and flags
        // until they are reloaded.
        mCpdTvTabHint.setVisibility(View.VISIBLE)
        mCpdTyTab.removeAllTabs()
        val selCity = mCpdTyTab.newTab()
        selCity.tag = "0"
        selCity.text = "请选择"
        mCpdTyTab.addTab(selCity)
        mCpdTyTab.setVisibility(View.GONE)
        val size = mProvinceList.size
        for (i in 0 until size) {
            mProvinceList[i].isPick = false
        }
        mCurrentContentList.clear()
        mCurrentContentList.addAll(mProvinceList)
        mPickerAdapter.notifyDataSetChanged()
    }

    //根据pickItem获取下一级列表
    private fun queryCityAndNotify(pickedItem: CityPickerInfo) {
        coroutineScope.launch {
            val cityList = mCityUtil.getListByParent(pickedItem.city.id)
            // A null or empty result leaves the lists and tabs unchanged, so the placeholder tab
            // remains with the previous content shown.
            if (!cityList.isNullOrEmpty()) {
                mCityList.clear()
                mCityList.addAll(dealCityList(cityList))

                mCurrentContentList.clear()
                mCurrentContentList.addAll(mCityList)
                mPickerAdapter.notifyDataSetChanged()
                mCpdRvCity.scrollToPosition(0)

                // A province with exactly one city picks it automatically by calling onItemClick
                // directly, without the 200 ms debounce.
                if (mCityList.size == 1) //只有一个城市
                {
                    onItemClick(0)
                } else {
                    //重庆市且只选到市级时,默认选中第一项
                    if (pickedItem.city.name == "重庆市" && mCurrentPickerType == PickerType.Region_City) //是否到市级
                        // This name check also auto-picks the first entry when the drill-down
                        // stops at the city level.
                        onItemClick(0)
                }
            }
        }
    }

    //根据pickItem获取下一级列表
    private fun queryDistrictAndNotify(pickedItem: CityPickerInfo) {
        coroutineScope.launch {
            val districtList = mCityUtil.getListByParent(pickedItem.city.id)
            if (!districtList.isNullOrEmpty()) {
                mDistrictList.clear()
                // Puts an entry at index 0 that copies the picked city's id, code, name, parent
                // and level, so choosing it selects the city itself rather than one of its
                // districts.
                if (mSelectAddFullCity) {
                    //添加一个代表整个城市的条目
                    val noLimit =
                        CityEntity(
                            pickedItem.city.id,
                            pickedItem.city.code,
                            pickedItem.city.name,
                            pickedItem.city.parentId,
                            pickedItem.city.levelId,
                            "#",
                            ""
                        )
                    mDistrictList.add(CityPickerInfo(city = noLimit, false))
                }
                // The sorted districts follow the whole-city entry, so positions in mDistrictList
                // are shifted by one relative to the query result.
                mDistrictList.addAll(dealCityList(districtList))
                mCurrentContentList.clear()
                mCurrentContentList.addAll(mDistrictList)
                mPickerAdapter.notifyDataSetChanged()
                mCpdRvCity.scrollToPosition(0);
            }
        }
    }

    //直接设置选中的内容
    fun setRegionSelected(list: List<CityEntity>?) {
        // Copies the caller's list before clearing, so passing mSelectedCityList itself or a list
        // the caller later changes does not alter the result.
        val copy = list?.toList()
        mSelectedCityList.clear();
        if (!copy.isNullOrEmpty()) mSelectedCityList.addAll(copy)
        mSelectedAdapter.notifyDataSetChanged()
        updateSelectedHintVisible(mSelectedCityList.size)
        resetPicker()
    }

    fun show() {
        mDialogProxy.show()
    }

    fun dismiss() {
        mDialogProxy.dismiss()
    }

    private fun hide() {
    }

    private fun updateSelectedHintVisible(selectNum: Int) {
        // The title shows the count against the maximum. For example, 2 picks with a max of 3
        // produce "已选地区（2/3）", and the empty hint shows only at zero.
        mCpdTvSelectTitle.text =
            if (selectNum == 0) "已选地区" else "已选地区（" + selectNum + "/" + mSelectRegionMaxNum + "）"
        mCpdTvSelectHint.setVisibility(if (selectNum == 0) View.VISIBLE else View.GONE)
    }

    fun setOnRegionSelectListener(listener: OnRegionSelectListener) {
        mOnRegionSelectListener = listener
    }

    /**
     * Cancels the scope for good, so any load launched afterwards in setup or a query will not
     * run.
     */
    fun releaseAll() {
        coroutineScope.cancel()
    }

    /**
     * Sorts the given array in place with the Chinese-locale Collator and returns that same array.
     */
    private fun sortOfChinese(a: Array<String>): Array<String> {
        val cmp = Collator.getInstance(Locale.CHINA)
        Arrays.sort(a, cmp)
        return a
    }

    /**
     * Builds sorted picker entries and sets latter on the given CityEntity objects themselves.
     * Only the first entry of each letter group keeps its letter: if sorted entries get letters A,
     * A, B, they end up as A, "", B. A null list yields an empty result.
     */
    internal fun dealCityList(citylist: List<CityEntity>?): List<CityPickerInfo> {
        val listTag = ArrayList<CityPickerInfo>()
        if (citylist == null) {
            return listTag
        }
        val mRegionListMap = HashMap<String, CityEntity>()
        val nameList: MutableList<String> = mutableListOf()
        val size = citylist.size
        if (citylist.isNotEmpty()) {
            for (i in 0 until size) {
                // Names containing 重庆 get a fixed "C" instead of the letter from
                // parseToFirstLatter.
                if (citylist[i].name.contains("重庆")) {
                    citylist[i].latter = "C"
                } else {
                    val chars = citylist[i].name.toCharArray()
                    val c = parseToFirstLatter(chars[0])
                    citylist[i].latter = c
                }
                // The map is keyed by name, so if two entries share a name the last one wins and
                // appears once for each copy of that name in the sorted array.
                mRegionListMap[citylist[i].name] = citylist[i]
                nameList.add(citylist[i].name)
            }
            val names = sortOfChinese(nameList.toTypedArray())
            var hisKey = ""
            val nameNum = names.size
            for (i in 0 until nameNum) {
                val cityEntity = mRegionListMap[names[i]]
                if (cityEntity != null) {
                    //同一首字母只在第一项显示
                    if (hisKey == cityEntity.latter) {
                        cityEntity.latter = ""
                    } else {
                        hisKey = cityEntity.latter
                    }
                    val cityPickerInfo = CityPickerInfo(cityEntity, false)
                    listTag.add(cityPickerInfo)
                }
            }
        }
        return listTag
    }

    /**
     * The same instance sits in a cached level list and in mCurrentContentList, so setting isPick
     * through either list is seen by both and by the adapter.
     */
    inner class CityPickerInfo(var city: CityEntity, var isPick: Boolean)

    inner class QueryJob(var job: Job?, var cityList: List<CityEntity>?) {

    }
}
