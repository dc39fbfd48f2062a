/*
 * Decides how city cards are drawn on a Google map through the maps clustering utility. Groups of
 * two or more become one round icon with a count, and a single card keeps a marker with its title
 * and category icon. The renderer only fills MarkerOptions before the library adds each marker;
 * the library decides when clusters form and when they are drawn again.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.util.createCityCardCategoryBitmap

class CityCardRenderer(
    private val context: Context, map: GoogleMap, manager: ClusterManager<CityCard>
) : DefaultClusterRenderer<CityCard>(context, map, manager) {

    /**
     * Two or more cards draw as one cluster icon, and a single card keeps its own marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CityCard>) = cluster.size > 1

    /**
     * The title comes from the card's getTitle and is set whether or not a category icon is found.
     */
    override fun onBeforeClusterItemRendered(item: CityCard, markerOptions: MarkerOptions) {
        markerOptions.title(item.getTitle())
        // The card's category icon; without a stored category image the default marker stays.
        createCityCardCategoryBitmap(context, item)?.let { markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it)) }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CityCard>, markerOptions: MarkerOptions) {
        // The default cluster options are filled in first, and then the icon is replaced with the
        // custom one.
        super.onBeforeClusterRendered(cluster, markerOptions)
        // The label is capped: a cluster of 7 cards shows "7", and one of 11 or more shows "10+".
        val text: String = if (cluster.size > 10) "10+" else cluster.size.toString()
        // A new IconGenerator is made for each cluster drawn. Its background and text style must
        // be set before makeIcon renders the label into a bitmap.
        val iconGenerator = IconGenerator(context)
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_main_reverse_circle))
        iconGenerator.setTextAppearance(R.style.MapClusterItemTextAppearance)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text)))
    }
}
