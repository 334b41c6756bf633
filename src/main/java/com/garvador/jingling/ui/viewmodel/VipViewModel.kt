/*
 * Keeps two payment-related indices, paySelectedIndex and payChooseIndex, each starting at 0 and
 * exposed read-only as LiveData; the two setters replace them independently, and nothing here
 * links one to the other.
 */
package com.garvador.jingling.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * 会员组件
 */
class VipViewModel(private val application: Application) :
    BaseViewModel(
        application
    ) {
    private val _paySelectedIndex = MutableLiveData<Int>(0)

    val paySelectedIndex: LiveData<Int> = _paySelectedIndex


    private val _payChooseIndex = MutableLiveData<Int>(0)

    val payChooseIndex: LiveData<Int> = _payChooseIndex

    fun setPaySelectedIndex(index: Int) {
        _paySelectedIndex.value = index
    }


    fun setPayChooseIndex(index: Int) {
        _payChooseIndex.value = index
    }


}
