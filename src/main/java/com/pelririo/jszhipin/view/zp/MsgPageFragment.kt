/*
 * Runs a message tab: a push-message row with a badge driven by the activity-scoped MainVM, and
 * below it a swipe-to-refresh list of one-to-one IM conversations. Each load chains two SDK calls.
 * loadConversationList fills mDataSource, then loadUsersInfo fills in names and avatars. Every
 * success or error path ends in onLoadFinished, which stops the spinner and refreshes the adapter
 * and empty view. The first load comes from lazyLoadData, and later ones from onResume and
 * pull-to-refresh.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.onClick
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.view.BaseLazyBindingFragment
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.FragmentZpTimBinding
import com.pelririo.jszhipin.view.msg.PushMsgListActivity
import com.pelririo.jszhipin.viewmodel.MainVM
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore

/**
 * 消息：顶部一行推送消息通知（未读数同主页底栏红点），其下为 IM 会话列表，点击进入单聊
 */
class MsgPageFragment : BaseLazyBindingFragment<FragmentZpTimBinding>() {

    /** 会话：单聊对方 id，昵称，头像，未读数 */
    data class ConversationItem(val chatId: String, var name: String?, var faceUrl: String?, val unreadCount: Int)

    /**
     * Mutated in place and never reassigned. It is handed to the adapter at creation, and
     * onLoadFinished calls notifyDataSetChanged after every change.
     */
    private val mDataSource = mutableListOf<ConversationItem>()

    private lateinit var mSrlRefresh: SwipeRefreshLayout
    private lateinit var mTvEmpty: View
    private lateinit var mAdapter: ConversationAdapter

    /**
     * Becomes true in lazyLoadData and false in onDestroyView, so onResume refreshes only after a
     * first load for the current view.
     */
    private var mIsLoaded = false

    override fun initView() {
        resetStatusBarHeight(mBinding.vStatusBar)

        val content = layoutInflater.inflate(R.layout.layout_zp_tim_conversation, mBinding.root, false)
        mBinding.root.addView(content)
        mSrlRefresh = content.findViewById(R.id.tim_srl_refresh)
        mTvEmpty = content.findViewById(R.id.tim_tv_empty)

        mAdapter = ConversationAdapter(requireContext(), mDataSource)
        content.findViewById<RecyclerView>(R.id.tim_rv_content).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mSrlRefresh.setOnRefreshListener { loadConversationList() }

        // 推送消息的未读数与底栏红点同源：MainActivity 的 MainVM 在其 onResume 时统计
        val tvPushNum = content.findViewById<TextView>(R.id.tim_tv_push_num)
        // The ViewModel is scoped to the host activity, so this badge shows the same value the
        // activity computes. Observing with viewLifecycleOwner drops the observer when the view is
        // destroyed. For example, countAll 150 shows "99+", 7 shows "7", and 0 hides the badge.
        ViewModelProvider(requireActivity())[MainVM::class.java].jPushUnReadMsgNumLD.observe(viewLifecycleOwner) {
            tvPushNum.text = if (it.countAll > 99) "99+" else it.countAll.toString()
            tvPushNum.visibility = if (it.countAll > 0) View.VISIBLE else View.GONE
        }
        content.findViewById<View>(R.id.tim_ll_push_msg).onClick {
            startActivity(Intent(requireContext(), PushMsgListActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        mIsLoaded = true
        loadConversationList()
    }

    override fun onResume() {
        // 首次可见时由 lazyLoadData 加载；之后每次回到本页（如从聊天返回）刷新
        val isLoaded = mIsLoaded
        super.onResume()
        if (isLoaded) loadConversationList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsLoaded = false
    }

    /**
     * 会话列表（前 100 个），单聊会话 id 带 "c2c_" 前缀
     */
    private fun loadConversationList() {
        mSrlRefresh.isRefreshing = true
        // Starts at sequence 0 and asks for at most 100 conversations. No later page is requested.
        V2TIMManager.getConversationManager().getConversationList(0L, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    // Only ids starting with "c2c_" are kept, and a null id fails the == true
                    // check. For example, "c2c_1001" becomes chatId "1001", while a group
                    // conversation is dropped.
                    val list = result?.conversationList.orEmpty()
                        .filter { it.conversationID?.startsWith("c2c_") == true }
                        .map { ConversationItem(it.conversationID.removePrefix("c2c_"), null, null, it.unreadCount) }
                    mDataSource.clear()
                    mDataSource.addAll(list)
                    // With no conversations there are no users to look up, so the chain ends here.
                    if (list.isEmpty()) {
                        onLoadFinished()
                    } else {
                        loadUsersInfo(list.map { it.chatId })
                    }
                }

                // On failure the old rows are cleared, so the empty view shows instead of stale
                // data. The code and desc are ignored.
                override fun onError(code: Int, desc: String?) {
                    mDataSource.clear()
                    onLoadFinished()
                }
            })
    }

    /** 补充昵称和头像 */
    private fun loadUsersInfo(userIds: List<String>) {
        V2TIMManager.getInstance().getUsersInfo(userIds,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(result: List<V2TIMUserFullInfo>?) {
                    // Every row whose chatId equals the returned userID gets the name and avatar,
                    // so duplicate rows are all updated.
                    result?.forEach { info ->
                        mDataSource.filter { it.chatId == info.userID }.forEach {
                            it.name = info.nickName
                            it.faceUrl = info.faceUrl
                        }
                    }
                    onLoadFinished()
                }

                // Names and avatars stay null, and the adapter then shows the raw chatId instead.
                override fun onError(code: Int, desc: String?) {
                    onLoadFinished()
                }
            })
    }

    private fun onLoadFinished() {
        // SDK callbacks can arrive after the fragment is no longer added. Skipping the UI then
        // avoids touching views that are gone.
        if (!isAdded) return
        mSrlRefresh.isRefreshing = false
        mAdapter.notifyDataSetChanged()
        mTvEmpty.visibility = if (mDataSource.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun startC2cChat(chatId: String) {
        val bundle = Bundle()
        bundle.putString("chatId", chatId)
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
        // Opens the chat activity registered with TUICore under this name, passing the peer id and
        // the one-to-one chat type.
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }

    /**
     * Declared inner so that row clicks can call the fragment's startC2cChat.
     */
    private inner class ConversationAdapter(context: Context, list: List<ConversationItem>) :
        CommonAdapter<ConversationItem>(context, R.layout.item_zp_tim_conversation, list) {
        override fun convert(holder: ViewHolder, item: ConversationItem, position: Int) {
            holder.getView<ImageView>(R.id.iv_icon).loadHeadUrl(item.faceUrl)
            // An empty or null name falls back to chatId. The unread count is capped, so 120 shows
            // as "99+".
            holder.setText(R.id.tv_name, if (item.name.isNullOrEmpty()) item.chatId else item.name)
                .setText(R.id.tv_num, if (item.unreadCount > 99) "99+" else item.unreadCount.toString())
                .setGone(R.id.tv_num, item.unreadCount > 0)
                .setOnClickListener(R.id.ll_content) { startC2cChat(item.chatId) }
        }
    }
}
