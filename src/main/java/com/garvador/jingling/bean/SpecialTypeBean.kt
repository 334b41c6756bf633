/*
 * Mutable record holding an id, a name, a creation time and a count; id defaults to -1 and the
 * other fields to zero or empty.
 */
package com.garvador.jingling.bean

class SpecialTypeBean(
    var id: Int = -1,
    var name: String = "", // 名称
    var createTime: Long = 0, // 创建时间
    var nums:Int = 0
) {
    override fun toString(): String {
        return "SpecialTypeBean(id=$id, name='$name', createTime=$createTime, nums=$nums)"
    }
}
