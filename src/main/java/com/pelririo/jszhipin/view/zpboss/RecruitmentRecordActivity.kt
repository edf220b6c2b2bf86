/*
 * Hosts the three recruitment-record lists (沟通过, 收到简历, 面试) as pages of a ViewPager, with a tab
 * strip above it and a titled header. The page that starts selected comes from the "current"
 * intent extra, defaulting to the first page.
 */
package com.pelririo.jszhipin.view.zpboss

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentPagerAdapter
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.databinding.ActivityZpListTabBinding
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 招聘记录页面
 * 业务：沟通过，收到简历，面试
 */
@AndroidEntryPoint
class RecruitmentRecordActivity : Hilt_RecruitmentRecordActivity<ActivityZpListTabBinding>() {

    /**
     * Scoped to this activity, so child fragments that use activityViewModels() get this same
     * RecruitmentRecordVM instance and its LiveData.
     */
    private val mViewModel: RecruitmentRecordVM by lazy {
        ViewModelProvider(this).get(RecruitmentRecordVM::class.java)
    }

    override fun initBinding() {
        // 沟通过，收到简历，面试
        val frgList = java.util.ArrayList<Fragment>()
        frgList.add(RrConnectFragment())
        frgList.add(RrGetBioNoteFragment())
        frgList.add(RrInterviewFragment())

        mBinding.vpContent.apply {
            // 缓存全部页面
            offscreenPageLimit = frgList.size
            // With this behavior only the selected page is moved to RESUMED, while the off-screen
            // pages stay STARTED; getItem hands out the prebuilt instances by index.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = frgList.size

                override fun getItem(position: Int): Fragment {
                    return frgList[position]
                }
            }
        }

        // The titles are matched to pages by position, so their order must follow frgList: index 0
        // connected, 1 received résumés, 2 interviews.
        mBinding.tlType.setViewPager(
            mBinding.vpContent, arrayOf("沟通过",
                "收到简历",
                "面试")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 标题设置
        mBinding.stvTitle.setTitleText("招聘记录")
        setupSimpleTitleView(mBinding.stvTitle)

        // 传入的current值， 用于选中哪一个tab页面
        val current: Int = intent.getIntExtra("current", 0)
        // An extra of 2 opens the 面试 page, and a missing extra gives 0 (沟通过); the value is passed
        // straight to the pager without a range check.
        mBinding.vpContent.currentItem = current
    }
}
