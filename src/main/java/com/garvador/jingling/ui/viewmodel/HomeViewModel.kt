/*
 * Holds the selected vehicle type as LiveData, starting at TYPE_OF_CAR_SMALL; setTypeOfCarData
 * accepts any Int, while the companion constants span 1 to 4.
 */
package com.garvador.jingling.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Home页面的ViewModel
 */
class HomeViewModel : ViewModel() {

    /**
     * 1=小车
     * 2=客车
     * 3=摩托车
     * 4=货车
     */

    private val _typeOfCarData = MutableLiveData<Int>(TYPE_OF_CAR_SMALL)

    val typeOfCarData: LiveData<Int> = _typeOfCarData




    /**
     * Assigns through setValue, so callers must be on the main thread.
     */
    fun setTypeOfCarData(index: Int) {
        _typeOfCarData.value = index
    }



    companion object {
        const val TYPE_OF_CAR_MOTO = 3
        const val TYPE_OF_CAR_BUS = 2
        const val TYPE_OF_CAR_SMALL = 1
        const val TYPE_OF_CAR_GOODS = 4

    }


}
