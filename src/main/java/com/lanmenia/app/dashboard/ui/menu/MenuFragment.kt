/*
 * Builds the account menu screen from the summary_rows layout and keeps its rows current.
 * onCreateView inflates the binding, fills the header with the logged-in user's name, email and
 * icon, and registers observers that show, hide or retitle rows and post auto-logoff
 * notifications. onResume runs after onCreateView and uses the same binding to re-translate every
 * row title on each return to the screen. Clicks go through onClick, which starts logout for row
 * four and hands every other id to MenuNavigation.
 */
package com.lanmenia.app.dashboard.ui.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lanmenia.app.NotificationHelper
import com.lanmenia.app.R
import com.lanmenia.app.StartActivity
import app.analytics.AnalyticsTracker
import app.analytics.IconResources
import app.analytics.getAutoLogoffCanceledDesc
import app.analytics.getAutoLogoffCompletedDesc
import app.analytics.getAutoLogoffStartedDesc
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import dashboard.navigation.MenuNavigation
import com.lanmenia.app.dashboard.ui.menu.language.LanguageViewModel
import app.databinding.SummaryRowsBinding
import app.menu.MenuViewModel
import app.strings.translate

class MenuFragment: Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onResume and all observers read it, which works because the
     * fragment lifecycle creates the view before resuming.
     */
    private lateinit var binding: SummaryRowsBinding
    /**
     * Both view models are scoped to the host activity, so they are shared with its other
     * fragments and outlive this fragment's view.
     */
    private val menuViewModel: MenuViewModel by activityViewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()

    override fun onClick(v: View) {
        when (v.id) {
            // Row four is the logout entry: it logs the event and asks the view model to log out; the
            // restart itself happens in the loggedOut observer.
            R.id.row_four -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.MORE_MENU_LOGOUT)
                menuViewModel.logout()
            }
            else -> MenuNavigation.navigate(v.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.summary_rows, container, false)
        binding.lifecycleOwner = activity
        // All seven rows share this fragment as their click listener, and onClick tells them apart
        // by view id.
        binding.rowFour.root.setOnClickListener(this)
        binding.rowOne.root.setOnClickListener(this)
        binding.rowThree.root.setOnClickListener(this)
        binding.rowTwo.root.setOnClickListener(this)
        binding.rowSeven.root.setOnClickListener(this)
        binding.rowSix.root.setOnClickListener(this)
        binding.rowFive.root.setOnClickListener(this)
        binding.valueText.text = App.getInstance().loginManager.userName
        binding.labelText.text = App.getInstance().loginManager.userEmail
        // This is only a starting value: onResume calls setTitle on rowOne twice, and the
        // formatted call comes last.
        binding.rowOne.titleText.text = App.getInstance().appVersion

        // Drivers always get the fixed driver drawable, while every other user type gets an icon
        // resolved from the stored userIcon.
        val iconRes = if (App.getInstance().loginManager.userType == AppPreferences.UserType.DRIVER) R.drawable.driver
        else IconResources.getIconResId(App.getInstance().loginManager.userIcon)
        binding.iconImage.setImageResource(iconRes)

        // Row three's text changes when loadTitle, called in onResume, posts a new language title.
        languageViewModel.title.observe(viewLifecycleOwner) { binding.rowThree.titleText.text = it }

        // When the flag is true, a toast is shown and StartActivity is launched with NEW_TASK and
        // CLEAR_TOP. finish() then removes the host activity, so pressing back does not return to
        // the menu.
        menuViewModel.loggedOut.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), translate("error_logout_necessary"),
                    Toast.LENGTH_SHORT).show()
                val intent = Intent(activity, StartActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                requireActivity().finish()
            }
        }


        // Each of the three carLogOff events posts a notification titled "auto_logoff - state",
        // with both parts translated. Null values are ignored, and the observers stop when this
        // view is destroyed.
        App.getInstance().socketManager.carLogOff
            .getDoneEvent.observe(viewLifecycleOwner, Observer {
                if (it != null) NotificationHelper.show(
                    translate("auto_logoff") + " - " + translate("completed"),
                    it.getAutoLogoffCompletedDesc()
                )
            })

        App.getInstance().socketManager.carLogOff
            .getCanceledEvent.observe(viewLifecycleOwner, Observer {
                if (it != null) NotificationHelper.show(
                    translate("auto_logoff") + " - " + translate("canceled"),
                    it.getAutoLogoffCanceledDesc()
                )
            })

        App.getInstance().socketManager.carLogOff
            .getStartedEvent.observe(viewLifecycleOwner, Observer {
                if (it != null) NotificationHelper.show(
                    translate("auto_logoff") + " - " + translate("started"),
                    it.getAutoLogoffStartedDesc()
                )
            })

        // Each appUpdater flag shows or hides one row. GONE also frees the row's layout space.
        App.getInstance().appUpdater.getInspectionDelayed.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.rowTwo.root.visibility =  View.VISIBLE
                // The text is the stored delay value, a space, then the translated "delayed"; a
                // value of 3 gives "3" followed by that word.
                binding.rowTwo.titleText.text = App.getInstance().loginManager.inspectionDelayed + " " + translate("delayed")
            } else binding.rowTwo.root.visibility = View.GONE
        })

        App.getInstance().appUpdater.getManualDownload.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.rowSix.root.visibility =  View.VISIBLE
                binding.rowSix.titleText.text = translate("activate_manual_download")
            } else binding.rowSix.root.visibility = View.GONE
        })

        App.getInstance().appUpdater.getWorktimeActive.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.rowSeven.root.visibility =  View.VISIBLE
                // The worktime row is shown, but its titleText stays hidden.
                binding.rowSeven.titleText.visibility = View.GONE
            } else binding.rowSeven.root.visibility = View.GONE
        })

        return binding.root
    }

    /**
     * Row titles are translated again on every resume, so they follow whatever translate returns
     * after the user comes back from other screens.
     */
    override fun onResume() {
        super.onResume()
        val analytics = AnalyticsTracker()
        analytics.logEvent(AnalyticsTracker.Events.Event.MORE_MENU_OPEN_VIEW)
        binding.rowTwo.setTitle(translate("settings_menu_inspections"))
        binding.rowSix.setTitle(translate("tachograph_download"))
        binding.rowSeven.setTitle(translate("worktime_title"))
        binding.rowThree.setTitle(translate("settings_menu_language"))
        binding.rowOne.setTitle(translate("settings_menu_about"))
        binding.rowFive.setTitle(translate("settings_menu_settings"))
        binding.rowFour.setTitle(translate("settings_menu_logout"))
        languageViewModel.loadTitle()
        binding.rowFour.titleText.text = App.getInstance().loginManager.userName
        binding.rowFive.titleText.text = translate("settings_menu_settings_desc")
        // The translated about text is used as a format pattern, with version_name filling its
        // placeholder. This replaces the title set above.
        binding.rowOne.setTitle(String.format(translate("settings_menu_about"), resources.getString(R.string.version_name)))
        // This block can only show the inspection row; hiding it is left to the observer in
        // onCreateView.
        if (App.getInstance().appUpdater.getInspectionDelayed.value == true) {
            binding.rowTwo.root.visibility =  View.VISIBLE
            binding.rowTwo.titleText.text = App.getInstance().loginManager.inspectionDelayed + " " + translate("delayed")
        }
    }
}
