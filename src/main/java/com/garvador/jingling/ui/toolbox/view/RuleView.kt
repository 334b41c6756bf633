/*
 * Draws a horizontal ruler with a tick every 0.1 cm and a label at every whole centimetre, along
 * both the top and bottom edges, plus a draggable slider line whose distance from the ruler's zero
 * point is the measurement. The tick spacing comes from cm2px, so it depends on a stored
 * calibration scale and on the screen density. Drags change currentScale through setCurrentScale,
 * which reports the total distance lastScale + currentScale to scaleChangeCallback. continueSum
 * folds currentScale into lastScale, so the ruler shifts left and measuring can continue past one
 * screen width, and reset clears both values. onDraw paints the ticks and labels, and
 * onDrawForeground paints the shaded measured area, slider line and slider bitmap over them.
 */
package com.garvador.jingling.ui.toolbox.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.garvador.jingling.R
import com.garvador.jingling.utils.SharePreferenceUtils
import java.text.DecimalFormat

/**
 * 刻度尺组件
 *
 */
class RuleView : View{

    /**
     * 滑块偏移量
     */
    private var currentScale = 0f
    /**
     * Distance in pixels measured by earlier segments, while currentScale counts from startX
     * within the current segment; continueSum adds currentScale to this value, and onDraw and the
     * mask subtract it from their x positions so the ruler scrolls left by this amount.
     */
    private var lastScale =0f
    /**
     * 比例尺画笔
     */
    private val scalePaint: Paint

    /**
     * 文字画笔
     */
    private val textPaint: TextPaint

    /**
     * 滑块遮罩画笔
     */
    private val maskingPaint: Paint

    /**
     * 滑块画笔
     */
    private val markingPaint: Paint

    /**
     * Decoded from R.drawable.ic_scale_slider on the first onDrawForeground call and reused after
     * that.
     */
    private var sliderBitmap: Bitmap? = null

    /**
     * Pointer x from ACTION_DOWN or from the last move that passed allowDrag; it is updated even
     * when the bounds check then rejects that move.
     */
    var mTouchX = 0f

    /**
     * Set only when ACTION_DOWN lands near the slider line, and cleared on ACTION_UP or
     * ACTION_CANCEL; moves are ignored while it is false.
     */
    var isDragging = false

    /**
     * The pattern "0.0" gives one decimal place, so the whole-centimetre labels read 0.0, 1.0, 2.0
     * and so on.
     */
    private var format : DecimalFormat= DecimalFormat("0.0")

    /**
     * 过滤 是否允许拖动
     */
    var allowDrag: ((gapCount: Float, gapWidth: Float) -> Boolean)? = null

    /**
     * 缩放变化回调
     */
    var scaleChangeCallback: ((gapCount: Float, gapWidth: Float) -> Unit)? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * All three stroked paints share rule_scale_width, and the drawing code shifts each tick, mask
     * and slider x left by half of that width.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        scalePaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#979797")
            style = Paint.Style.FILL
            strokeWidth = resources.getDimension(R.dimen.rule_scale_width)
        }

        textPaint = TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FF333333")
            textSize = resources.getDimension(R.dimen.rule_scale_text_size)
        }

        // 滑块遮罩画笔
        maskingPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#80B1E8FE")
            style = Paint.Style.FILL
            strokeWidth = resources.getDimension(R.dimen.rule_scale_width)
        }

        markingPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#802FA3FB")
            style = Paint.Style.FILL
            strokeWidth = resources.getDimension(R.dimen.rule_scale_width)
        }
    }

    private fun calculateTextWidth(text: String?): Float {
        if (TextUtils.isEmpty(text)) {
            return 0f
        }
        return textPaint.measureText(text)
    }
    // 注释解释：
    // 1. 定义了一个Kotlin函数，用于计算文本宽度。
    // 2. 输入参数text为需要计算宽度的文本，类型为String?，可以为空。
    // 3. 如果text为空，则返回0f。
    // 4. 如果text不为空，则使用textPaint的measureText函数计算文本宽度，并返回该宽度。


    private fun getGapWidth(): Float {
        // One tick spacing is 0.1 cm in pixels; cm2px supplies the calibration and density terms.
        return context.cm2px(0.1f)
    }

    private fun getRuleScaleDecimal(): Float {
        return resources.getDimension(R.dimen.rule_scale_decimal)
    }

    private fun getRuleScaleHalf(): Float {
        return resources.getDimension(R.dimen.rule_scale_half)
    }

    private fun getRuleScaleInteger(): Float {
        return resources.getDimension(R.dimen.rule_scale_integer)
    }

    private fun getRuleScaleTextGap(): Float {
        return resources.getDimension(R.dimen.rule_scale_text_gap)
    }

    /**
     * startX 从rule_text 偏移
     * @return rule_text 尺寸的像素值
     */
    private fun getStartX(): Float {
        return resources.getDimension(R.dimen.rule_text)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gapWidth = getGapWidth()
        val startX = getStartX()
        // Int.MAX_VALUE only serves as an open upper bound. For example, with gapWidth ≈ 18.9 px,
        // width 1080 and lastScale 0, ticks i = 0..57 are drawn, and i = 58 breaks out.
        for (i in 0 until Int.MAX_VALUE) {
            val offset = i * gapWidth
            if (offset < width + lastScale) {
                // 计算刻度长度
                val ruleScale = when {
                    i % 10 == 0 -> getRuleScaleInteger()
                    i % 10 == 5 -> getRuleScaleHalf()
                    else -> getRuleScaleDecimal()
                }
                // 顶部绘制刻度
                // x2 相同，y1开始坐标、y2刻度长度绘制刻度
                canvas.drawLine(
                    offset - lastScale- scalePaint.strokeWidth / 2 + startX, 0f,
                    offset - lastScale- scalePaint.strokeWidth / 2 +startX, ruleScale, scalePaint
                )
                // 底部绘制刻度
                canvas.drawLine(
                    (offset - lastScale -scalePaint.strokeWidth / 2) + startX, height - ruleScale,
                    (offset - lastScale -scalePaint.strokeWidth / 2) + startX, height.toFloat(), scalePaint
                )

                // 绘制文字
                if (i % 10 == 0) {
                    // i / 10 is integer division, so i = 30 yields 3, which is formatted as "3.0";
                    // labels occur only where i % 10 == 0, so nothing is truncated.
                    val text = format.format(i / 10)
                    val textWidth = calculateTextWidth(text)
                    //比例尺值的偏移，顶部绘制
                    canvas.drawText(
                        text,
                        (offset - lastScale-textWidth / 2 + startX),
                        getRuleScaleInteger() + getRuleScaleTextGap(),
                        textPaint
                    )
                    // 底部绘制刻度值
                    canvas.drawText(
                        text,
                        (offset -lastScale- textWidth / 2 + startX),
                        height - getRuleScaleInteger() - getRuleScaleTextGap(),
                        textPaint
                    )
                }
            } else {
                break
            }
            // 代码逻辑：循环绘制刻度，顶部和底部绘制刻度，绘制文字，判断是否需要跳出循环
            // 注释讲解：1. 循环变量i表示当前绘制的刻度，与gapWidth相乘得到当前刻度的偏移量
            //          2. 判断是否需要继续绘制刻度，如果偏移量小于控件宽度+累计偏移量，则继续绘制
            //          3. 根据当前刻度的值，计算刻度长度
            //          4. 顶部绘制刻度，从y=0绘制到刻度长度
            //          5. 底部绘制刻度，从控件底部向上绘制刻度长度
            //          6. 判断是否需要绘制文字，如果i为10的倍数，则需要绘制文字
            //          7. 绘制文字，文字位置为offset，文字宽度由calculateTextWidth计算得出，文字颜色由textPaint设置
            //          8. 判断是否需要跳出循环，如果偏移量大于等于控件宽度+累计偏移量，则跳出循环

        }
    }

    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        val startX = getStartX()

        // The shaded area runs from the ruler's zero point, startX - lastScale, to the slider
        // line, so after continueSum its left end lies off-canvas; with both corner radii 0 it is
        // a plain rectangle.
        canvas?.drawRoundRect(
            startX - lastScale- markingPaint.strokeWidth / 2,
            0f,
            currentScale - markingPaint.strokeWidth / 2 + startX,
            height.toFloat(),
            0f,
            0f,
            maskingPaint
        )
        // 绘制滑块线
        canvas?.drawLine(currentScale - markingPaint.strokeWidth / 2 + startX, 0f, currentScale - markingPaint.strokeWidth / 2 + startX, height.toFloat(), markingPaint)
        if (sliderBitmap == null) {
            sliderBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_scale_slider)
        }
        sliderBitmap?.let {
            // Centres the bitmap horizontally on the slider line and vertically in the view.
            canvas?.drawBitmap(
                it,
                currentScale - markingPaint.strokeWidth / 2 + startX - it.width / 2f,
                height / 2f - it.height / 2f,
                null
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isTouchOnLine(event.x, event.y)) {
                    isDragging = true
                    mTouchX = event.x
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // allowDrag receives the total distance before this move is applied; a null filter
                // lets every move through.
                if (isDragging && (allowDrag == null || allowDrag?.invoke(
                        currentScale+lastScale,
                        getGapWidth()
                    ) == true)
                ) {
                    // A move is dropped when it would put the slider left of startX or past the
                    // right edge; for example, with startX 40 and width 1080, currentScale stays
                    // within 0..1040.
                    val offsetX = event.x - mTouchX
                    mTouchX = event.x

                    // 防止滑块超出左右边界
                    if (currentScale + offsetX >= 0 && currentScale + offsetX + getStartX() <= width) {
                        // 更新偏移量
                        setCurrentScale(currentScale + offsetX)

                        // 重新绘制布局
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL-> {
                isDragging = false
            }
        }
        // Returning true for every event keeps this view as the receiver of the whole gesture,
        // including gestures that start away from the slider line.
        return true
    }

    /**
     * 触摸点是否落在滑块线左右30像素内
     */
    private fun isTouchOnLine(x: Float, y: Float): Boolean {
        val startX = getStartX()
        // Only x is tested, so a touch at any height within the band starts a drag.
        return x <= currentScale - markingPaint.strokeWidth / 2 + startX + 30 && currentScale - markingPaint.strokeWidth / 2 + startX - 30 <= x
    }

    /**
     * 设置当前滑块偏移的位置
     */
    private fun setCurrentScale(currentScale: Float) {
        this.currentScale = currentScale
        // Every change, including the zeroing done by continueSum and reset, reports the total
        // together with the tick spacing; total / gapWidth gives the distance in 0.1 cm steps.
        scaleChangeCallback?.invoke(lastScale+currentScale, getGapWidth())
    }

     fun continueSum() {
         // For example, lastScale 0 and currentScale 300 become lastScale 300 and currentScale 0.
         // The reported total stays 300, and the ruler is redrawn 300 px further left, so the
         // measured point sits at startX, where the slider now is.
         lastScale = lastScale+currentScale
        setCurrentScale(0f)
        // 重新绘制布局
        invalidate()
    }

    fun reset() {
        // Clears both offsets, so the slider and the ruler's zero point return to startX and the
        // callback reports 0.
        this.lastScale = 0f
        setCurrentScale(0f)
        // 重新绘制布局
        invalidate()
    }
    // 从cm转换成像素
    fun Context.cm2px(f: Float): Float {
        // 2.54 converts centimetres to inches, and 160 dpi is the baseline that
        // displayMetrics.density scales; the stored calibration multiplies the result. For
        // example, with calibration 1 and density 3, 0.1 cm gives 0.1 / 2.54 * 480 ≈ 18.9 px.
        return SharePreferenceUtils.getCalibrationScale(this).toFloat() * f / 2.54f * 160.0f * resources.displayMetrics.density
    }

    // 从in转换成像素
    fun Context.in2px(f: Float): Float {
        // No calibration factor is applied here, unlike cm2px.
        return f * 160.0f * resources.displayMetrics.density
    }
}
