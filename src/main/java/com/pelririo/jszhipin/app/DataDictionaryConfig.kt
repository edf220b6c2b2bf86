/*
 * Turns status codes, which are passed as strings, into Chinese display labels. A null, empty or
 * unknown code yields "". The three waybill lookups ignore their arguments and return "".
 */
package com.pelririo.jszhipin.app

import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 项目数据字典配置类
 */
object DataDictionaryConfig {

    /**
     * 获取面试状态描述
     *
     * @param status
     * 面试状态(0：待接受；1：待面试；2：已完成；3：已取消)
     * @return 面试状态描述
     */
    fun getInterviewStatus(status: String?): String {
        var statusDes = ""
        if (isNotEmptyy(status)) {
            // For example, "2" gives "已完成", while "5" matches no branch and leaves "".
            when (status!!) {
                "0" -> statusDes = "待接受"
                "1" -> statusDes = "待面试"
                "2" -> statusDes = "已完成"
                "3" -> statusDes = "已取消"
            }
        }
        return statusDes
    }

    /**
     * 获取求职状态描述
     *
     * @param status
     * 求职状态(0：在职-月内到岗；1：离职-随时到岗；2：在职-考虑机会；3：在职-暂不考虑)
     * @return 求职状态描述
     */
    fun getSeekerStatus(status: String?): String {
        var statusDes = ""
        if (isNotEmptyy(status)) {
            // The same lookup pattern applies here: "1" gives "离职-随时到岗".
            when (status) {
                "0" -> statusDes = "在职-月内到岗"
                "1" -> statusDes = "离职-随时到岗"
                "2" -> statusDes = "在职-考虑机会"
                "3" -> statusDes = "在职-暂不考虑"
            }
        }
        return statusDes
    }

    /**
     * 获取职位状态描述
     *
     * @param status
     * 职位状态:(0:审核中,1:正在招,2:已关闭,3:未通过)
     * @return 职位状态描述
     */
    fun getJobStatus(status: String?): String {
        var statusDes = ""
        if (isNotEmptyy(status)) {
            when (status) {
                "0" -> statusDes = "审核中"
                "1" -> statusDes = "正在招"
                "2" -> statusDes = "已关闭"
                "3" -> statusDes = "未通过"
            }
        }
        return statusDes
    }

    /**
     * 获取工单类型描述，当前固定返回空字符串
     *
     * @param type
     * 工单类型
     */
    fun getWaybillOrderType(type: String?): String {
        // The argument is not read, so every input gives "".
        return ""
    }

    /**
     * 获取流程状态描述，当前固定返回空字符串
     *
     * @param status
     * 流程状态
     */
    fun getWaybillBpmStatus(status: String?): String {
        return ""
    }

    /**
     * 获取工单流转状态信息描述，当前固定返回空字符串
     *
     * @param orderStatus
     * 单据状态
     * @param bpmStatus
     * 流程状态
     */
    fun getWaybillHfOrderStatus(orderStatus: String?, bpmStatus: String?): String {
        return ""
    }
}
