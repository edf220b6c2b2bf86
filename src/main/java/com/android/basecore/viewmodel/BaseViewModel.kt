/*
 * Holds loading flags as LiveData. postValue works from any thread, but posts in quick succession
 * deliver only the last value.
 */
package com.android.basecore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /** 页面加载状态（列表刷新等） */
    val loadingLD = MutableLiveData<Boolean>()

    /** 操作加载状态（提交等，显示加载弹窗） */
    val actionLoadingLD = MutableLiveData<Boolean>()

    fun showLoading() {
        loadingLD.postValue(true)
    }

    fun dismissLoading() {
        loadingLD.postValue(false)
    }
}
