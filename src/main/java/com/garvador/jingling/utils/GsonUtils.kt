/*
 * Converts lists to and from JSON with Gson. Decoding hands Gson a hand-built List<clazz> type, so
 * the elements come back as clazz instances.
 */
package com.garvador.jingling.utils

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonUtils {
     fun <T> jsonStringToList(json: String, clazz: Class<*>): List<T> {
        // T is not checked against clazz, so the caller must pass the matching class.
        val type: Type = ParameterizedTypeImpl(clazz)
        return Gson().fromJson(json, type)
    }

    fun <T> listToJsonString(list: List<T>): String {
        return Gson().toJson(list)
    }

    class ParameterizedTypeImpl(clazz: Class<*>) : ParameterizedType {
        var clazz: Class<*>
        override fun getActualTypeArguments(): Array<Type> {
            return arrayOf(clazz)
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            // MutableList::class.java is java.util.List, the raw type from which Gson picks a
            // list.
            return MutableList::class.java
        }

        init {
            this.clazz = clazz
        }
    }
}
