/*
 * Serializable question record holding the question text, up to four option strings, a picture
 * string, the stored answer, the user's answer and explanation text. Every field except
 * explainContent has a default.
 */
package com.garvador.jingling.bean

import java.io.Serializable

class DriveQuestionBean(
    var answer: String = "",
    var chapterContent: String = "",
    var createTime: Long = 0L,
    var explainContent: String,
    var id: Int = -1,
    var option1: String = "",
    var option2: String = "",
    var option3: String = "",
    var option4: String = "",
    var pic: String = "",
    var question: String = "",
    var subject: Int = 0,
    var typeContent: String = "",
    var userAnswer: String = ""
) : Serializable {

    /**
     * Builds a new list on each read. When option1 has text, all four options are returned in
     * order even if some of option2 to option4 are blank.
     */
    val optionsList: List<String> get() {
        // True/false questions have no option text
        if (option1.isBlank()) {
            return listOf("正确", "错误")
        }
        return listOf(option1, option2, option3, option4)
    }

    override fun toString(): String {
        return "DriveQuestionBean(answer='$answer', chapterContent='$chapterContent', createTime=$createTime, explainContent='$explainContent', id=$id, option1='$option1', option2='$option2', option3='$option3', option4='$option4', pic='$pic', question='$question', subject=$subject, typeContent='$typeContent', userAnswer='$userAnswer')"
    }
}
