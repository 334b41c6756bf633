package com.garvador.jingling.bean

/**
 * Content of every question-list call.
 */
class RequestDriveQuestion(var questionsList: MutableList<DriveQuestionBean> = mutableListOf())
