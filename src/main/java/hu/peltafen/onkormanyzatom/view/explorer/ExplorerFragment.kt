/*
 * Starts the QR scanner when the scan button is tapped and turns the first scanned code into a
 * trail lookup through ExplorerViewModel. A successful lookup opens ExplorerDetailActivity with
 * the result in its EDUCATION_TRAIL extra, and a failure goes to resolveNetworkError.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentExplorerBinding
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.explorer_detail.ExplorerDetailActivity
import hu.peltafen.onkormanyzatom.view.qr_scanning.QRScanningContract

/**
 * Educational trail / explorer: a scanned QR code opens its trail.
 */
class ExplorerFragment : BaseFragment<FragmentExplorerBinding>() {

    companion object {
        const val TAG = "ExplorerFragment"

        fun newInstance() = ExplorerFragment()
    }

    private val viewModel: ExplorerViewModel by viewModels()

    /**
     * Registered as a field so it exists before the fragment starts, as activity result
     * registration requires. A null or empty result is ignored, and only the first of several
     * codes is looked up.
     */
    private val qrScanning = registerForActivityResult(QRScanningContract()) { codes ->
        codes?.firstOrNull()?.let { openTrail(it) }
    }

    override fun getLayoutResId() = R.layout.fragment_explorer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from launch is swallowed, so a tap that can't start the scanner does
        // nothing.
        binding.scan.setOnClickListener { runCatching { qrScanning.launch(Unit) } }
    }

    /**
     * Looks the trail up by its QR code and shows it.
     */
    fun openTrail(qr: String) {
        // The result can arrive after the fragment is detached; the isAdded check keeps
        // requireContext from throwing then.
        viewModel.fetchTrails(qr) { result ->
            if (!isAdded) return@fetchTrails
            result.onSuccess {
                startActivity(Intent(requireContext(), ExplorerDetailActivity::class.java)
                    .putExtra(ExplorerDetailActivity.EDUCATION_TRAIL, it))
            }.onFailure { resolveNetworkError(it) }
        }
    }
}
