package hu.peltafen.onkormanyzatom.view.add_problem

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentAddProblemCameraBinding
import hu.peltafen.onkormanyzatom.util.problemImageDirectory
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import java.io.File

/**
 * The picture of the report, in the activity's camera area. This device has no camera, so the
 * picture is chosen from a file; it is copied into problemImageDirectory, which the activity
 * deletes when it is destroyed. The pick button shows while the area is open.
 */
class AddProblemCameraFragment : BaseFragment<FragmentAddProblemCameraBinding>() {

    private val picture by lazy { File(problemImageDirectory(requireContext()), "problem.jpg") }

    val hasImage: Boolean get() = picture.isFile

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImagePicked(it) }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_add_problem_camera

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pick.visibility = View.GONE
        binding.pick.setOnClickListener { pickImage.launch("image/*") }
        showImage()
    }

    fun getImageFile(): File? = picture.takeIf { it.isFile }

    private fun onImagePicked(uri: Uri) {
        // The earlier picture is lost only once the copy has started to overwrite it.
        var overwritten = false
        val copied = runCatching {
            requireContext().contentResolver.openInputStream(uri)!!.use { input ->
                overwritten = true
                picture.outputStream().use { input.copyTo(it) }
            }
        }.isSuccess
        if (copied) {
            showImage()
            (activity as AddProblemActivity).onImageTaken()
        } else {
            if (overwritten) {
                picture.delete()
                binding.image.setImageDrawable(null)
            }
            Toast.makeText(requireContext(), R.string.add_problem_image_load_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showImage() {
        if (hasImage) binding.image.setImageBitmap(BitmapFactory.decodeFile(picture.path))
    }

    /**
     * Nothing runs without a camera device, so there is nothing to stop.
     */
    fun stopCamera() = Unit

    fun onFragmentOpenStarted() {
        binding.pick.alpha = 0f
        binding.pick.visibility = View.VISIBLE
    }

    fun onFragmentOpenEnded() {
        binding.pick.alpha = 1f
    }

    fun onFragmentOpenedOffset(offset: Float) {
        binding.pick.alpha = offset
    }

    fun onFragmentCloseStarted() = Unit

    fun onFragmentCloseEnded() {
        binding.pick.visibility = View.GONE
    }

    companion object {
        fun newInstance() = AddProblemCameraFragment()
    }
}
