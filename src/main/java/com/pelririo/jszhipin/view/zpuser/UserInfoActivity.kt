/*
 * Lets a job seeker edit their profile: avatar, name, gender, years of work, birthday, native
 * province, and height and weight. onCreate takes the cached seeker from BasicDataProxy, or a
 * blank one, as mCurrentSeekerEntity and fills the form from it. Each picker built in initBinding
 * writes its choice straight into that entity and its form row. onActionClick validates the entity
 * and the name field, then, after a confirmation dialog, passes the entity and any newly picked
 * avatar to UserInfoVM. The view model's response either closes the screen with RESULT_OK or shows
 * its error message.
 */
package com.pelririo.jszhipin.view.zpuser

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.app.PositionNormalDataConfig.AGE_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.HEIGHT_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.HEIGHT_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WEIGHT_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WEIGHT_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_START
import com.pelririo.jszhipin.databinding.ActivityZpUserInfoBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zp.UserInfoVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.picker.date.DatePicker
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserInfoActivity: Hilt_UserInfoActivity<ActivityZpUserInfoBinding>() {

    /**
     * The one record the whole form edits. Every picker listener writes into it, and the submit
     * step sends it as a whole, so choices build up here until submission.
     */
    lateinit var mCurrentSeekerEntity: SeekersEntity

    private val mViewModel: UserInfoVM by lazy {
        ViewModelProvider(this).get(UserInfoVM::class.java)
    }

    private lateinit var mGenderPicker: TextPicker
    private lateinit var mWorkYearPicker: TextPicker
    private lateinit var mBirthPicker: DatePicker
    private lateinit var mJiGuanPicker: TextPicker
    private lateinit var mHWPicker: RangePicker

    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Stays null unless the user picks a new avatar. It is passed to reqAddJobSeekers together
     * with the entity.
     */
    private var mHeaderLocalMedia: LocalMedia? = null
    /**
     * Only the first returned file is used. The cropped path is shown when present, otherwise the
     * original path.
     */
    private val mHeaderLauncher = this.registerForActivityResult {
        val files = MediaX.obtainResult(it.resultCode, it.data)
        if(!files.isNullOrEmpty()){
            mHeaderLocalMedia = files[0]
            mBinding.ivIcon.loadHeadUrl(if(files[0].cutPath.isNotEmptyy()) files[0].cutPath else files[0].realPath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
        // A blank entity has no seekersId, so updateUI leaves the form empty in that case.
        mCurrentSeekerEntity = BasicDataProxy.currentSeekersInfo ?: SeekersEntity()
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        // On failure the form stays open with the edits kept, so the user can retry.
        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            if(it.isSuccess){
                showToast("修改成功")
                setResult(RESULT_OK)
                finish()
            }else{
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        val genderArray = arrayListOf<String>().apply {
            add("男")
            add("女")
        }
        mGenderPicker = TextPicker(this).apply {
            setTitle("请选择性别")
            setDataSource(genderArray)
            setOnItemPickedListener {
                mBinding.tvGender.setFormValue(genderArray[it])
                // Gender is stored as the picked index: "0" for 男 and "1" for 女. updateUI reads it
                // back the same way and treats any value other than "0" as 女.
                mCurrentSeekerEntity.seekersGender = it.toString()
            }
        }

        val workYearArray = arrayListOf<String>().apply {
            add("无经验")
            // Index 0 means no experience. Every later index holds a labelled year count.
            for(i in WORK_YEAR_START..WORK_YEAR_END) add("${i}年")
        }
        mWorkYearPicker = TextPicker(this).apply {
            setTitle("请选择工作年限")
            setDataSource(workYearArray)
            setOnItemPickedListener {
                // firstJobDate is today's date with the year moved back by the picked index. For
                // example, index 3 gives the same month and day three years ago, and index 0 keeps
                // today.
                val dateCurrent = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                if(it == 0){
                    mCurrentSeekerEntity.firstJobDate = dateCurrent
                }else{
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    val firstDateJob = dateCurrent.replace(year.toString(), (year - it).toString())
                    mCurrentSeekerEntity.firstJobDate = firstDateJob
                }
                mBinding.tvWorkYear.setFormValue(workYearArray[it])
            }
        }

        // The latest selectable birthday is December 31 of the year AGE_START years before now.
        // The earliest date is left open by passing null.
        val currentDate: Calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - AGE_START) // 设置为18年前
            set(Calendar.MONTH, 11)
            set(Calendar.DAY_OF_MONTH, 31)
        }

        mBirthPicker = DatePicker(this).apply {
            setTitle("请选择生日")
            setDateRange(null, currentDate.time)
            setOnDatePickedListener {
                mCurrentSeekerEntity.seekersBirthday = it
                mBinding.tvBirthday.setFormValue(it)
            }
        }

        // The province list is loaded in a coroutine, and the picker is assigned only after it
        // returns. Until then the tvJiGuan row ignores taps because of the isInitialized check
        // below.
        lifecycleScope.launch {
            val list = mCityUtil.getProvinceList()
            val dataArray = arrayListOf<String>()
            mJiGuanPicker = TextPicker(this@UserInfoActivity).apply {
                setTitle("请选择籍贯")
                setOnItemPickedListener {
                    // When the list is null or empty, no data source is set, so any pick is
                    // ignored instead of indexing into an empty dataArray.
                    if(!list.isNullOrEmpty()) {
                        mCurrentSeekerEntity.nativePlaceProvince = dataArray[it]
                        mBinding.tvJiGuan.setFormValue(dataArray[it])
                    }
                }
            }
            if(!list.isNullOrEmpty()){
                list.forEach { item ->
                    dataArray.add(item.name)
                }
                mJiGuanPicker.setDataSource(dataArray)
            }
        }

        val heightArray = arrayListOf<String>()
        // Labels carry a two-letter unit suffix. The listener below strips it with dropLast(2), so
        // "170cm" is stored as "170" and "60kg" as "60". updateUI adds the units back when it
        // displays them.
        for(i in HEIGHT_START..HEIGHT_END) heightArray.add("${i}cm")
        val weightArray = arrayListOf<String>()
        for(i in WEIGHT_START..WEIGHT_END) weightArray.add("${i}kg")

        mHWPicker = RangePicker(this).apply {
            setTitle("请选择身高体重")
            setRangeData(heightArray, weightArray)
            setOnItemPickedListener { position1, position2 ->
                mCurrentSeekerEntity.seekersHeight = heightArray[position1].dropLast(2)
                mCurrentSeekerEntity.seekersWeight = weightArray[position2].dropLast(2)
                mBinding.tvHeightWeight.setFormValue("${heightArray[position1]} ${weightArray[position2]}")
            }
        }

        // Item 0 opens the camera and any other item opens the album. Both paths go through
        // selectImgHead.
        mBinding.ivIcon.onClick {
            BottomItemsDialog(this)
                .setItems(mutableListOf("拍照", "从相册选择"))
                .setCancelText("取消")
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { position, _ ->
                    selectImgHead(if (position == 0) SelectType.ImgTake else SelectType.ImgPick)
                }.show()
        }
        mBinding.tvGender.onClick { mGenderPicker.show() }
        mBinding.tvWorkYear.onClick { mWorkYearPicker.show() }
        mBinding.tvBirthday.onClick { mBirthPicker.show() }
        mBinding.tvJiGuan.onClick { if(::mJiGuanPicker.isInitialized) mJiGuanPicker.show() }
        mBinding.tvHeightWeight.onClick { mHWPicker.show() }
        mBinding.tvAction.onClick { onActionClick() }
    }

    /**
     * Checks run in order, and only the first failure shows its toast. The name is read from the
     * text field, and every other required value is read from the entity. Native province is
     * optional.
     */
    private fun onActionClick(){
        if(mBinding.etName.text.toString().isEmptyy()){
            showToast("请输入姓名")
        }else if(Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(mBinding.etName.text.toString())
            || mBinding.etName.text.toString().length !in 2..10){
            showToast("请输入2-10个汉字姓名")
        }else if(mCurrentSeekerEntity.seekersGender.isEmptyy()){
            showToast("请选择性别")
        }else if(mCurrentSeekerEntity.firstJobDate.isEmptyy()){
            showToast("请选择工作年限")
        }else if(mCurrentSeekerEntity.seekersBirthday.isEmptyy()){
            showToast("请选择出生年月")

        }else if(mCurrentSeekerEntity.seekersHeight.isEmptyy() || mCurrentSeekerEntity.seekersWeight.isEmptyy()){
            showToast("请选择身高体重")
        }else{
            // The name is copied into the entity only after every check passes. Nothing is sent
            // until the user confirms the dialog.
            mCurrentSeekerEntity.seekersName = mBinding.etName.text.toString()
            SimpleBottomDialog(this).apply {
                setTitle("确定修改个人信息吗？")
                setPositiveClickedAutoDismiss(true)
                setOnPositiveClickListener {
                    mViewModel.reqAddJobSeekers(mCurrentSeekerEntity, mHeaderLocalMedia)
                }
            }.show()
        }
    }

    private fun updateUI(){
        // With no seekersId there is nothing to show, so every form row keeps its empty state.
        if(mCurrentSeekerEntity.seekersId.isEmptyy()) return
        // Avatar priority: the seeker's own avatar, then the logged-in user's avatar, then an
        // empty string.
        val iconUrl =  if(mCurrentSeekerEntity.avatar.isNotEmptyy()) mCurrentSeekerEntity.avatar else {
            BasicDataProxy.currentUserInfo?.let{ if(it.avatar.isNotEmptyy()) it.avatar ?: "" else "" }  ?: ""
        }
        mBinding.ivIcon.loadHeadUrl(iconUrl)
        // append adds to any text already in the field rather than replacing it.
        mBinding.etName.text.append(mCurrentSeekerEntity.seekersName)
        if(mCurrentSeekerEntity.seekersGender.isNotEmptyy()){
            mBinding.tvGender.setFormValue(if(mCurrentSeekerEntity.seekersGender == "0") "男" else "女")
        }
        if(mCurrentSeekerEntity.firstJobDate.isNotEmptyy()){
            val years = calculateYearsManually(mCurrentSeekerEntity.firstJobDate!!)
            // Zero or fewer years is shown as 无经验, matching index 0 of the work-year picker.
            mBinding.tvWorkYear.setFormValue(if(years > 0) "${years}年" else "无经验")
        }
        if(mCurrentSeekerEntity.seekersBirthday.isNotEmptyy()){
            mBinding.tvBirthday.setFormValue(mCurrentSeekerEntity.seekersBirthday)
        }
        if(mCurrentSeekerEntity.nativePlaceProvince.isNotEmptyy()){
            mBinding.tvJiGuan.setFormValue(mCurrentSeekerEntity.nativePlaceProvince)
        }
        if(mCurrentSeekerEntity.seekersHeight.isNotEmptyy() && mCurrentSeekerEntity.seekersWeight.isNotEmptyy()){
            mBinding.tvHeightWeight.setFormValue("${mCurrentSeekerEntity.seekersHeight}cm ${mCurrentSeekerEntity.seekersWeight}kg")
        }
    }

    private fun selectImgHead(type: SelectType){
        // The picker is opened only after both camera and storage permissions are granted. If they
        // are denied, a long toast is shown and nothing else happens.
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission, MsgNoticeConfig.getAlertMsg("相机,存储","上传相关资料")){
            if(it){
                // The builder is set up for a single image with cropping. The result comes back
                // through mHeaderLauncher, which stores it in mHeaderLocalMedia.
                val mediaX = MediaX.Builder().singleCropIMG().build()
                val intent = if(type == SelectType.ImgTake) { mediaX.newIntent4Camera(this) }
                else { mediaX.newIntent4Album(this) }
                mHeaderLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this)
            }else{
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }
}
