/*
 * Shows a bar of six navigation items, turns taps on them into Destination callbacks to one
 * OnItemTapListener, and highlights the item that matches a navigation destination id. The items
 * come from the inflated binding: each is tinted through applySelection, and the fourth also
 * carries the unread badge. A host calls setOnItemTapListener before the first tap, then calls
 * selectButton whenever its current destination changes, and may hide some items with
 * setItemVisibility.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.lanmenia.app.R
import app.databinding.BottomNavigationBinding

class BottomNavigation
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : CardView(context, attrs, defStyleAttr) {
        // Holds the six item views; it is assigned in init, before any other method can run.
        var binding: BottomNavigationBinding
        lateinit var mListener: OnItemTapListener

        init {
            binding = BottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)
            // The second item, which reports HOME, starts highlighted until selectButton is first
            // called.
            binding.secondItem.applySelection(true)
            // Each click handler reads mListener only when tapped, so setOnItemTapListener has to
            // run before the first tap. The mapping is first FORMS, second HOME, third MENU,
            // fourth MESSAGE, fifth ROUTE and sixth ROUTE_PLANNING.
            binding.secondItem.setOnClickListener { mListener.onDestinationSelected(Destination.HOME) }
            binding.fourthItem.setOnClickListener { mListener.onDestinationSelected(Destination.MESSAGE) }
            binding.fifthItem.setOnClickListener { mListener.onDestinationSelected(Destination.ROUTE) }
            binding.thirdItem.setOnClickListener { mListener.onDestinationSelected(Destination.MENU) }
            binding.firstItem.setOnClickListener { mListener.onDestinationSelected(Destination.FORMS) }
            binding.sixthItem.setOnClickListener { mListener.onDestinationSelected(Destination.ROUTE_PLANNING) }
        }

        private fun resetSelection() {
            binding.secondItem.applySelection(false)
            binding.fourthItem.applySelection(false)
            binding.fifthItem.applySelection(false)
            binding.thirdItem.applySelection(false)
            binding.firstItem.applySelection(false)
            binding.sixthItem.applySelection(false)
        }

        fun selectButton(buttonId: Int) {
            // Clears every item first so that at most one stays highlighted; an id not matched
            // below leaves no item highlighted.
            resetSelection()
            when (buttonId) {
                R.id.formsFragment -> {
                    binding.firstItem.applySelection(true)
                }

                R.id.homeFragment -> {
                    binding.secondItem.applySelection(true)
                }

                R.id.menuFragment -> {
                    binding.thirdItem.applySelection(true)
                }

                R.id.messagesFragment -> {
                    binding.fourthItem.applySelection(true)
                }

                R.id.routeDashboardFragment -> {
                    binding.fifthItem.applySelection(true)
                }

                R.id.routePlanningFragment -> {
                    binding.sixthItem.applySelection(true)
                }
            }
        }

        fun setItemVisibility(
            type: Destination,
            visible: Boolean,
        ) {
            // HOME and MENU fall through to the empty branch, so this call never changes their
            // items' visibility.
            when (type) {
                Destination.MESSAGE -> binding.fourthItem.visibility = if (visible) View.VISIBLE else View.GONE
                Destination.ROUTE -> binding.fifthItem.visibility = if (visible) View.VISIBLE else View.GONE
                Destination.FORMS -> binding.firstItem.visibility = if (visible) View.VISIBLE else View.GONE
                Destination.ROUTE_PLANNING -> binding.sixthItem.visibility = if (visible) View.VISIBLE else View.GONE
                else -> {}
            }
        }

        // Only the fourth item, the one that reports MESSAGE, shows the count.
        fun setUnreadCount(unreadCount: Int) {
            binding.fourthItem.setUnreadCount(unreadCount)
        }

        fun setOnItemTapListener(listener: OnItemTapListener) {
            mListener = listener
        }

        companion object {
            enum class Destination {
                HOME,
                MESSAGE,
                ROUTE,
                MENU,
                FORMS,
                ROUTE_PLANNING,
            }
        }

        interface OnItemTapListener {
            fun onDestinationSelected(destination: Destination)
        }
    }
