/*
 * Holds the state of a question session: the list mode (TYPE_OF_TEST by default), the current
 * question number starting at 1, and counts of right and wrong answers starting at 0. Each value
 * is exposed read-only as LiveData and changes only through the setters and increment methods.
 */
package com.garvador.jingling.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DriveViewModel : ViewModel() {

    private val _typeOfDriveList = MutableLiveData<Int>(TYPE_OF_TEST)

    val typeOfDriveList: LiveData<Int> = _typeOfDriveList

    private val _currentQuestionNumber = MutableLiveData<Int>(1)

    val currentQuestionNumber: LiveData<Int> = _currentQuestionNumber

    private val _rightCount = MutableLiveData<Int>(0)

    val rightCount: LiveData<Int> = _rightCount

    private val _errorCount = MutableLiveData<Int>(0)

    val errorCount: LiveData<Int> = _errorCount


    fun setTypeOfDriveList(index: Int) {
        _typeOfDriveList.value = index
    }

    fun setCurrentQuestionNumber(index: Int) {
        _currentQuestionNumber.value = index
    }

    fun setRightCount(count: Int) {
        _rightCount.value = count
    }

    fun setErrorCount(count: Int) {
        _errorCount.value = count
    }

    fun addRightCount() {
        // Uses setValue, so this must run on the main thread; ?.plus leaves a null value null,
        // though the initial value is 0.
        _rightCount.value = _rightCount.value?.plus(1)
    }

    fun addErrorCount() {
        _errorCount.value = _errorCount.value?.plus(1)
    }

    companion object {

        const val TYPE_OF_TEST = 0
        const val TYPE_OF_ANSWER = 1

    }
}
