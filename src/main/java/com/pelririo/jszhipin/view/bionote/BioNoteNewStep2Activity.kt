/*
 * Runs the work-experience and job-status step of building a resume, editing a working
 * SeekersEntity taken from BasicDataProxy or created empty. A TextPicker turns the chosen
 * experience into a first-job date, and four status views write the status codes "0" to "3";
 * updateUI repaints both from the entity. Pressing next checks both fields and sends the entity
 * through CreateBioNoteVM. A successful update response triggers a user-info reload, whose seeker
 * data is cached in BasicDataProxy before step 3 opens. When step 3 returns RESULT_OK, this screen
 * passes RESULT_OK on and closes.
 */
package com.pelririo.jszhipin.view.bionote

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_START
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteNewStep2Binding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 求职状态
 *
 * 过期，可跳过
 */
@Deprecated("过期跳过")
@AndroidEntryPoint
class BioNoteNewStep2Activity : Hilt_BioNoteNewStep2Activity<ActivityZpBioNoteNewStep2Binding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(CreateBioNoteVM::class.java)
    }

    /**
     * Set in onCreate and changed in place by the picker and status clicks, so whatever
     * onActionNext sends is exactly what the user last chose.
     */
    private lateinit var mCurrentSeekerEntity: SeekersEntity    //构建简历过程临时实体
    private lateinit var mWorkYearPicker: TextPicker    //工作年限选择

    /**
     * Registered as a field so the launcher exists before the activity starts; any result other
     * than OK from step 3 leaves this screen open for another attempt.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        //从简历信息三界面返回后，退出操作
        if (isResultOK(it)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.stvTitle.run { setupSimpleTitleView(this) }
        // Starts from the cached seeker info when present, so earlier choices show again;
        // otherwise both fields start empty and updateUI leaves the layout's default texts and
        // styles.
        mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo() ?: SeekersEntity()
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.actionLoadingLD.run { initLiveData(this) }

        //修改、更新本地求职信息
        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            // A failed update only shows a toast; the user-info reload and the move to step 3
            // happen only after success.
            if (it.isSuccess) {
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }
        //【简历创建过程中特殊处理】更新新用户信息
        mViewModel.rspUserInfoLD.observe(this) {
            // Both the response data and its seekersInfo must be non-null before the cache is
            // overwritten and step 3 is launched; a missing seekersInfo stops the flow with a
            // toast.
            if (it.isSuccess && it.data != null) {
                val seekersEntity = it.data!!.seekersInfo
                if (seekersEntity != null) {
                    //求职信息
                    BasicDataProxy.updateSeekersInfo(seekersEntity)
                    //跳转下一步，退出
                    mLauncher.launch(Intent(this, BioNoteNewStep3Activity::class.java))
                } else {
                    showToast("获取信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        //工作年限选择
        val list = arrayListOf<String>()
        list.add("无经验")
        // Index 0 of the list is the no-experience entry, so index n is the entry for n years only
        // when the range starts at 1; the date calculation below uses the picked index directly as
        // the year count.
        for (i in WORK_YEAR_START..WORK_YEAR_END) {  //1-20年
            list.add(i.toString() + "年")
        }
        mWorkYearPicker = TextPicker(this@BioNoteNewStep2Activity).apply {
            setTitle("请选择工作年限")
            setDataSource(list)
            setOnItemPickedListener { position: Int ->
                //首次参加工作时间，仅精确到天即可 yyyy-MM-dd
                val firstJobDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()).apply {
                    // Position 0 stores today's date as the first job date, which is how no
                    // experience is recorded.
                    if (position == 0) {
                        mCurrentSeekerEntity.firstJobDate = this         //设置今天开始工作
                    } else {
                        //从今天推算开始工作年份
                        // The year is shifted back by position, keeping month and day where that
                        // date exists.
                        // For position 3, current year Y becomes Y-3.
                        mCurrentSeekerEntity.firstJobDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.YEAR, -position) }.time)
                    }
                }

                // The label is copied straight from the list here; updateUI is not called after a
                // pick.
                mBinding.tvWorkYear.text = list[position]
            }
        }

        mBinding.run {
            tvWorkYear.onClick {
                mWorkYearPicker.show()
            }
            tvStateLzssdg.onClick {
                // Each status view writes its own code and then repaints all four, so only the
                // chosen one stays highlighted.
                mCurrentSeekerEntity.seekersStatus = "1"
                updateUI()
            }
            tvStateZzyndg.onClick {
                mCurrentSeekerEntity.seekersStatus = "0"
                updateUI()
            }
            tvStateZzkljh.onClick {
                mCurrentSeekerEntity.seekersStatus = "2"
                updateUI()
            }
            tvStateZzzbkl.onClick {
                mCurrentSeekerEntity.seekersStatus = "3"
                updateUI()
            }
            tvAction.onClick {
                onActionNext()
            }
        }
    }

    //进入下一步逻辑（保存求职信息）
    private fun onActionNext() {
        // Experience is checked before status, so with both missing only the experience toast
        // appears.
        if (isEmptyy(mCurrentSeekerEntity.firstJobDate)) {
            showToast("请选择工作年限")
            return
        }
        if (isEmptyy(mCurrentSeekerEntity.seekersStatus)) {
            showToast("请选择求职状态")
            return
        }
        //保存求职信息，更新下一步
        mViewModel.reqAddJobSeekers(mCurrentSeekerEntity)
    }

    private fun updateUI() {
        //修改工作年限显示（参加工作已经日期）
        if (isNotEmptyy(mCurrentSeekerEntity.firstJobDate)) {
            // The !! relies on the emptiness check above; any year count of zero or less shows 无经验
            // rather than 0年.
            val years = calculateYearsManually(mCurrentSeekerEntity.firstJobDate!!)
            val yearStr = if (years > 0) "${years}年" else "无经验"
            mBinding.tvWorkYear.text = yearStr
        }

        //状态显示
        if (isNotEmptyy(mCurrentSeekerEntity.seekersStatus)) {
            //状态 "0"
            if (mCurrentSeekerEntity.seekersStatus == "0") {
                // Each of the four views gets the purple background and white text only when its
                // code matches, and grey with #666666 text otherwise; when the status is empty
                // none are touched.
                mBinding.tvStateZzyndg.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzyndg.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzyndg.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzyndg.setTextColor(Color.parseColor("#666666"))
            }
            //状态 "1"
            if (mCurrentSeekerEntity.seekersStatus == "1") {
                mBinding.tvStateLzssdg.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateLzssdg.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateLzssdg.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateLzssdg.setTextColor(Color.parseColor("#666666"))
            }
            //状态 "2"
            if (mCurrentSeekerEntity.seekersStatus == "2") {
                mBinding.tvStateZzkljh.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzkljh.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzkljh.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzkljh.setTextColor(Color.parseColor("#666666"))
            }
            //状态 "3"
            if (mCurrentSeekerEntity.seekersStatus == "3") {
                mBinding.tvStateZzzbkl.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzzbkl.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzzbkl.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzzbkl.setTextColor(Color.parseColor("#666666"))
            }
        }
    }


}
