/*
 * Shows three tabs of job-seeking records (contacted, applied, interview) under one titled header.
 * The pager's adapter hands out three fragment instances built once in initBinding. The tab strip
 * is bound to the same pager, so its labels follow the fragment order.
 */
package com.pelririo.jszhipin.view.zpuser

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.databinding.ActivityZpListTabBinding
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobSeekRecordActivity : Hilt_JobSeekRecordActivity<ActivityZpListTabBinding>() {
    private val mViewModel: JobSeekerRecordVM by lazy {
        ViewModelProvider(this)[JobSeekerRecordVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setTitleText("求职记录")
        setupSimpleTitleView(mBinding.stvTitle)
        // A missing extra falls back to 0, the first tab; any value given indexes the fragments
        // list.
        val current = intent.getIntExtra("current", 0)
        mBinding.vpContent.currentItem = current
    }

    override fun initBinding() {
        val fragments = arrayListOf<Fragment>(
            JsrConnectFragment(),
            JsrSendBioNoteFragment(),
            JsrInterviewFragment(),
        )
        mBinding.vpContent.apply {
            // The limit equals the page count, so all three pages stay attached and switching tabs
            // does not rebuild them.
            offscreenPageLimit = fragments.size
            // With this behavior only the visible page is resumed; the other retained pages stop
            // at STARTED.
            adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                // Returns the same instance for a position each time, so every page's state lives
                // in the list above.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        mBinding.tlType.setViewPager(mBinding.vpContent, arrayOf("沟通过", "已投递", "面试"))
    }
}
