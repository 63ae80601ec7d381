/*
 * Builds one navigation item from an icon and a numeric badge. It picks the icon from an XML type
 * attribute and tints it in one of two colors, one for the selected state and one for the
 * unselected state. The icon and badge views are looked up only when attributes are given, so the
 * item has to be declared in XML with its type before applySelection or setUnreadCount is used.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.styles.StyleableAttrs
import com.lanmenia.app.R

class BottomNavigationItem
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        enum class ItemType(
            val code: Int,
        ) {
            HOME(0),
            MESSAGE(1),
            ROUTE(2),
            MENU(3),
            FORMS(4),
            ROUTE_PLANNING(5),
            ;

            companion object {
                /**
                 * Maps a stored attribute integer back to its constant; for example, 2 gives
                 * ROUTE. A code with no matching constant makes first throw
                 * NoSuchElementException.
                 */
                fun fromCode(code: Int): ItemType = values().first { it.code == code }
            }
        }

        private lateinit var icon: AppCompatImageView
        private lateinit var badge: TextView

        init {
            LayoutInflater.from(context).inflate(2131558527, this, true)
            if (attrs != null) {
                val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.bottomNavigationItem, 0, 0)
                icon = findViewById(R.id.icon)!!
                badge = findViewById(R.id.badge)!!
                // The type attribute is required once attributes are given
                lateinit var type: ItemType
                if (typedArray.hasValue(0)) {
                    type = ItemType.fromCode(typedArray.getInteger(0, 0))
                }
                // Each type sets its own icon and, through setIconResource, the unselected tint,
                // so a newly built item starts unselected.
                when (type) {
                    ItemType.HOME -> setIconResource(2131231074)
                    ItemType.MESSAGE -> setIconResource(2131231201)
                    ItemType.ROUTE -> setIconResource(2131231375)
                    ItemType.MENU -> setIconResource(2131231010)
                    ItemType.FORMS -> setIconResource(2131231475)
                    ItemType.ROUTE_PLANNING -> setIconResource(2131231381)
                }
                typedArray.recycle()
            }
        }

        private fun setIconResource(
            @DrawableRes iconRes: Int,
        ) {
            icon.setImageResource(iconRes)
            icon.setColorFilter(ContextCompat.getColor(context, 2131099833), android.graphics.PorterDuff.Mode.SRC_IN)
        }

        // Only swaps the color filter and keeps the drawable set in init; the unselected color is
        // the same one that setIconResource applies.
        fun applySelection(select: Boolean) {
            if (select) {
                icon.setColorFilter(ContextCompat.getColor(context, 2131099727), android.graphics.PorterDuff.Mode.SRC_IN)
            } else {
                icon.setColorFilter(ContextCompat.getColor(context, 2131099833), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }

        fun setUnreadCount(unreadCount: Int) {
            // The bound is inclusive: 99 and 150 both show 99+, 0 hides the badge, and 7 shows 7.
            if (unreadCount >= 99) {
                badge.text = "99+"
                badge.visibility = View.VISIBLE
            } else if (unreadCount == 0) {
                badge.visibility = View.GONE
            } else {
                badge.text = "$unreadCount"
                badge.visibility = View.VISIBLE
            }
        }
    }
