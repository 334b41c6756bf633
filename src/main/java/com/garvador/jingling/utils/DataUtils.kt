/*
 * Provides static helpers for a template catalogue, decimal arithmetic on doubles, and a
 * string-to-boolean map held on MyApplication. Template lookups run in two stages. First,
 * getTemplateIdsByType turns a category number into an ordered array of template IDs, and
 * getTemplateId picks one by position, falling back to templateDefaultId when the position is out
 * of range. Then the ID-keyed methods map that ID to a thumbnail drawable, a background drawable
 * or a display name. The only state the object keeps itself is the cached merged ID array for
 * category 6, while the map lives on MyApplication and is shared by deleteInnerKey and
 * flushInnerMap. The arithmetic helpers each convert both operands through their decimal string
 * form before computing.
 */
package com.garvador.jingling.utils

import android.util.Log
import androidx.annotation.DrawableRes
import com.garvador.jingling.MyApplication
import com.garvador.jingling.R
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat

object DataUtils {

    private const val DEF_DIV_SCALE = 2

    /**
     * 移除内部广告打点
     */
    @JvmStatic
    fun deleteInnerKey(key: String?) {
        // The safe call makes this a no-op when the map has not been created yet; flushInnerMap is
        // the method that creates it.
        MyApplication.innerADMap?.let {
            // Checks the key before removing, so a key that is absent leaves the map unchanged.
            if (it.containsKey(key))
                it.remove(key)
        }
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    @JvmStatic
    @JvmOverloads
    fun div(v1: Double, v2: Double, scale: Int = DEF_DIV_SCALE): Double {
        // A negative scale is rejected up front with IllegalArgumentException, so zero is the
        // smallest allowed value and yields a whole number: div(7.0, 2.0, 0) computes 3.5 and
        // half-up rounding returns 4.0.
        if (scale < 0) {
            throw IllegalArgumentException(
                "参数[scale]必须是正整数或者零"
            )
        }
        // Building from toString() uses the decimal text of the double, so 0.1 becomes exactly 0.1
        // rather than its full binary expansion; NaN or infinite inputs make the BigDecimal
        // constructor throw NumberFormatException.
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Rounds to scale digits with HALF_UP: div(4.69, 2.0) computes 2.345 and returns 2.35, and
        // div(10.0, 3.0) returns 3.33; a zero divisor makes divide throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 设置内部广告打点
     */
    @JvmStatic
    fun flushInnerMap(key: String?, value: Boolean?) {
        // Creates the map on first write, so callers do not need to initialize
        // MyApplication.innerADMap before setting a key.
        if (MyApplication.innerADMap == null) {
            MyApplication.innerADMap = HashMap()
        }
        // Overwrites any existing value for the same key; deleteInnerKey removes the entry again.
        MyApplication.innerADMap[key] = value
    }

    /**
     * Counts entries in the category's ID array, e.g. 10 for type 1, 17 for type 6 (4 + 9 + 4),
     * and 0 for type 5 or any number without a branch.
     */
    @JvmStatic
    fun getTemplateCount(templateType: Int): Int {
        return getTemplateIdsByType(templateType).size
    }

    /**
     * Maps a category and a position to a template ID, which the image, background and name
     * lookups then consume.
     */
    @JvmStatic
    fun getTemplateId(type: Int, index: Int): Int {
        val templateIds = getTemplateIdsByType(type)
        // Any index outside 0..size-1 yields templateDefaultId (12) instead of throwing:
        // getTemplateId(2, 1) returns 11, while getTemplateId(2, 4) returns 12; for an empty
        // category size - 1 is -1, so every index falls back to 12.
        return if (index < 0 || index > templateIds.size - 1)
            templateDefaultId else templateIds[index]
    }

    /**
     * Resolves the position to an ID first, so an out-of-range index shows the thumbnail of ID 12
     * rather than the generic fallback drawable.
     */
    @JvmStatic
    @DrawableRes
    fun getTemplateImage(type: Int, index: Int): Int {
        val templateId = getTemplateId(type, index)
        return getTemplateImage(templateId)
    }

    /**
     * Same two-step path as getTemplateImage, so an out-of-range index gets the name of ID 12.
     */
    @JvmStatic
    fun getTemplateName(type: Int, index: Int): String {
        val templateId = getTemplateId(type, index)
        return getTemplateName(templateId)
    }

    /**
     * 仅当 "xiaomi" 与 "vivo" 相同且早于 2023-07-13 时返回 true
     */
    @JvmStatic
    val isCleanStyle: Boolean
        get() {
            // If parsing throws ParseException, the stack trace is printed and the property reads
            // as false.
            try {
                // A new SimpleDateFormat is built on every read of the property, so no formatter
                // instance is shared between reads.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = format.parse("2023-07-13 00:00:00")
                return "xiaomi" == "vivo" && date.time > System.currentTimeMillis()
            } catch (e: ParseException) {
                e.printStackTrace()
                return false
            }
        }

    /**
     * Editability depends on the category alone: type 1 returns false, and every other type,
     * including ones with no templates, returns true; the same result is written to the debug log
     * under the "answer-test" tag.
     */
    @JvmStatic
    fun isEditableTemplate(type: Int, index: Int): Boolean {
        Log.d("answer-test", "isEditableTemplateAAA: 是否是可编辑的模板：${type != 1}")
        return type != 1
    }

    @JvmStatic
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    fun add(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.add(b2).toDouble()
    }

    /**
     * sub(0.3, 0.1) returns 0.2 rather than 0.19999999999999998, by the same decimal conversion as
     * add.
     */
    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * 通过模板类型查找模板ID
     */
    fun getTemplateIdsByType(type: Int): IntArray {
        // Each listed category returns its IDs in display order, which is the order getTemplateId
        // indexes into; type 5 and any number without a branch return an empty array, so
        // getTemplateCount gives 0 and getTemplateId falls back to 12.
        return when (type) {
            1 -> { // 生活
                intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
            }

            2 -> { // 打卡
                intArrayOf(10, 11, 12, 13)
            }

            3 -> { // 项目
                // IDs here skip 21, so positions 7 and 8 of this category are IDs 22 and 23; ID 23
                // is the one templateNeedMatch returns true for.
                intArrayOf(14, 15, 16, 17, 18, 19, 20, 22, 23)
            }

            4 -> { // 常用
                intArrayOf(24, 25, 26, 27)
            }

            5 -> {
                intArrayOf()
            }

            6 -> { // 工作模板
                // The merged array is never empty once built, so it is assembled only on the first
                // type 6 call, and later calls return the same cached array instead of a new one.
                if (templateWorkAllIds.isEmpty()) {
                    // 获取第二、三、四类型的模板ID
                    val workTemplateArray = getTemplateIdsByType(2)
                    val projectTemplateArray = getTemplateIdsByType(3)
                    val commonTemplateArray = getTemplateIdsByType(4)
                    // 合并以上类型的模板ID
                    templateWorkAllIds = workTemplateArray + projectTemplateArray + commonTemplateArray
                }
                templateWorkAllIds
            }

            7 -> { // 新年模板
                intArrayOf(28, 29, 30, 31, 32, 33, 34, 35)
            }

            // Listed out of numeric order, but each branch matches one constant, so placement
            // among the branches does not change the result.
            21 -> { // 物业管理
                intArrayOf(185,186,187,188,189,190,191,192)
            }
            10 -> { // 汽车服务
                intArrayOf(102, 103, 104)
            }

            11 -> { // 保险
                intArrayOf(105, 106)
            }

            12 -> { // 交通运输
                intArrayOf(107, 108, 109, 110, 111, 112, 113, 114)
            }

            13 -> { // 家政
                intArrayOf(115, 116, 117, 118, 119)
            }

            14 -> { //酒店服务
                intArrayOf(120,121,122,123)
            }

            15 -> { //餐饮服务
                intArrayOf(124,125,126,127,128,129)
            }

            16 -> { //生态文明
                intArrayOf(130,131,132,133,134,135,136,137)
            }

            17 -> { //检查
                intArrayOf(138,139,140,141,142,143,144,145,146,147,148,149,150,151,152,153)
            }

            18 -> { //建筑
                intArrayOf(154, 155, 156, 157, 158, 159, 160, 161, 162, 163,164)
            }

            19 -> { //工作记录
                intArrayOf(165, 166, 167, 168, 169, 170, 171, 172, 173, 174,175,176,177,178,179)
            }
            20 -> { //高亮
                intArrayOf(180, 181, 182, 183, 184)
            }

            22 -> { //快消
                intArrayOf(193, 194, 195, 196, 197, 198, 199, 200,201)
            }
            // IntRange is inclusive at both ends, giving the 17 IDs 202 through 218; the next line
            // gives the six IDs 219 through 224.
            23 -> IntRange(202, 218).toList().toIntArray() //工程
            24 -> IntRange(219, 224).toList().toIntArray() //考勤打卡

            else -> {
                intArrayOf()
            }
        }
    }

    // 缓存的工作模板ID（类型 2、3、4 合并）
    private var templateWorkAllIds: IntArray = intArrayOf()

    /**
     * 模板背景图
     */
    @DrawableRes
    fun getTemplateImageBg(type: Int, index: Int): Int {
        // Backgrounds exist only for IDs 0–35; IDs from the later categories (102 and up) all get
        // ic_home_dialog_template_bg, and an out-of-range index resolves to ID 12 and so gets
        // ic_template_work_bg_2.
        return when (getTemplateId(type, index)) {
            0 -> R.drawable.ic_template_life_bg_0
            1 -> R.drawable.ic_template_life_bg_1
            2 -> R.drawable.ic_template_life_bg_2
            3 -> R.drawable.ic_template_life_bg_3
            4 -> R.drawable.ic_template_life_bg_4
            5 -> R.drawable.ic_template_life_bg_5
            6 -> R.drawable.ic_template_life_bg_6
            7 -> R.drawable.ic_template_life_bg_7
            8 -> R.drawable.ic_template_life_bg_8
            9 -> R.drawable.ic_template_life_bg_9
            // Work backgrounds are numbered from 0, so for IDs 10–27 the suffix equals the ID
            // minus 10, e.g. ID 14 maps to ic_template_work_bg_4.
            10 -> R.drawable.ic_template_work_bg_0
            11 -> R.drawable.ic_template_work_bg_1
            12 -> R.drawable.ic_template_work_bg_2
            13 -> R.drawable.ic_template_work_bg_3
            14 -> R.drawable.ic_template_work_bg_4
            15 -> R.drawable.ic_template_work_bg_5
            16 -> R.drawable.ic_template_work_bg_6
            17 -> R.drawable.ic_template_work_bg_7
            18 -> R.drawable.ic_template_work_bg_8
            19 -> R.drawable.ic_template_work_bg_9
            20 -> R.drawable.ic_template_work_bg_10
            21 -> R.drawable.ic_template_work_bg_11
            22 -> R.drawable.ic_template_work_bg_12
            23 -> R.drawable.ic_template_work_bg_13
            24 -> R.drawable.ic_template_work_bg_14
            25 -> R.drawable.ic_template_work_bg_15
            26 -> R.drawable.ic_template_work_bg_16
            27 -> R.drawable.ic_template_work_bg_17
            // New-year suffixes start at 1, so ID 28 maps to ic_template_new_year_bg_1 and ID 35
            // to ic_template_new_year_bg_8.
            28 -> R.drawable.ic_template_new_year_bg_1
            29 -> R.drawable.ic_template_new_year_bg_2
            30 -> R.drawable.ic_template_new_year_bg_3
            31 -> R.drawable.ic_template_new_year_bg_4
            32 -> R.drawable.ic_template_new_year_bg_5
            33 -> R.drawable.ic_template_new_year_bg_6
            34 -> R.drawable.ic_template_new_year_bg_7
            35 -> R.drawable.ic_template_new_year_bg_8
            else -> R.drawable.ic_home_dialog_template_bg
        }
    }

    // level 是否在 1..8 之间
    @JvmStatic
    fun atAddressLevelRange(level: Int): Boolean {
        // Both bounds are inclusive: 1 and 8 return true, while 0 and 9 return false.
        return level in 1..8
    }

    // 类型 2 与 6 中下标为 2 的模板不是会员模板，其余均是
    @JvmStatic
    fun isVipTemplate(type: Int, index: Int): Boolean {
        // The index is a position, not an ID: in both type 2 and type 6, position 2 is ID 12, the
        // same as templateDefaultId; any other pair, including out-of-range indices and empty
        // categories, returns true.
        return if (type == 2 || type == 6) index != 2 else true
    }

    // 只有模板 23 需要匹配
    @JvmStatic
    fun templateNeedMatch(templateId: Int): Boolean {
        // Takes a template ID, not a position; ID 23 sits at position 8 of type 3 and position 12
        // of type 6.
        return templateId == 23
    }

    /**
     * 模板图片
     */
    @DrawableRes
    fun getTemplateImage(templateId: Int): Int {
        // Keyed by template ID; any ID without a branch, such as 21, 36 to 101, or anything above
        // 224, returns shape_template_select_item_bg rather than throwing.
        return when (templateId) {
            0 -> R.drawable.ic_template_icon_life_0_persevering
            1 -> R.drawable.ic_template_icon_life_1_note
            2 -> R.drawable.ic_template_icon_life_2_food
            3 -> R.drawable.ic_template_icon_life_3_happy_time
            4 -> R.drawable.ic_template_icon_life_4_happy_emotion
            5 -> R.drawable.ic_template_icon_life_5_date
            6 -> R.drawable.ic_template_icon_life_6_time
            7 -> R.drawable.ic_template_icon_life_7_concern
            8 -> R.drawable.ic_template_icon_life_8_check_in
            9 -> R.drawable.ic_template_icon_life_9_locate
            10 -> R.drawable.ic_template_icon_clock_in_10_be_on_duty
            11 -> R.drawable.ic_template_icon_clock_in_11_clock_in
            12 -> R.drawable.ic_template_icon_clock_in_12_clock_in_2
            13 -> R.drawable.ic_template_icon_clock_in_13_anti_epidemic
            14 -> R.drawable.ic_template_icon_project_14_c3r1
            15 -> R.drawable.ic_template_icon_project_15_c4r1
            16 -> R.drawable.ic_template_icon_project_16_c3r2
            17 -> R.drawable.ic_template_icon_project_17_c4r2
            18 -> R.drawable.ic_template_icon_project_18_c3r3
            19 -> R.drawable.ic_template_icon_project_19_c4r3
            20 -> R.drawable.ic_template_icon_project_20_c3r4
            22 -> R.drawable.ic_template_icon_project_22_c3r5
            23 -> R.drawable.ic_template_icon_project_23_c4r5
            24 -> R.drawable.ic_template_icon_common_24_stopwatch
            25 -> R.drawable.ic_template_icon_common_25_scene_photo
            26 -> R.drawable.ic_template_icon_common_26_time_location
            27 -> R.drawable.ic_template_icon_common_27_clock_in
            28 -> R.drawable.ic_template_new_year_thumbnail_1
            29 -> R.drawable.ic_template_new_year_thumbnail_2
            30 -> R.drawable.ic_template_new_year_thumbnail_3
            31 -> R.drawable.ic_template_new_year_thumbnail_4
            32 -> R.drawable.ic_template_new_year_thumbnail_5
            33 -> R.drawable.ic_template_new_year_thumbnail_6
            34 -> R.drawable.ic_template_new_year_thumbnail_7
            35 -> R.drawable.ic_template_new_year_thumbnail_8
            // Car-service thumbnail suffixes start at 3 for ID 102, so here the suffix is the ID
            // minus 99, unlike the later categories whose suffixes start at 1.
            102 -> R.drawable.ic_template_car_service_thumbnail_3
            103 -> R.drawable.ic_template_car_service_thumbnail_4
            104 -> R.drawable.ic_template_car_service_thumbnail_5
            105 -> R.drawable.ic_template_insurance_thumbnail_1
            106 -> R.drawable.ic_template_insurance_thumbnail_2
            107 -> R.drawable.ic_template_transport_thumbnail_1
            108 -> R.drawable.ic_template_transport_thumbnail_2
            109 -> R.drawable.ic_template_transport_thumbnail_3
            110 -> R.drawable.ic_template_transport_thumbnail_4
            111 -> R.drawable.ic_template_transport_thumbnail_5
            112 -> R.drawable.ic_template_transport_thumbnail_6
            113 -> R.drawable.ic_template_transport_thumbnail_7
            114 -> R.drawable.ic_template_transport_thumbnail_8
            115 -> R.drawable.ic_template_homemaking_thumbnail_1
            116 -> R.drawable.ic_template_homemaking_thumbnail_2
            117 -> R.drawable.ic_template_homemaking_thumbnail_3
            118 -> R.drawable.ic_template_homemaking_thumbnail_4
            119 -> R.drawable.ic_template_homemaking_thumbnail_5
            120 -> R.drawable.ic_template_hotel_thumbnail_1
            121 -> R.drawable.ic_template_hotel_thumbnail_2
            122 -> R.drawable.ic_template_hotel_thumbnail_3
            123 -> R.drawable.ic_template_hotel_thumbnail_4
            124 -> R.drawable.ic_template_repast_thumbnail_1
            125 -> R.drawable.ic_template_repast_thumbnail_2
            126 -> R.drawable.ic_template_repast_thumbnail_3
            127 -> R.drawable.ic_template_repast_thumbnail_4
            128 -> R.drawable.ic_template_repast_thumbnail_5
            129 -> R.drawable.ic_template_repast_thumbnail_6
            130 -> R.drawable.ic_template_pollution_prevention_thumbnail_1
            131 -> R.drawable.ic_template_pollution_prevention_thumbnail_2
            132 -> R.drawable.ic_template_pollution_prevention_thumbnail_3
            133 -> R.drawable.ic_template_pollution_prevention_thumbnail_4
            134 -> R.drawable.ic_template_pollution_prevention_thumbnail_5
            135 -> R.drawable.ic_template_pollution_prevention_thumbnail_6
            136 -> R.drawable.ic_template_pollution_prevention_thumbnail_7
            137 -> R.drawable.ic_template_pollution_prevention_thumbnail_8
            138 -> R.drawable.ic_template_check_thumbnail_1
            139 -> R.drawable.ic_template_check_thumbnail_2
            140 -> R.drawable.ic_template_check_thumbnail_3
            141 -> R.drawable.ic_template_check_thumbnail_4
            142 -> R.drawable.ic_template_check_thumbnail_5
            143 -> R.drawable.ic_template_check_thumbnail_6
            144 -> R.drawable.ic_template_check_thumbnail_7
            145 -> R.drawable.ic_template_check_thumbnail_8
            146 -> R.drawable.ic_template_check_thumbnail_9
            147 -> R.drawable.ic_template_check_thumbnail_10
            148 -> R.drawable.ic_template_check_thumbnail_11
            149 -> R.drawable.ic_template_check_thumbnail_12
            150 -> R.drawable.ic_template_check_thumbnail_13
            151 -> R.drawable.ic_template_check_thumbnail_14
            152 -> R.drawable.ic_template_check_thumbnail_15
            153 -> R.drawable.ic_template_check_thumbnail_16
            154 -> R.drawable.ic_template_architecture_thumbnail_1
            155 -> R.drawable.ic_template_architecture_thumbnail_2
            156 -> R.drawable.ic_template_architecture_thumbnail_3
            157 -> R.drawable.ic_template_architecture_thumbnail_4
            158 -> R.drawable.ic_template_architecture_thumbnail_5
            159 -> R.drawable.ic_template_architecture_thumbnail_6
            160 -> R.drawable.ic_template_architecture_thumbnail_7
            161 -> R.drawable.ic_template_architecture_thumbnail_8
            162 -> R.drawable.ic_template_architecture_thumbnail_9
            163 -> R.drawable.ic_template_architecture_thumbnail_10
            164 -> R.drawable.ic_template_architecture_thumbnail_11
            165 -> R.drawable.ic_template_work_record_thumbnail_1
            166 -> R.drawable.ic_template_work_record_thumbnail_2
            167 -> R.drawable.ic_template_work_record_thumbnail_3
            168 -> R.drawable.ic_template_work_record_thumbnail_4
            169 -> R.drawable.ic_template_work_record_thumbnail_5
            170 -> R.drawable.ic_template_work_record_thumbnail_6
            171 -> R.drawable.ic_template_work_record_thumbnail_7
            172 -> R.drawable.ic_template_work_record_thumbnail_8
            173 -> R.drawable.ic_template_work_record_thumbnail_9
            174 -> R.drawable.ic_template_work_record_thumbnail_10
            175 -> R.drawable.ic_template_work_record_thumbnail_11
            176 -> R.drawable.ic_template_work_record_thumbnail_12
            177 -> R.drawable.ic_template_work_record_thumbnail_13
            178 -> R.drawable.ic_template_work_record_thumbnail_14
            179 -> R.drawable.ic_template_work_record_thumbnail_15
            180 -> R.drawable.ic_template_highlight_thumbnail_1
            181 -> R.drawable.ic_template_highlight_thumbnail_2
            182 -> R.drawable.ic_template_highlight_thumbnail_3
            183 -> R.drawable.ic_template_highlight_thumbnail_4
            184 -> R.drawable.ic_template_highlight_thumbnail_5
            185 -> R.drawable.ic_template_property_management_thumbnail_1
            186 -> R.drawable.ic_template_property_management_thumbnail_2
            187 -> R.drawable.ic_template_property_management_thumbnail_3
            188 -> R.drawable.ic_template_property_management_thumbnail_4
            189 -> R.drawable.ic_template_property_management_thumbnail_5
            190 -> R.drawable.ic_template_property_management_thumbnail_6
            191 -> R.drawable.ic_template_property_management_thumbnail_7
            192 -> R.drawable.ic_template_property_management_thumbnail_8
            193 -> R.drawable.ic_template_quick_consume_thumbnail_1
            194 -> R.drawable.ic_template_quick_consume_thumbnail_2
            195 -> R.drawable.ic_template_quick_consume_thumbnail_3
            196 -> R.drawable.ic_template_quick_consume_thumbnail_4
            197 -> R.drawable.ic_template_quick_consume_thumbnail_5
            198 -> R.drawable.ic_template_quick_consume_thumbnail_6
            199 -> R.drawable.ic_template_quick_consume_thumbnail_7
            200 -> R.drawable.ic_template_quick_consume_thumbnail_8
            201 -> R.drawable.ic_template_quick_consume_thumbnail_9
            202 -> R.drawable.ic_template_project_record_thumbnail_1
            203 -> R.drawable.ic_template_project_record_thumbnail_2
            204 -> R.drawable.ic_template_project_record_thumbnail_3
            205 -> R.drawable.ic_template_project_record_thumbnail_4
            206 -> R.drawable.ic_template_project_record_thumbnail_5
            207 -> R.drawable.ic_template_project_record_thumbnail_6
            208 -> R.drawable.ic_template_project_record_thumbnail_7
            209 -> R.drawable.ic_template_project_record_thumbnail_8
            210 -> R.drawable.ic_template_project_record_thumbnail_9
            211 -> R.drawable.ic_template_project_record_thumbnail_10
            212 -> R.drawable.ic_template_project_record_thumbnail_11
            213 -> R.drawable.ic_template_project_record_thumbnail_12
            214 -> R.drawable.ic_template_project_record_thumbnail_13
            215 -> R.drawable.ic_template_project_record_thumbnail_14
            216 -> R.drawable.ic_template_project_record_thumbnail_15
            217 -> R.drawable.ic_template_project_record_thumbnail_16
            218 -> R.drawable.ic_template_project_record_thumbnail_17
            219 -> R.drawable.ic_template_clock_in_thumbnail_1
            220 -> R.drawable.ic_template_clock_in_thumbnail_2
            221 -> R.drawable.ic_template_clock_in_thumbnail_3
            222 -> R.drawable.ic_template_clock_in_thumbnail_4
            223 -> R.drawable.ic_template_clock_in_thumbnail_5
            224 -> R.drawable.ic_template_clock_in_thumbnail_6
            else -> R.drawable.shape_template_select_item_bg
        }
    }

    @JvmStatic
    val templateDefaultId: Int
        get() {
            // Returns the constant 12 on each read; getTemplateId uses it as the fallback for
            // every out-of-range or empty-category lookup, and it is also the ID at position 2 of
            // categories 2 and 6.
            return 12 // 打卡
        }

    /**
     * 模板名称
     */
    fun getTemplateName(templateId: Int): String {
        // Names are display text and are not unique: IDs 29 to 32 share one name, and 11, 25 and
        // 193 share another, so a name cannot be mapped back to an ID; IDs without a branch get
        // the final generic name.
        return when (templateId) {
            0 -> "坚持即是胜利"
            1 -> "随心记"
            2 -> "日食记"
            3 -> "幸福时光"
            4 -> "美好心情"
            5 -> "日期水印"
            6 -> "时间水印"
            7 -> "圆角日历"
            8 -> "此刻打卡"
            9 -> "地点打卡"
            10 -> "执勤水印"
            11 -> "考勤打卡"
            12 -> "打卡"
            13 -> "共同抗疫"
            14 -> "早班会"
            15 -> "钢筋绑扎"
            16 -> "施工安全"
            17 -> "工程项目旁站"
            18 -> "机械使用台班时间记录"
            19 -> "施工前"
            20 -> "现场签证"
            22 -> "工程记录"
            23 -> "无遮挡水印"

            24 -> "秒表水印"
            25 -> "考勤打卡"
            // 27 is listed before 26, but each branch matches its own constants, so branch order
            // does not change which name is returned.
            27 -> "打卡"
            26 -> "时间地点天气"
            28 -> "2024"
            29, 30, 31, 32 -> "新年快乐"
            33 -> "喜迎2024"
            34, 35 -> "开工大吉"

            102 -> "维修保养"
            103 -> "汽车维修"
            104 -> "汽车保养"
            105 -> "现场查勘信息"
            106 -> "现场验标信息"

            107, 108 -> "外卖已送达"
            109 -> "物流运输"
            110 -> "装载过程"
            111 -> "物流配送"
            112 -> "冷链配送"
            113, 114 -> "车辆检查"

            115 -> "电器清洁"
            116 -> "家庭电器维修"
            117 -> "看护服务"
            118 -> "签收凭证"
            119 -> "家政服务"

            120 -> "巡店"
            121 -> "人员登记"
            122 -> "一客一换"
            123, 132 -> "日常消杀"

            124 -> "收市检查"
            125 -> "闭店检查"
            126 -> "食品留样"
            127 -> "盘点"
            128 -> "采购"
            129 -> "日常卫生"

            130, 131 -> "环境治理检查"
            133 -> "打好蓝天保卫战"
            134 -> "打好碧水保卫战"
            135 -> "打好净土保卫战"

            136 -> "污水治理检查"
            137 -> "污水治理"

            138 -> "内部自检水印"
            139 -> "保安巡检"
            140 -> "合格水印"

            141, 143 -> "闭店巡检"
            142 -> "不合格水印"
            144 -> "现场检查"

            145 -> "已检测"
            146, 148 -> "安全检查"
            147 -> "暂不处理"

            149 -> "待检测"
            150 -> "设备巡检"

            151 -> "失效单"

            // One branch may cover IDs from different categories: 152 is in type 17, 162 in type
            // 18 and 215 in type 23, and all three return the same name.
            152, 162, 215 -> "项目巡检"
            153 -> "质检不合格"
            154, 156, 158 -> "开工大吉"

            155 -> "厨房"
            157 -> "客厅"
            159 -> "卫生间"
            160 -> "施工进度"

            161 -> "主卧"
            163 -> "次卧"
            164 -> "材料进场"

            165 -> "交通安全"
            166 -> "今日工作打卡"
            167 -> "城市管理"
            168 -> "防震减灾"

            169, 171, 173 -> "仅限某事使用"
            170, 175 -> "工作汇报"

            172 -> "会议记录"
            174 -> "市场监管"

            176 -> "奋斗自拍"
            177 -> "施工内容"

            178 -> "地图水印"
            179 -> "二维码水印"

            180 -> "工作打卡高亮"
            181 -> "考勤高亮水印"

            182, 187, 190 -> "工作记录高亮"
            183 -> "拍摄人高亮"

            184 -> "工程高亮水印"
            185 -> "日常保洁"
            186 -> "绿化养护"

            188 -> "物业会议记录"
            189 -> "贴心服务·幸福守护"

            191, 192 -> "执勤巡逻"

            193 -> "考勤打卡"
            194 -> "门头"

            195 -> "工作时长水印"
            196 -> "日常拜访"
            197 -> "拍照路线水印"
            198 -> "巡店记录"
            199 -> "拍摄人水印"
            200 -> "现场活动"

            201 -> "陈列"
            202 -> "施工前"
            203 -> "班前早会"
            204 -> "施工中"
            205 -> "无遮挡水印"

            206, 208, 210 -> "施工后"
            207 -> "工程记录"

            209 -> "安装-浇筑流程"
            211 -> "工程验收"

            212 -> "施工安全"
            213 -> "班组点工统计"

            214 -> "工作面劳动力统计"
            216 -> "材料验收"

            217 -> "班前安全教育"
            218 -> "早班会"

            219 -> "上班打卡"
            220 -> "下班打卡"
            221 -> "考勤动销码"
            222 -> "自定义考勤"
            223 -> "考勤备注"
            224 -> "门店拜访"
            else -> "水印模板"
        }
    }

}
