package hu.peltafen.onkormanyzatom.view.qr_scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Scans a QR code with the ZXing barcode scanner's public SCAN intent; the result holds the
 * scanned text, null when nothing was scanned.
 */
class QRScanningContract : ActivityResultContract<Unit, Array<String>?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_MODE", "QR_CODE_MODE")

    override fun parseResult(resultCode: Int, intent: Intent?): Array<String>? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getStringExtra("SCAN_RESULT")?.let { arrayOf(it) }
    }
}
