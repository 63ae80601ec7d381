/*
 * Forwards each value to a listener set later with setListener; onValue throws
 * NullPointerException if none is set yet.
 */
package app.camera.image

import app.common.ValueListener

open class ListenerProxy : ValueListener {
    private var listener: ValueListener? = null

    open fun setListener(
        listener: ValueListener
    ) {
        this.listener = listener
    }

    override fun onValue(
        value: Any?
    ) {
        (listener ?: throw NullPointerException("Listener is not set.")).onValue(value)
    }

}
