/*
 * Serializable pair of an answer string and a question id, defaulting to an empty answer and id
 * -1.
 */
package com.garvador.jingling.bean

import java.io.Serializable

class DriveProgressBean(
    var answer: String = "",
    var questionId: Int = -1,
) : Serializable {

    override fun toString(): String {
        return "DriveProgressBean(answer='$answer', questionId=$questionId)"
    }
}
