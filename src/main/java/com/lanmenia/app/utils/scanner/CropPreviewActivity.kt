/*
 * Shows the image whose Uri comes in the "intent_uri" extra in a crop view and hands the crop back
 * to the caller. onCreate stores that Uri and loads it. A click on rotateImage saves the crop as a
 * JPEG temp file and finishes with RESULT_OK, with that file's Uri as the intent data. A click on
 * previewImage finishes with RESULT_CANCELED. After a configuration change the stored Uri is
 * loaded into the crop view again.
 */
package com.lanmenia.app.utils.scanner

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.CropImageBinding
import app.analytics.makeStatusBarTransparent
import com.lanmenia.app.app.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CropPreviewActivity : BaseActivity<CropImageBinding>() {

		private var imageUri: Uri? = null

		companion object {
		}

		/**
		 * Compresses the bitmap to JPEG at quality 60 in memory, writes those bytes to a new temp
		 * file and returns the file's Uri; with a null bitmap the file stays empty.
		 */
		private fun saveCroppedBitmap(cropped: Bitmap?): Uri? {
				val f: File = File.createTempFile("tmp_", ".jpg")

				val bos = ByteArrayOutputStream()

				cropped?.compress(Bitmap.CompressFormat.JPEG, 60, bos)
				val bitmapData = bos.toByteArray()

				// write the bytes in file
				val fos = FileOutputStream(f)
				fos.write(bitmapData)
				fos.flush()
				fos.close()
				return Uri.fromFile(f)
		}

		private fun onSaveClick(view: View?) {
				val croppedImage = binding.cropView.getCroppedImage()
				val uri = saveCroppedBitmap(croppedImage)

				// create intent and set image uri
				val intent = Intent()
				intent.data = uri
				setResult(Activity.RESULT_OK, intent)
				finish()
		}

		private fun onCancelClick(view: View?) {
				// return without a result intent
				setResult(Activity.RESULT_CANCELED)
				finish()
		}

		override fun getViewBinding(): CropImageBinding = CropImageBinding.inflate(layoutInflater)

		override fun onConfigurationChanged(newConfig: Configuration) {
				super.onConfigurationChanged(newConfig)

				// Loads the image again from the Uri stored in onCreate.
				binding.cropView.setImageUriAsync(imageUri)
		}

		override fun onCreate(savedInstanceState: Bundle?) {
				super.onCreate(savedInstanceState)
				setContentView(binding.root)

				// make status bar transparent
				window.apply {
						clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
						addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
						// Lets the layout extend under the now transparent status bar.
						decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						statusBarColor = Color.TRANSPARENT
				}

				makeStatusBarTransparent()

				imageUri = intent.getParcelableExtra("intent_uri")

				binding.cropView.setImageUriAsync(imageUri)
				binding.rotateImage.setOnClickListener { this.onSaveClick(it) }
				binding.previewImage.setOnClickListener { this.onCancelClick(it) }
		}
}
