/*
 * Shows an adventure's points either as a list or as a clustered Google map, with a sliding thumb
 * switching between the two children of a view switcher. Both views read from the activity-scoped
 * AdventureViewModel: the adapter is given adventure.points, while the map uses listPoints for the
 * camera, the cluster items and a dashed path. Tapping a list item or a marker's info window goes
 * through onItemClick, which opens PointDetailActivity. A true result from that activity refreshes
 * the list and rebuilds the clusters. The map is only usable after onMapReady, which must run
 * before setupCluster and drawPath.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.util.setAsOnlyItemDecoration
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointContract
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import hu.peltafen.onkormanyzatom.view.custom.MapInfoWindowAdapter
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import io.ticofab.androidgpxparser.parser.domain.Gpx

class AdventurePointsFragment : BaseFragment<FragmentAdventurePointsBinding>(), MapViewProvider, OnItemClickListener<Point>,
    OnMapReadyCallback {

    companion object {
        const val TAG = "PointsFragment"

        fun newInstance(): AdventurePointsFragment {
            return AdventurePointsFragment()
        }
    }

    /**
     * Assigned only in setupCluster, so onClusterChanged checks isInitialized before touching it.
     */
    lateinit var clusterManager: ClusterManager<Point>
    /**
     * Set in onMapReady; drawPath and setupCluster read it, so they are called only from there.
     */
    lateinit var map: GoogleMap
    /**
     * The switch functions return early when this already matches. Without that check a second tap
     * would call showNext or showPrevious again on the two-child switcher and cycle to the wrong
     * view.
     */
    private var viewType = 0 // 0: list, 1: map
    /**
     * Lazy because requireContext needs an attached fragment. Layer 0 is the list icon and layer 1
     * the map icon; startTransition fades toward the map icon and reverseTransition fades back.
     */
    private val thumbDrawable: TransitionDrawable by lazy {
        TransitionDrawable(
            arrayOf(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_list),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_outline)
            )
        )
    }
    /**
     * The completion check is passed as a function reference, so it is asked again on every bind.
     * This is why notifyDataSetChanged alone shows newly completed points.
     */
    private val pointsAdapter: AdventurePointsAdapter by lazy {
        AdventurePointsAdapter(this, viewModel::isPointCompleted)
    }
    private val viewModel: AdventureViewModel by activityViewModels()
    /**
     * -1 means no point detail is open; set in onItemClick just before launching.
     */
    private var currentPoint = -1L
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. The list
     * and clusters refresh only when the contract reports true and a point was launched.
     * currentPoint is reset in every case.
     */
    private val pointResult = registerForActivityResult(PointContract()) {
        if (it && currentPoint != -1L) {
            pointsAdapter.notifyDataSetChanged()
            onClusterChanged()
        }
        currentPoint = -1L
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_adventure_points
    }

    // The map view gets its lifecycle from the start: without onCreate it never becomes ready.
    override val mapView: MapView? get() = binding.map

    /**
     * doOnLayout waits until the switch container has a height. The list then gets bottom spacing
     * equal to that height plus the inset plus 32 dp, so the last item can scroll clear of the
     * floating switch. For example, a 48 px container, a 24 px inset and getDp16 of 40 px give 48
     * + 24 + 80 = 152 px.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        binding.switchContainer.doOnLayout {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = insets.getSystemBottom() + getDp16()
                it.layoutParams = params
            }
            binding.recyclerView.setAsOnlyItemDecoration(SpaceItemDecoration(bottom = it.height + insets.getSystemBottom() + getDp16() * 2))
        }
        binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.getSystemBottom()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter goes to the binding before setupAdapter submits the point list to it.
        binding.setAdapter(pointsAdapter)
        setupViews()
        setupAdapter()
    }

    private fun setupViews() {
        // Asynchronous: onMapReady is called later, so map-dependent setup lives there.
        binding.map.getMapAsync(this)
        binding.viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        binding.thumb.setImageDrawable(thumbDrawable)
        binding.switchList.setOnClickListener { switchToPoints() }
        binding.switchMap.setOnClickListener { switchToMap() }
    }

    private fun setupAdapter() {
        pointsAdapter.submitList(viewModel.adventure.points)
    }

    /**
     * Jumps the list to its top before showing it again. The thumb then animates over 300 ms from
     * its current x to 0 while the icon transition reverses over the same 300 ms.
     */
    private fun switchToPoints() {
        if (viewType == 0) return
        viewType = 0

        binding.thumb.clearAnimation()
        (getParentActivity() as? AdventureDetailActivity)?.run {
            showImage()
        }

        binding.recyclerView.scrollToPosition(0)
        binding.viewSwitcher.showPrevious()
        ValueAnimator.ofFloat(binding.thumb.x, 0f).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                    thumbDrawable.reverseTransition(300)
                }

                override fun onAnimationEnd(p0: Animator?) {
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }

            })
            addUpdateListener {
                binding.thumb.x = it.animatedValue as Float
            }
            start()
        }
    }

    private fun switchToMap() {
        if (viewType == 1) return
        viewType = 1

        binding.thumb.clearAnimation()
        (getParentActivity() as? AdventureDetailActivity)?.run {
            showImage(false)
        }
        binding.viewSwitcher.showNext()
        // The end x puts the thumb flush with the container's right edge. For example, a 200 px
        // container and an 80 px thumb give 120.
        ValueAnimator.ofFloat(binding.thumb.x, (binding.switchContainer.width - binding.thumb.width).toFloat()).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                    thumbDrawable.startTransition(300)
                }

                override fun onAnimationEnd(p0: Animator?) {
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {

                }

            })
            addUpdateListener {
                binding.thumb.x = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * The style is loaded inside runCatching, so a style resource that fails to load leaves the
     * default look instead of crashing. The camera first goes to the stored "problem_report"
     * settings, if any. When points exist, it then moves again to the centre of their bounds at
     * zoom 14.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            this.map = map
            val pointsList = viewModel.listPoints
            runCatching {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_style
                    )
                )
            }
            ConfigDBHelper.getMapSettings("problem_report")?.apply {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomLevel))
            }
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            for (it in viewModel.listPoints) {
                builder.include(it.latLng)
            }
            // LatLngBounds.Builder.build throws when nothing was included, so the bounds are built
            // only for a non-empty list.
            if (pointsList.isNotEmpty()) {
                val latLngBounds = builder.build()
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.center, 14.0f))
            }
            setupCluster()
            drawPath()

        }
    }

    private fun drawGpx() {
    }

    private fun onGpxParsed(gpx: Gpx) {
    }

    /**
     * Joins the points in list order with a 15 px line of 60 px dashes and 30 px gaps. A single
     * point or an empty list yields no visible segment.
     */
    private fun drawPath() {
        val polylineOptions = PolylineOptions()
            .color(ContextCompat.getColor(requireContext(), R.color.adventure_points_poly_color))
            .width(15F)
            .pattern(listOf(Dash(60f), Gap(30f)))
        viewModel.listPoints.forEach {
            polylineOptions.add(it.latLng)
        }
        map.addPolyline(polylineOptions)
    }

    /**
     * PointRenderer draws the items. The cluster click handler returns false, so the click is not
     * consumed and the map's default marker handling still runs. Registering the manager as the
     * camera idle listener lets it re-cluster after zooming or panning.
     */
    private fun setupCluster() {
        clusterManager = ClusterManager<Point>(requireContext(), map).also {
            it.renderer = PointRenderer(requireContext(), map, it)
        }
        clusterManager.setOnClusterItemInfoWindowClickListener {
            onItemClick(it)
        }
        clusterManager.markerCollection.setInfoWindowAdapter(
            MapInfoWindowAdapter(
                requireContext(),
                R.drawable.ic_adventure_point_arrow
            )
        )
        clusterManager.setOnClusterClickListener {
            return@setOnClusterClickListener false
        }
        clusterManager.setOnClusterItemInfoWindowClickListener {
            onItemClick(it)
        }
        map.setOnCameraIdleListener(clusterManager)
        onClusterChanged()
    }

    /**
     * Clearing before adding keeps repeated refreshes from duplicating items. cluster() forces a
     * re-render, so markers pick up changed point state.
     */
    private fun onClusterChanged() {
        if (::clusterManager.isInitialized) {
            clusterManager.clearItems()
            clusterManager.addItems(viewModel.listPoints)
            clusterManager.cluster()
        }
    }

    /**
     * Opens the detail screen only when AdventuresDBHelper reports the point as full. Otherwise a
     * no-connection message is shown and currentPoint stays -1.
     */
    override fun onItemClick(item: Point) {
        if (AdventuresDBHelper.isPointFull(item.id)) {
            currentPoint = item.id
            val intent = Intent(requireContext(), PointDetailActivity::class.java)
                .putExtra("adventure_id", viewModel.adventure.id)
                .putExtra("adventure_point_id", item.id)
            pointResult.launch(intent)
        } else {
            showMessageDialog(requireContext(), null, getString(R.string.error_no_connection))
        }
    }

    /**
     * MapView needs its lifecycle events forwarded by hand; this passes on low-memory events
     * before the fragment's own handling.
     */
    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

}
