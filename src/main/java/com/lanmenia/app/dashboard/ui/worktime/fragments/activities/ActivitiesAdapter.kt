/*
 * Shows a list of ActivityEntity rows in the profile_menu layout. setItems replaces the whole list
 * and the click listener, then redraws every row. Each holder turns the entity's flags into icon
 * visibility, text colour and optional note text. vehicleName, isLocked and isRemovable must be
 * non-null for any row that is bound.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.database.worktime.ActivityEntity
import app.databinding.ProfileMenuBinding
import app.analytics.DateUtils
import widget.ext.setColorRes

class ActivitiesAdapter() : RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder>() {
    private var items = mutableListOf<ActivityEntity>()
    /**
     * Assigned only in setItems. The list starts empty, so no row is bound before the listener
     * exists.
     */
    private lateinit var itemClickListener: ItemClickListener

    class ActivityViewHolder(private val binding: ProfileMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActivityEntity, itemClickListener: ItemClickListener) {
            with(binding) {
                binding.translatableText.text = item.title
                // Comparing with == true treats a null isActive or isSynced as false, so the icon
                // is hidden.
                binding.iconTwo.visibility = if (item.isActive == true) View.VISIBLE else View.GONE
                binding.iconOne.visibility = if(item.isSynced == true) View.VISIBLE else View.GONE
                binding.iconThree.visibility = if(!item.description.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Rows whose status equals the OFFLINE code are drawn in primaryGreen. All other
                // rows, including a null status, use primaryText.
                binding.translatableText.setColorRes(
                  if(item.status == ActivityEntity.ActivityStatus.OFFLINE.code)
                      R.color.primaryGreen else R.color.primaryText
                )
                // A null driverName becomes an empty string. vehicleName, by contrast, must be
                // non-null.
                binding.subtitleText.text = DateUtils.formatDateRange(
                    item.vehicleName!!,
                    item.driverName.let { it ?: "" })
                // The icon logic is reversed between these two: iconFive shows when the entry is
                // not locked, and iconFour shows when it is removable.
                binding.iconFive.visibility = if (item.isLocked!!) View.GONE else View.VISIBLE
                binding.iconFour.visibility = if (item.isRemovable!!) View.VISIBLE else View.GONE
                // A null or empty note hides the note line. Without this, a reused holder would
                // keep the previous row's note.
                if (!item.note.isNullOrEmpty()) {
                    binding.titleText.text = item.note
                    binding.titleText.visibility = View.VISIBLE
                } else binding.titleText.visibility = View.GONE
                binding.root.setOnClickListener {

                    itemClickListener.onItemClick(item)

                }
            }
        }
    }

    fun setItems(
        items: List<ActivityEntity>,
        itemClickListener: ItemClickListener
    ) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter until setItems is called again.
        this.items = items.toMutableList()
        this.itemClickListener = itemClickListener
        // The whole list is redrawn with no item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: ActivityViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActivityViewHolder = ActivityViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.profile_menu, parent, false
        )
    )

    interface ItemClickListener {
        fun onItemClick(item: ActivityEntity)
    }
}
