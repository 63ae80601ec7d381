/*
 * Draws map cluster markers that show a count. The marker layout is inflated once and reused:
 * createMarker fills in the count text and the grey background, and renderToBitmap then measures,
 * lays out and draws that view into a bitmap, which is wrapped as a Maps BitmapDescriptor. Because
 * the view is shared, each call overwrites the text left by the previous call.
 */
package app.analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanmenia.app.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class MarkerIconFactory(val context: Context) {
    /**
     * Inflated with no parent, so no layout params come from a parent; renderToBitmap sets them
     * before measuring.
     */
    private val markerLayout by lazy { LayoutInflater.from(context).inflate(R.layout.marker_vehicle_module, null) }

    private fun renderToBitmap(): Bitmap {
        markerLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // UNSPECIFIED with size 0 places no limit on the view, so it measures to its wrap-content
        // size.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        markerLayout.measure(spec, spec)
        val width = markerLayout.measuredWidth
        val height = markerLayout.measuredHeight
        // Layout must run before draw, so that the children have positions inside the bitmap.
        markerLayout.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        markerLayout.draw(Canvas(bitmap))
        return bitmap
    }

    fun createMarker(itemsCount: Int): BitmapDescriptor {
        // Throws if the layout has no cluster_display or marker_base_layout view.
        val countText = markerLayout.findViewById<TextView>(R.id.cluster_display)!!
        val markerShape = markerLayout.findViewById<RelativeLayout>(R.id.marker_base_layout)!!
        countText.text = itemsCount.toString()
        markerShape.setBackgroundResource(R.drawable.markershape_grey)
        val rawBitmap = renderToBitmap()
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(rawBitmap)
        rawBitmap.recycle()
        return descriptor
    }
}
