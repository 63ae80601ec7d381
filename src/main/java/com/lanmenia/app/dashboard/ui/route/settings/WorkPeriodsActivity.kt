/*
 * Lets the user edit the work periods of one day, which comes from a companion static set before
 * launch, and save them along with a private-routes switch. onCreate finishes at once when no day
 * is set; otherwise it builds the view model, registers the LiveData observers, wires the save
 * button, FAB and switch, and only then hands the day to the view model. Adapter callbacks send
 * removals to the view model and time edits to a picker dialog, whose result goes back into the
 * adapter. Saving copies the switch state and the adapter's items into the day object and passes
 * it to saveDay.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.FontAssetDelegate
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import app.databinding.FabListBinding
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.analytics.getWeekdayName
import app.analytics.showDialogFragment
import app.files.RouteSettingsViewModelFactory
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import app.strings.translate
import widget.ext.setColorRes
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodAdapter as PeriodsAdapter

class WorkPeriodsActivity : BaseActivity<FabListBinding>(), PeriodsAdapter.ItemClickListener,
    RouteTimePickerDialog.TimePickListener {

    /**
     * Assigned in onCreate after the day check, and used by every observer and listener, so
     * initObservables must run after it is set.
     */
    private lateinit var viewModel: WorkPeriodViewModel

    companion object {

        /**
         * Passed through this static rather than Intent extras, so it is only set if start() or
         * setDay() ran earlier in the same process; without it onCreate finishes the screen.
         */
        private var day: CategoryFilter? = null

        /**
         * The static is set before the activity starts, so onCreate of the new instance can read
         * it.
         */
        fun start(context: Context, day: CategoryFilter) {
            setDay(day)
            val intent = Intent(context, WorkPeriodsActivity::class.java)
            context.startActivity(intent)
        }

        fun getDay() = day

        fun setDay(day: CategoryFilter?) {
            this.day = day
        }
    }

    override fun getViewBinding() = FabListBinding.inflate(layoutInflater)

    /**
     * Disabled uses one tint for all states; enabled builds a state list with a separate pressed
     * color.
     */
    private fun setFabEnabled(enabled: Boolean) {
        if (!enabled) {
            // set the disabled color
            binding.floating.setColorRes(2132083062)
            binding.floating.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, 2131100954)
            )
        } else {
            // set default color
            binding.floating.setColorRes(2132083063)

            // Create the ColorStateList
            val colors = intArrayOf(
                ContextCompat.getColor(this, 2131099731), // pressed color
                ContextCompat.getColor(this, 2131099727) // default color
            )
            // States pair with colors by index, and the first matching state wins, so the empty
            // set, which matches any state, must stay last or it would hide the pressed color.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
            val colorStateList = ColorStateList(states, colors)
            binding.floating.backgroundTintList = colorStateList
        }
    }

    private fun initAppbar(title: String) = with(binding.appBar) {
        setTitle(title)
        backButton.visibility = VISIBLE
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun initObservables() {
        // Each emission builds a new adapter from the list, so any edits held in the previous
        // adapter are replaced; the save handler reads whichever adapter is current.
        viewModel.periods.observe(this) { list ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            PeriodsAdapter().apply {
                setItems(list!!, this@WorkPeriodsActivity)
            }.let { adapter ->
                binding.recyclerView.adapter = adapter
            }
        }
        // When auto routing is on, the switch is checked and the empty animation is shown in place
        // of the list.
        viewModel.autoRouting.observe(this) {
            binding.toolbar.switchView.isChecked = it!!
            binding.empty.visibility = if (it) VISIBLE else GONE
        }
        // A false value does nothing; only true shows the toast.
        viewModel.saved.observe(this) {
            if (it!!) {
                Toast.makeText(this, translate("settings_saved"), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.saveEnabled.observe(this) {
            setFabEnabled(it!!)
        }
        // Each message shows the error layout again; the close button hides it, and pressing save
        // hides it as well.
        viewModel.errorMessage.observe(this) {
            binding.appBar.errorText.text = it
            binding.appBar.errorLayout.visibility = VISIBLE
            binding.appBar.errorClose.setOnClickListener {
                binding.appBar.errorLayout.visibility = GONE
            }
        }
    }

    override fun onRemoveClick(item: WorkPeriodItem) {
        viewModel.removePeriod(item)
    }

    /**
     * The dialog gets the item, which boundary to edit and this activity as listener, so the
     * chosen time returns through onTimePicked.
     */
    override fun onTimeClick(item: WorkPeriodItem, type: RouteTimePickerDialog.TimeBoundary) {
        val dialog = RouteTimePickerDialog()
        dialog.configure(item, type, this)
        showDialogFragment(dialog, null)
    }

    /**
     * Only the adapter is updated; the view model sees the new time when save reads the adapter's
     * items.
     */
    override fun onTimePicked(item: WorkPeriodItem) {
        binding.recyclerView.adapter?.let {
            (it as PeriodsAdapter).updateItem(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getDay() == null) {
            finish()
            return
        }
        // Runs only after the day check, so a screen with no day is never laid out.
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, RouteSettingsViewModelFactory()).get(
            WorkPeriodViewModel::class.java
        )

        // A day is set here, since onCreate returns early when none was set.
        initAppbar(getWeekdayName(getDay()!!.weekday!!))
        initObservables()

        binding.toolbar.title.setText("private_routes")
        binding.toolbar.description.setText("private_routes_desc")

        // save button
        binding.buttonView.getBinding().button.setPrimaryStyle()
        binding.buttonView.getBinding().button.setText(translate("save"))
        // Writes the switch state and the converted adapter items straight into the shared static
        // day object, then passes that same object to saveDay.
        binding.buttonView.getBinding().button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                binding.appBar.errorLayout.visibility = GONE
                val day = getDay()
                day?.let {
                    it.privateRoutes = binding.toolbar.switchView.isChecked
                }
                day?.let {
                    it.periods = WorkPeriodItem.toWorkPeriods(
                        (binding.recyclerView.adapter as PeriodsAdapter).getItems()
                    )
                }
                viewModel.saveDay(day!!)
            }
        })

        // fab
        binding.floating.setOnClickListener {
            viewModel.addPeriod()
        }

        // switch
        binding.toolbar.switchView.setOnClickListener {
            // The click arrives after the switch has toggled. Turning it on deactivates every item
            // at once and asks for confirmation: confirm commits auto routing, cancel reactivates
            // the items and unchecks the switch. Turning it off goes straight to the view model.
            if (binding.toolbar.switchView.isChecked) {
                binding.recyclerView.adapter?.let {
                    (it as PeriodsAdapter).setAllActive(false)
                }
                // display a dialog for confirmation
                val dialog = WorkPeriodDialogFragment()
                dialog.attachListener(object : WorkPeriodDialogFragment.DialogListener {
                    override fun onConfirm() {
                        viewModel.setAutoRouting(true)
                    }

                    override fun onCancel() {
                        binding.recyclerView.adapter?.let {
                            (it as PeriodsAdapter).setAllActive(true)
                        }
                        binding.toolbar.switchView.isChecked = false
                    }
                })
                showDialogFragment(dialog, null)
            } else {
                viewModel.setAutoRouting(false)
            }
        }

        // set the delegate for custom typeface
        binding.empty.setFontAssetDelegate(object : FontAssetDelegate() {
            // Every font family requested by the animation maps to the same asset font.
            override fun fetchFont(fontFamily: String): Typeface {
                return Typeface.createFromAsset(applicationContext!!.assets, "font/roboto_medium.ttf")
            }
        })
        binding.empty.applyLottieFontDelegate()
        binding.empty.applyLottieTextDelegate("No routes available", "")

        // Called last, after the observers are registered.
        viewModel.setDay(getDay()!!)
    }
}
