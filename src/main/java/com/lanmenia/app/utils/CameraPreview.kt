/*
 * Shows a single image full screen, either a local Uri from the camera flow or a remote URL, and
 * reports the user's choice to the caller. onCreate reads the extras into useUri, uri and url and
 * loads the image with Glide. In Uri mode, the confirm and cancel buttons return RESULT_OK or
 * RESULT_CANCELED. In URL mode those buttons are hidden and a back control finishes without
 * setting a result. onConfigurationChanged reloads the image from whichever source was stored.
 */
package com.lanmenia.app.utils

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.makeStatusBarTransparent
import app.databinding.MapViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanmenia.app.app.BaseActivity

class CameraPreview : BaseActivity<MapViewBinding>() {

    private var uri: Uri? = null
    private var url: String? = null

    private fun onConfirmClick(view: View) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * No setResult call, so the caller receives the default RESULT_CANCELED.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCancelClick(view: View) {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        val extraUri = "intent_uri"
        val extraUrl = "intent_url"
        val extraByUri = "intent_by_uri"
        /**
         * CameraActivity passes 543 to startActivityForResult and checks for it in
         * onActivityResult.
         */
        val requestCode: Int = 543
    }

    /**
     * Stays true unless the caller passes extraByUri as false.
     */
    private var useUri = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val zoomImageView = getBinding<MapViewBinding>().zoomImageView

        if (useUri) {
            Glide.with(this).load(uri).into(zoomImageView)
        } else {
            Glide.with(this).load(url).into(zoomImageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getBinding<MapViewBinding>().root)

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            statusBarColor = Color.TRANSPARENT
        }

        makeStatusBarTransparent()

        useUri = intent.getBooleanExtra(extraByUri, true)

        if (useUri) {
            uri = intent.getParcelableExtra(extraUri)

            // DiskCacheStrategy.DATA keeps the original source bytes on disk, not resized copies.
            Glide.with(getBinding<MapViewBinding>().zoomImageView).load(uri).diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).into(getBinding<MapViewBinding>().zoomImageView)
        } else {
            url = intent.getStringExtra(extraUrl)

            Glide.with(getBinding<MapViewBinding>().zoomImageView).load(url).diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).into(getBinding<MapViewBinding>().zoomImageView)

            // A remote image has nothing to confirm, so both decision buttons are hidden.
            getBinding<MapViewBinding>().secondButton.visibility = View.GONE

            getBinding<MapViewBinding>().firstButton.visibility = View.GONE

            getBinding<MapViewBinding>().imageView.visibility = View.VISIBLE

            getBinding<MapViewBinding>().imageView.setOnClickListener(this::onBackClick)
        }

        // These listeners are set in both modes, but in URL mode the buttons are hidden.
        getBinding<MapViewBinding>().secondButton.setOnClickListener(this::onConfirmClick)

        getBinding<MapViewBinding>().firstButton.setOnClickListener(this::onCancelClick)
    }

    override fun getViewBinding(): MapViewBinding {
        return MapViewBinding.inflate(layoutInflater)
    }
}
