/*
 * Binds each job posting to a list row: salary or hiring-status text, poster avatar and nickname,
 * company line, job-type, experience and gender tags, and a city plus distance label. The distance
 * is worked out from the user's stored "lat,lng" string and the posting's coordinates, then cached
 * on the item itself, so later binds of the same entity reuse it. Taps on the row or on the
 * dislike icon go to callbacks set through the two setters, with the bound position as argument. A
 * setter called after binding still takes effect, because the click lambdas read the field only
 * when tapped.
 */
package com.pelririo.jszhipin.viewadapter.zp

import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

/**
 * @description 职位列表
 */
class HomePageUserAdapter(
    layoutId: Int,
    list: MutableList<JobPositionEntity>,
    private val isShowUnLike: Boolean = false
) :
    BaseQuickAdapter<JobPositionEntity, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: JobPositionEntity, position: Int) {
        var money = ""

        // Salary text depends on releaseStatus. "1" shows a range only when both bounds are
        // non-empty and not the "-1" sentinel, each bound going through toSimpleSalary; any
        // missing or "-1" bound falls back to "面议". "2" and every other status replace the salary
        // with a status label.
        if (item.releaseStatus == "1") {
            if (isNotEmptyy(item.salaryMin) && item.salaryMin != "-1"
                && isNotEmptyy(item.salaryMax) && item.salaryMax != "-1"
            ) {
                money =
                    "${toSimpleSalary(item.salaryMin)}-${toSimpleSalary(item.salaryMax)}"
            } else {
                money = "面议"
            }
        } else if (item.releaseStatus == "2") {
            money = "停止招聘"
        } else {
            money = "未开放"
        }

        var iconIv = holder.getView<RoundedImageView>(R.id.iv_user_icon)
        iconIv.loadHeadUrl(item.avatar)


        //定位两点间距离计算
        if (isEmptyy(item.lineDistance)) item.lineDistance = ""
        // Distance is computed only while lineDistance is empty, so a stored result is never
        // recomputed. Without item coordinates or a comma-containing user location it stays empty
        // and only the city shows.
        if (isEmptyy(item.lineDistance)) {
            if (isNotEmptyy(item.latitude) && isNotEmptyy(item.longitude)) {
                if (isNotEmptyy(BasicDataProxy.getUserLocationLatLng()) && BasicDataProxy.getUserLocationLatLng()
                        .contains(",")
                ) {
                    val locationArr = BasicDataProxy.getUserLocationLatLng().split(",")
                    // A failure while parsing either coordinate pair, such as a non-numeric part,
                    // marks the distance as "?".
                    try {
                        val latitude1 = locationArr[0].toDouble()
                        val longitude1 = locationArr[1].toDouble()
                        val latitude2 = item.latitude!!.toDouble()
                        val longitude2 = item.longitude!!.toDouble()
                        val p1 = DPoint(latitude1, longitude1); //需要转换为高德自定义的点抽类
                        val p2 = DPoint(latitude2, longitude2); //需要转换为高德自定义的点抽类
                        var isInArea =
                            CoordinateConverter.calculateLineDistance(p1, p2); //计算距离
                        // The result is in metres. Above 1000 it is truncated to whole kilometres,
                        // e.g. 2750 becomes " 2km"; 1000 or less shows as nearby. The leading
                        // space separates it from the city in tv_location.
                        if (isInArea > 1000) {
                            item.lineDistance = " ${(isInArea / 1000).toInt()}km";
                        } else {
                            item.lineDistance = " 附近";
                        }
                    } catch (e: Exception) {
                        item.lineDistance = "?"
                    }

                }
            }
        }

        holder.setGone(R.id.v_top_margin, position == 0)  //顶部间隙显示
            .setText(
                R.id.tv_name,
                item.jobTitle
            ).setText(
                R.id.tv_money,
                money
            ).setText(
                R.id.tv_info,
                "${item.companyAbbreviation} ${item.storeArea} ${item.staffSize}"
            ).setText(
                R.id.tv_tag_1,
                (if (isNotEmptyy(item.positionsType) && item.positionsType == "1") "兼职" else "全职")
            ).setText(R.id.tv_post_name, item.nickName)
            .setText(R.id.tv_location, "${item.locationCity}${item.lineDistance}")
            .setGone(R.id.iv_un_like, isShowUnLike)
            .setOnClickListener(R.id.iv_un_like) {
                if (null != mOnDelClickListener) {
                    mOnDelClickListener!!.invoke(position)
                }
            }.setOnClickListener(R.id.cl_content) {
                if (null != mOnContentClickListener) {
                    mOnContentClickListener!!.invoke(position)
                }
            }

        val isHide =
            isEmptyy(item.avatar) && isEmptyy(item.nickName) //用户头像和昵称都为空时隐藏用户信息
        holder.setGone(R.id.iv_user_icon, !isHide)
            .setGone(R.id.fl_user_online, !isHide)
            .setGone(R.id.tv_post_name, !isHide)
            .setGone(R.id.tv_location, !isHide)

        //display tag_2
        var tag2Str = ""
        // Experience tag: both bounds present and neither "-1" gives a range such as "1-3年". Both
        // present with either one "-1" gives "经验不限". A missing bound leaves the string empty and
        // takes the else branch below.
        if (isNotEmptyy(item.durationMin) && isNotEmptyy(item.durationMax) && item.durationMin != "-1" && item.durationMax != "-1") {
            tag2Str = "${item.durationMin}-${item.durationMax}年"
        } else if (isNotEmptyy(item.durationMin)
            && isNotEmptyy(item.durationMax)
            && (item.durationMin == "-1" || item.durationMax == "-1")
        ) {
            tag2Str = "经验不限"
        }
        if (isNotEmptyy(tag2Str)) {
            holder.setGone(R.id.tv_tag_2, true)
                .setText(R.id.tv_tag_2, tag2Str)
        } else {
            holder.setGone(R.id.tv_tag_2, false)
        }
        //display tag_3
        var tag3Str = ""
        // "0" maps to "男", and any other present value except "-1" maps to "女". A missing value or
        // "-1" gives "性别不限".
        tag3Str = if (isNotEmptyy(item.positionsGender) && item.positionsGender != "-1") {
            if (item.positionsGender == "0") {
                "男"
            } else {
                "女"
            }
        } else {
            "性别不限"
        }
        if (isNotEmptyy(tag3Str)) {
            holder.setGone(R.id.tv_tag_3, true)
                .setText(R.id.tv_tag_3, tag3Str)
        } else {
            holder.setGone(R.id.tv_tag_3, false)
        }

    }

    ///在内容上点击
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (Int) -> Unit) {
        this.mOnContentClickListener = l
    }

    ///删除 点击
    private var mOnDelClickListener: ((Int) -> Unit)? = null

    fun setOnDelClickListener(l: (Int) -> Unit) {
        this.mOnDelClickListener = l
    }
}
