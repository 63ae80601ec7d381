/*
 * Turns inflated marker layouts into map marker icons. Each layout is inflated once, on first use,
 * and the same view is reused for every icon of that kind. renderToBitmap sizes the view to its
 * content and draws it into a new bitmap. Each create method wraps that bitmap in a
 * BitmapDescriptor and then recycles it. startIcon and stopIcon return the pin and circle markers
 * under other names.
 */
package app.analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MarkerBitmapFactory(val context: Context) {

    /**
     * Inflated with a null parent, so the view has no layout params until renderToBitmap sets
     * them.
     */
    private val labelMarkerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.marker_label, null)
    }

    private val pinMarkerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.marker_pin, null)
    }

    private val circleMarkerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.marker_circle, null)
    }

    private val textMarkerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.marker_rtext, null)
    }

    private val dotMarkerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.marker_dot, null)
    }

    private fun renderToBitmap(view: View): Bitmap {
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // UNSPECIFIED lets the view take its natural size, for example the width of the marker
        // text. A view that measures to zero width or height makes createBitmap throw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        // Lays the view out at the origin at exactly its measured size, so drawing it fills the
        // bitmap with no offset.
        view.layout(
            0, 0, measuredWidth, measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).apply {
            view.draw(this)
        }
        return bitmap
    }

    fun createTextMarker(text: String): BitmapDescriptor {
        // Changes the shared text view, so the text stays on it until the next call. The !! throws
        // if the layout has no markerTextView.
        val textView = textMarkerView.findViewById<TextView>(R.id.markerTextView)!!
        textView.text = text

        // Tints the background on every call; if the view has no background this throws.
        textView.background.setTint(ContextCompat.getColor(context, R.color.theme_blue))

        val bitmap = renderToBitmap(textMarkerView)
        // The bitmap is recycled as soon as fromBitmap returns, so fromBitmap must not keep it for later
        // drawing.
        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            bitmap.recycle()
        }
    }

    fun createDotMarker(): BitmapDescriptor {
        val bitmap = renderToBitmap(dotMarkerView)
        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            bitmap.recycle()
        }
    }

    fun createPinMarker(): BitmapDescriptor {
        val bitmap = renderToBitmap(pinMarkerView)
        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            bitmap.recycle()
        }
    }

    fun createLabelMarker(): BitmapDescriptor {
        val bitmap = renderToBitmap(labelMarkerView)
        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            bitmap.recycle()
        }
    }

    fun startIcon() = createPinMarker()

    fun stopIcon() = createCircleMarker()

    fun createCircleMarker(): BitmapDescriptor {
        val bitmap = renderToBitmap(circleMarkerView)
        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            bitmap.recycle()
        }
    }
}
