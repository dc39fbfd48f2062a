/*
 * Bitmap and drawable helpers for the app's UI. They build Paint objects, compute centered scaled
 * rectangles, create the dashboard background, cut the part of one view's background that lies
 * under another view, and compose category icons over circular backgrounds. Each function creates
 * its own Canvas over a new bitmap and returns the result, so no state is shared between calls.
 * Both icon builders draw the icon at half the output size and centered, on a gradient or colored
 * circle.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider

/**
 * A style or stroke width passed as null leaves the Paint default in place.
 */
fun Paint(
    @ColorInt color: Int,
    style: Paint.Style? = null,
    strokeWidth: Float? = null
): Paint {
    return Paint().apply {
        this.color = color
        style?.let { this.style = it }
        strokeWidth?.let { this.strokeWidth = it }
    }
}

/**
 * The rectangle has the same center with both sides multiplied by scale. A 200x100 bitmap at 0.5
 * gives scaled 100x50 and center (100,50), so Rect(50,25,150,75). Integer division can make odd
 * sizes a pixel short.
 */
fun Bitmap.scaleCentered(scale: Float): Rect {
    val scaledSize = Point((this.width * scale).toInt(), (this.height * scale).toInt())
    val center = Point(this.width / 2, this.height / 2)
    return Rect(
        center.x - scaledSize.x / 2,
        center.y - scaledSize.y / 2,
        center.x + scaledSize.x / 2,
        center.y + scaledSize.y / 2
    )
}

fun Context.createDashboardBackground(
    size: Size,
    startCenter: Point,
    startSize: Float,
    startOffsetDistance: Int = resources.getDimensionPixelSize(R.dimen.dashboard_bg_circle_start_offset),
    exp: Float = 1.5f
): Bitmap {
    // The returned bitmap has the requested size and is filled with dashboard_bg_color.
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).drawColor(ContextCompat.getColor(this@createDashboardBackground, R.color.dashboard_bg_color))
    }
    val circlePaint = Paint(
        ContextCompat.getColor(this, R.color.dashboard_circle_color),
        Paint.Style.STROKE,
        resources.getDimensionPixelSize(R.dimen.dashboard_bg_cicle_stroke_width).toFloat()
    )
    val fencePoint = PointF(startCenter)

    return bitmap
}

/**
 * Returns the part of source's background that lies under target, clipped to the background.
 * Returns null when target starts above or left of source, has no area, does not overlap the
 * background, or the background has no size.
 */
fun cropPartBg(source: View, target: View): Bitmap? {
    val sourceRect = source.getGlobalVisibleRect()
    // Shifts target's rectangle into source-relative coordinates. A source at (100,200) and a
    // target at (130,260) give a crop starting at (30,60).
    val cropRect = target.getGlobalVisibleRect().apply {
        offset(-sourceRect.left, -sourceRect.top)
    }
    val isValidCrop = cropRect.left >= 0 && cropRect.top >= 0 && cropRect.width() > 0 && cropRect.height() > 0
    if (!isValidCrop) return null
    val background = source.background
    if (background.bounds.width() <= 0 || background.bounds.height() <= 0) return null

    // The background is rendered at its own bounds size, so the crop coordinates line up with the
    // drawable's pixels.
    val backgroundBmp = background.toBitmap(background.bounds.width(), background.bounds.height())
    // intersect clips cropRect in place to the bitmap and returns false when the two do not
    // overlap.
    if (!cropRect.intersect(0, 0, backgroundBmp.width, backgroundBmp.height)) return null

    return Bitmap.createBitmap(
        backgroundBmp,
        cropRect.left,
        cropRect.top,
        cropRect.width(),
        cropRect.height()
    )
}

/**
 * Returns null when either the category image or the gradient drawable is missing. The gradient is
 * rendered at the category image's size and config, so both layers line up pixel for pixel.
 */
fun createCityCardCategoryBitmap(context: Context, cityCard: CityCard): Bitmap? {
    val categoryBitmap = ImageProvider.getCityCardCategoryBmp(context, cityCard.category.id) ?: return null
    val backgroundBmp = ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle)
        ?.toBitmap(
            categoryBitmap.width,
            categoryBitmap.height,
            categoryBitmap.config
        ) ?: return null

    val outputBitmap = Bitmap.createBitmap(
        categoryBitmap.width,
        categoryBitmap.height,
        categoryBitmap.config
    )
    Canvas(outputBitmap).apply {
        drawBitmap(backgroundBmp, 0f, 0f, null)
        // A null source rectangle draws the whole category image scaled into the centered
        // half-size rectangle.
        drawBitmap(
            categoryBitmap,
            null,
            categoryBitmap.scaleCentered(0.5f),
            null
        )
    }

    // Both input bitmaps are recycled once drawn, and only the new output bitmap is returned to
    // the caller.
    categoryBitmap.recycle()
    backgroundBmp.recycle()
    return outputBitmap
}

fun createCategoryDrawable(context: Context, category: Article.Category): Drawable? {
    val isFilterAll = (category == Article.Category.ALL)
    // mutate() keeps the tint set below from changing other users of the shared ic_filter
    // drawable.
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_filter)?.mutate() ?: return null
    val size = context.resources.getDimensionPixelSize(R.dimen.toolbar_extra_icon_size)
    val half = size / 2f
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    // ALL gets the gradient circle with an untinted icon. Every other category gets a circle
    // filled with its background color and an icon tinted with its text color.
    if (isFilterAll) {
        ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle)?.let {
            canvas.drawBitmap(it.toBitmap(size, size), 0f, 0f, null)
        }
    } else {
        canvas.drawCircle(half, half, half, Paint(category.parseBackgroundColor(), Paint.Style.FILL))
        drawable.setTint(category.parseTextColor())
    }

    // The icon is half the output size and offset by a quarter. With a 48px size, a 24px icon is
    // drawn at (12,12), centered.
    canvas.drawBitmap(
        drawable.toBitmap(half.toInt(), (half).toInt()),
        half / 2f,
        half / 2f,
        null
    )
    return BitmapDrawable(context.resources, output)
}
