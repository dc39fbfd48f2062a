/*
 * Draws the map markers for Point items grouped by a Google Maps ClusterManager, and the
 * clustering library calls it before it adds each marker. A lone point gets a marker titled with
 * its name, with an icon chosen by its completed flag. A group of two or more becomes a bubble
 * showing its size, capped at "10+". The bubble has the active background only when every point in
 * the group is completed.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

class PointRenderer(
    private val context: Context, map: GoogleMap, manager: ClusterManager<Point>
) : DefaultClusterRenderer<Point>(context, map, manager) {

  val point = ContextCompat.getDrawable(context, R.drawable.ic_marker)!!
  val inactivePoint = ContextCompat.getDrawable(context, R.drawable.ic_marker_inactive)!!

  /**
   * A single point is always drawn as its own marker, and two or more points that are close
   * together are merged.
   */
  override fun shouldRenderAsCluster(cluster: Cluster<Point>) = cluster.size > 1

  override fun onBeforeClusterItemRendered(mapObject: Point, markerOptions: MarkerOptions) {
    markerOptions.title(mapObject.name)
    // If the drawable cannot be loaded, no icon is set and the map's default marker appears.
    ContextCompat.getDrawable(context, if (mapObject.completed) R.drawable.ic_marker else R.drawable.ic_marker_inactive)?.toBitmap()
        ?.apply { markerOptions.icon(BitmapDescriptorFactory.fromBitmap(this)) }
  }

  override fun onBeforeClusterRendered(cluster: Cluster<Point>, markerOptions: MarkerOptions) {
    super.onBeforeClusterRendered(cluster, markerOptions)
    // For example, 11 points show "10+" and 10 points show "10".
    val text: String = if (cluster.size > 10) "10+" else cluster.size.toString()
    val iconGenerator = IconGenerator(context)
    // A single incomplete point is enough to give the whole cluster the inactive background.
    val backGround =
        if (cluster.items.all { it.completed }) R.drawable.gradient_main_reverse_circle else R.drawable.gradient_inactive_circle
    iconGenerator.setBackground(ContextCompat.getDrawable(context, backGround))
    iconGenerator.setTextAppearance(R.style.MapClusterItemTextAppearance)
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text)))
  }
}
