package hu.peltafen.onkormanyzatom.data.model.adventure

/**
 * The task of scanning the point's QR code.
 */
data class QrTask(val qrCode: String) : CompletableTask {
    override var isCompleted: Boolean = false
}
