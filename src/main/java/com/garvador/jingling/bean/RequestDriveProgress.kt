package com.garvador.jingling.bean

import java.io.Serializable

/**
 * Saved progress of a car type or chapter: answered count, question count and the answers given.
 */
class RequestDriveProgress(
    var schedule: Int = 0,
    var total: Int = 0,
    var reportQuestionList: List<DriveProgressBean> = listOf()
) : Serializable
