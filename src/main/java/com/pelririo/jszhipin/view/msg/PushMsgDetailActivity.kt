/*
 * Lists the push messages of one type, given by the "stype" intent extra, under the title from the
 * "title" extra. onCreate stores the type and requests a load at once. onRefreshRequested asks
 * MsgDetailListVM for that type only when the type is not empty according to isNotEmptyy. The
 * loadingLD observer drives the refresh indicator. The msgListLD observer refills mPushMsgList,
 * which the adapter reads by reference, then notifies the adapter and toggles the empty view.
 */
package com.pelririo.jszhipin.view.msg

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.wallet.RechargeActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.viewadapter.msg.PushMsgDetailListAdapter
import com.pelririo.jszhipin.viewmodel.msg.MsgDetailListVM
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class PushMsgDetailActivity : Hilt_PushMsgDetailActivity() {

    /**
     * Lazy, so it is created on first use in initObserve or onRefreshRequested, and it is scoped
     * to this activity.
     */
    private val mViewModel: MsgDetailListVM by lazy { ViewModelProvider(this)[MsgDetailListVM::class.java] }

    /**
     * The adapter holds this same instance, so update it in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    private val mPushMsgList = mutableListOf<PushMsgEntity>()

    /**
     * A missing extra becomes an empty string, and with that value a refresh requests nothing.
     */
    private var mCurrentStype = ""

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText(intent.getStringExtra("title"))
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> =
        PushMsgDetailListAdapter(
            this@PushMsgDetailActivity,
            R.layout.item_push_msg_detail,
            mPushMsgList
        ).apply {
            //点击事件处理
            this.setOnMsgClickListener {
                // The callback passes a position, which indexes the same list the adapter
                // displays.
                val entity = mPushMsgList[it]
                if (entity.skip==1){
                    // 各类型消息目前均不做跳转
                    when(entity.code){
                        "CODE_T_101" -> {

                        }
                        "CODE_T_200" -> {

                        }
                        "CODE_T_201" -> {

                        }
                        "CODE_T_103" -> {

                        }
                        "CODE_T_205" -> {

                        }
                        "CODE_T_110" -> {

                        }
                        "CODE_T_113" -> {

                        }
                    }
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentStype = intent.getStringExtra("stype")?:""
        // The first load goes through the same path as a manual refresh.
        onRefreshRequested()
    }

    override fun initObserve() {
        mViewModel.loadingLD.observe(this@PushMsgDetailActivity){

            setRefreshing(it)
        }
        mViewModel.msgListLD.observe(this@PushMsgDetailActivity){
            // The list is cleared before the success check, so a failed response leaves an empty
            // list and shows the empty view.
            mPushMsgList.clear()
            if (it.isSuccess()){
                if (getListData(it).isNotEmpty()){
                    mPushMsgList.addAll(getListData(it))
                }
            }
            notifyDataSetChanged()
            updateEmptyVisible(mPushMsgList.isEmpty())
        }
    }


    override fun onRefreshRequested() {
        if (isNotEmptyy(mCurrentStype))
            mViewModel.getMessageListByType(mCurrentStype)
    }

    private fun getSkipDetailJson(json: String): JSONObject{
        return if (isNotEmptyy(json)){
            try {
                // The return inside try leaves the method directly. A parse error gives an empty
                // JSONObject, and so does blank input.
                return JSONObject(jsonConvert(json))
            }catch(e: java.lang.Exception){
                JSONObject()
            }
        }else{
            JSONObject()
        }
    }

    private fun jsonConvert(json: String): String{
        var fixJson = json
        // Each pattern is checked in this order, so "'{'" is replaced before "'{". The reverse
        // order would turn "'{'" into "{'" and leave a quote behind. For example, '{"a":1}'
        // becomes {"a":1} through the second and fourth replacements.
        if (fixJson.contains("'{'")){
            fixJson = fixJson.replace("'{'", "{")
        }
        if (fixJson.contains("'{")){
            fixJson = fixJson.replace("'{", "{")
        }
        if (fixJson.contains("'}'")){
            fixJson = fixJson.replace("'}'", "}")
        }
        if (fixJson.contains("}'")){
            fixJson = fixJson.replace("}'", "}")
        }
        return fixJson
    }

    private fun navi2WebUrl(url: String){
        // An empty url starts nothing.
        if (isNotEmptyy(url)){
            val intent = Intent(this@PushMsgDetailActivity, FullWebActivity::class.java)
                .apply {
                    this.putExtra("url", url)
                }
            startActivity(intent)
        }
    }

    private fun navi2Recharge(){
        val intent = Intent(this@PushMsgDetailActivity, RechargeActivity::class.java)
        startActivity(intent)
    }

}
