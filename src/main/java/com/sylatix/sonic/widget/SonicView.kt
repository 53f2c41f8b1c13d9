/*
 * Draws a colored background with a large rounded arc shape behind a centered SVG image, all sized
 * from the view's own dimensions. Whenever the measured size changes, onMeasure rebuilds
 * SonicBackgroundAttributes, which picks the layout ratios that both onDraw and the image's side
 * margins use. The image stays invisible until the first nonzero measurement, so nothing shows
 * before the attributes exist. keepBackground switches the custom drawing on or off and triggers a
 * redraw, and setSvg swaps the displayed image.
 */
package com.sylatix.sonic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.sylatix.sonic.R
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.sylatix.sonic.layoutdetector.HorizontalLayout
import com.sylatix.sonic.layoutdetector.SonicBackgroundAttributes

import kotlin.math.roundToInt

/**
 * View that hosts the Sonic animation.
 * Adds the Sonic background and arc based on the view attributes
 * @property sonicBackgroundAttributes the backround attributes for this view
 */
class SonicView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Last measured size; onMeasure rebuilds the attributes and margins only when the new size
     * differs from these.
     */
    private var lastWidth = 0
    private var lastHeight = 0
    /**
     * Assigned only in onMeasure after a nonzero measurement; onDraw reads it, relying on a
     * measure pass having run first.
     */
    private lateinit var sonicBackgroundAttributes: SonicBackgroundAttributes
    private val svgImageView: SVGImageView = SVGImageView(context, null, 6)

    /**
     * Redraws on every change so the background appears or disappears at once.
     */
    var keepBackground: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // FrameLayout skips onDraw by default; this makes the custom background drawing run.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        svgImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SonicView)
        // Reads the first styleable attribute, falling back to true when it is absent.
        keepBackground = styledAttrs.getBoolean(0, true)
        styledAttrs.recycle()
        addView(svgImageView)
        // Kept hidden until onMeasure has computed the margins.
        svgImageView.visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If either dimension wraps content, both dimensions are replaced with the default size
        // resources.
        if (layoutParams.height == FrameLayout.LayoutParams.WRAP_CONTENT || layoutParams.width == FrameLayout.LayoutParams.WRAP_CONTENT) {
            layoutParams.height =
                resources.getDimensionPixelSize(bcr.movil.R.dimen.sonic_default_height)
            layoutParams.width =
                resources.getDimensionPixelSize(bcr.movil.R.dimen.sonic_default_width)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (keepBackground) {
            // Guards against drawing before a measurement has built the attributes.
            if (measuredWidth > 0 && measuredHeight > 0) {
                val bkgPaint = Paint()
                bkgPaint.isAntiAlias = true
                bkgPaint.color = context.getColor(bcr.movil.R.color.sonic_background)
                val arcRect = Paint()
                arcRect.isAntiAlias = true
                arcRect.color = context.getColor(bcr.movil.R.color.sonic_arc_background)
                canvas?.drawPaint(bkgPaint)
                var bottomRect: Rect? = null
                // The shape spans from the offsets times width to sizeScale times width on both
                // axes, with corner radius half of sizeScale times width. For example, a square
                // layout on a 300-wide view gives left -23.1, top -29.4, right and bottom 630, and
                // radius 315.
                canvas?.apply {
                    // Draw Arc inside background
                    drawRoundRect(
                        RectF(
                            sonicBackgroundAttributes.layout.leftOffset * sonicBackgroundAttributes.width,
                            sonicBackgroundAttributes.layout.topOffset * sonicBackgroundAttributes.width,
                            sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width,
                            sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width,
                        ),
                        sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width / 2,
                        sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width / 2,
                        arcRect
                    )
                }
                // Fills the area below the shape's top plus its radius with the arc color when
                // that point lies inside the view; horizontal layouts skip this. For example, a
                // vertical 200x400 view gives -55.6 plus 275, rounded to 219, so a rectangle is
                // drawn from y 219 to 400.
                if (sonicBackgroundAttributes.layout !is HorizontalLayout &&
                    (sonicBackgroundAttributes.layout.topOffset * sonicBackgroundAttributes.width + (sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width / 2)).roundToInt()
                        .toFloat() < sonicBackgroundAttributes.height
                ) {
                    // Draw a rectangle under arc if
                    //  not horizontal
                    //  top + arc height / 2
                    //  rounded < view height
                    bottomRect = Rect(
                        0,
                        (sonicBackgroundAttributes.layout.topOffset * sonicBackgroundAttributes.width + sonicBackgroundAttributes.layout.sizeScale * sonicBackgroundAttributes.width / 2).roundToInt(),
                        sonicBackgroundAttributes.width.roundToInt(),
                        sonicBackgroundAttributes.height.roundToInt()
                    )
                }
                bottomRect?.apply {
                    canvas?.drawRect(this, arcRect)
                }
            }
        } else {
            // Without the background, falls back to the standard FrameLayout drawing.
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Zero sizes are ignored, so the first real measurement both creates the attributes and
        // reveals the image.
        if (measuredWidth != 0
            && measuredHeight != 0
            && (lastWidth != measuredWidth
                    || lastHeight != measuredHeight)
        ) {
            lastWidth = measuredWidth
            lastHeight = measuredHeight
            sonicBackgroundAttributes =
                SonicBackgroundAttributes(
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                )

            // Horizontal inset proportional to width; for example, the horizontal ratio 0.35 on a
            // 600-wide view gives 210 px on each side.
            val margin =
                sonicBackgroundAttributes.layout.marginRatio * sonicBackgroundAttributes.width
            val frameLayoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayoutParams.marginStart = margin.roundToInt()
            frameLayoutParams.marginEnd = margin.roundToInt()
            // Replacing the layout params requests a new layout pass for the image.
            svgImageView.layoutParams = frameLayoutParams

            if (svgImageView.visibility == View.INVISIBLE) {
                svgImageView.visibility = View.VISIBLE
            }
            // Redraws so the background uses the newly computed attributes.
            invalidate()
        }
    }

    /**
     * Swaps the displayed SVG; the image's visibility is still controlled by measurement.
     */
    internal fun setSvg(svg: SVG) {
        svgImageView.setSVG(svg)
    }

}
