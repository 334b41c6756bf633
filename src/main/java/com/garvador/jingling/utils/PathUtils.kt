/*
 * Builds a path under the app's external files directory and makes sure the folder holding it
 * exists, without creating the file itself.
 */
package com.garvador.jingling.utils

import android.content.Context
import android.util.Log
import java.io.File

object PathUtils {
    const val RESTORE_PAGE_PARENT_DIR: String = "parentDir"

    val REPORT_BIN: String = "report"
    val ALL: String = "all"
    val Wrong: String = "wrong"
    fun getFilePath(context: Context, subPath: String): String {
        var filePath =
            context.getExternalFilesDir(null).toString() + java.io.File.separatorChar + subPath
        // For subPath report/a.bin this creates .../report. A subPath with no separator leaves the
        // files directory itself.
        val dirPath = filePath.substringBeforeLast(java.io.File.separatorChar)
        val dir = File("$dirPath${File.separatorChar}")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        Log.d("PathUtils", "getFilePath: $filePath")
        return filePath
    }
}
