package hu.peltafen.onkormanyzatom.data.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import java.io.File

/**
 * Images unpacked from the config's image archive (the city card category icons among them) and
 * the offline education trail images, both under the app's files dir.
 */
object ImageProvider {

    fun getParentDir(context: Context) = File(context.filesDir, "images")

    fun getEducationTrailParentDir(context: Context) = File(context.filesDir, "education_trail_images")

    /**
     * The category's image is the file named by the last segment of its filterImage; null when the
     * category or its file is missing.
     */
    fun getCityCardCategoryBmp(context: Context, categoryId: Long): Bitmap? =
        ConfigDBHelper.cityCardCategories.firstOrNull { it.id == categoryId }?.let { getCityCardCategoryBmp(context, it) }

    fun getCityCardCategoryDrawable(context: Context, categoryId: Long): Drawable? =
        getCityCardCategoryBmp(context, categoryId)?.let { BitmapDrawable(context.resources, it) }

    fun getCityCardCategoryDrawable(context: Context, category: CityCardCategory): Drawable? =
        getCityCardCategoryBmp(context, category)?.let { BitmapDrawable(context.resources, it) }

    private fun getCityCardCategoryBmp(context: Context, category: CityCardCategory): Bitmap? {
        val file = File(getParentDir(context), category.image?.substringAfterLast("/") ?: return null)
        return if (file.isFile) BitmapFactory.decodeFile(file.path) else null
    }
}
