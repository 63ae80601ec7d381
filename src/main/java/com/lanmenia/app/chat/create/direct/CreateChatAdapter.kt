/*
 * Holds the user rows for the direct-chat screen. items keeps every loaded row and filteredItems
 * holds the rows shown. Both point at the same list until a non-empty filter publishes a narrowed
 * copy. setData and setItems replace both lists, addItems appends a page, and the Filter swaps
 * filteredItems and searchQuery. UserViewHolder binds each row, highlighting the current query in
 * the title.
 */
package com.lanmenia.app.chat.create.direct

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import app.messaging2.ApiSender as User
import app.databinding.AvatarTextBinding
import app.analytics.TextFormatter
import java.util.Locale

class CreateChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() , Filterable {
    private var items: ArrayList<User> = arrayListOf()
    private var filteredItems: ArrayList<User> = arrayListOf()

    /**
     * setData must run before any row binds. setItems does not set this field, and reading it
     * uninitialized throws.
     */
    private lateinit var itemClickListener: ItemClickListener
    /**
     * Only publishResults changes this. setItems and addItems keep the old query, so replaced rows
     * still highlight it.
     */
    private var searchQuery: String = ""

    fun setData(items: ArrayList<User>, itemClickListener: ItemClickListener) {
        this.items = items
        this.filteredItems = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun setItems(items: ArrayList<User>) {
        this.items = items
        this.filteredItems = items
        notifyDataSetChanged()
    }

    /**
     * Appends to items in place and points filteredItems back at it, so a narrowed filter result
     * is replaced by the full list and every row is redrawn. Otherwise insertion starts at the old
     * size: 20 rows plus 10 new ones notifies positions 20 to 29.
     */
    fun addItems(items: List<User>) {
        val start = this.items.size
        val count = items.size
        val wasFiltered = filteredItems !== this.items
        this.items.addAll(items)
        this.filteredItems = this.items
        if (wasFiltered) notifyDataSetChanged() else notifyItemRangeInserted(start, count)
    }

    interface ItemClickListener {
        fun onItemClick(user: User)
    }

    override fun getItemCount() = filteredItems.size

    override fun getFilter(): Filter {
        // Copied here on the main thread: performFiltering runs on a worker while pages are added.
        val snapshot = ArrayList(items)
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // An empty query shares items directly, without a copy.
                val result: ArrayList<User>
                if (charString.isEmpty()) {
                    // Publishing this makes filteredItems identical to items again, so addItems
                    // takes the range-insert path instead of redrawing every row.
                    result = items
                } else {
                    val filteredList = java.util.ArrayList<User>()

                    snapshot
                        .filter {
                            // Matches a case-insensitive substring, lowering both sides with the
                            // login locale; for example, the query "an" matches the title "Anna".
                            // The title must be non-null.
                            it.title!!.lowercase(Locale(App.getInstance().loginManager.getLocale())).contains(
                                charString.lowercase(
                                    Locale(App.getInstance().loginManager.getLocale())
                                )
                            )
                        }
                        .forEach { filteredList.add(it) }

                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Stored with the rows it filtered, so bound rows highlight this query.
                searchQuery = charSequence.toString()
                // Assigning either items or a new list is what addItems later checks by identity.
                filteredItems = filterResults!!.values as ArrayList<User>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val b = DataBindingUtil.inflate<AvatarTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.avatar_text,
            parent,
            false
        )
        return UserViewHolder(b)
    }

    private fun bindItem(holder: UserViewHolder, position: Int) {
        // Positions index filteredItems, which matches what getItemCount reports.
        val item = filteredItems[position]
        holder.bind(item, itemClickListener, searchQuery)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as UserViewHolder, position)
    }

    class UserViewHolder(private val binding: AvatarTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            user: User,
            clickListener: ItemClickListener,
            searchString: String
        ) {
            // A non-empty query writes highlighted text straight into titleView. Otherwise the
            // plain title goes into the binding's address variable.
            if (searchString.isNotEmpty()) {
                binding.titleView.text =
                    TextFormatter.highlightPhrase(user.title!!, searchString)
            } else {
                binding.address = user.title
            }
            binding.flag = user.flag
            binding.subtitle = user.subtitle
            binding.name = user.name
            // The listener is set again on every bind, so a recycled holder reports the user it
            // currently shows.
            binding.contentLayout.setOnClickListener {
                clickListener.onItemClick(user)
            }
        }
    }
}
