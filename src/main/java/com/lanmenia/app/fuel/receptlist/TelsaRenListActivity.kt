/*
 * Shows the selected driver's fuel receipts and switches the screen among four states: no driver,
 * loading, data and empty. Each onResume asks the login manager whether a driver is selected, and
 * then either has the view model load receipts or shows the no-driver state. The view model's two
 * live values then decide which state showState applies. The floating button opens the
 * receipt-creation screen, and its result code becomes a snackbar. After driver selection,
 * returning here runs onResume again and reloads the list.
 */
package com.lanmenia.app.fuel.receptlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.ui.Button
import app.databinding.FabListBinding2
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import zenlatra.model.TelsaRenViewModel
import zenlatra.ui.ReceiptAdapter
import app.ui.snackbar.showSnackbar
import app.strings.translate

class TelsaRenListActivity : BaseActivity<FabListBinding2>() {
    private val viewModel: TelsaRenViewModel by viewModels()

    // Reports the outcome of FuelCreateActivity
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as RESULT_CANCELED when the user backs out, shows no
        // snackbar.
        when (it.resultCode) {
            Activity.RESULT_OK -> binding.root.showSnackbar(translate("receipt_saved"))
            Activity.RESULT_FIRST_USER -> binding.root.showSnackbar(translate("receipt_unsaved_error"), error = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.noReceiptsAnim.applyLottieFontDelegate()
        binding.btnSelectDriver.text = translate("select_driver_title")
        binding.btnSelectDriver.setPrimaryStyle()
        binding.btnSelectDriver.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                startActivity(Intent(this@TelsaRenListActivity, SelectDriverActivity::class.java))
            }
        })
        binding.appBar.backButton.isVisible = true
        binding.appBar.backButton.setOnClickListener { finish() }
        binding.fab.setOnClickListener {
            resultLauncher.launch(Intent(this, FuelCreateActivity::class.java))
        }
        // A null or empty list gives EMPTY. A non-empty list builds a fresh adapter on every
        // emission instead of updating the old one.
        viewModel.receiptsLive.observe(this) {
            if (!it.isNullOrEmpty()) {
                showState(ViewState.DATA)
                binding.recycler.adapter = ReceiptAdapter(it)
            } else {
                showState(ViewState.EMPTY)
            }
        }
        // Only true switches to LOADING. False or null leaves the screen as it is, so the receipts
        // observer has to set the next state.
        viewModel.loadingLive.observe(this) {
            if (it == true) {
                showState(ViewState.LOADING)
            }
        }
    }

    /**
     * Reloading on every resume lets the list pick up a receipt just created or a driver just
     * chosen on another screen.
     */
    override fun onResume() {
        super.onResume()
        refreshReceipts()
    }

    private fun refreshReceipts() {
        // Without a selected driver, nothing is loaded, and the view model's observers keep their
        // last values.
        if (App.instance.loginManager.hasSelectedDriver()) {
            viewModel.loadReceipts()
        } else {
            showState(ViewState.NO_DRIVER)
        }
    }

    private enum class ViewState {
        NO_DRIVER, DATA, LOADING, EMPTY
    }

    private fun showState(state: ViewState) {
        when (state) {
            // This state hides the floating button, so no receipt can be created until a driver is
            // selected.
            ViewState.NO_DRIVER -> {
                binding.noReceiptsL.isVisible = true
                binding.recycler.isVisible = false
                binding.btnSelectDriver.isVisible = true
                binding.progress.isVisible = false
                binding.fabNewReceiptRoot.isVisible = false
                // Puts the translated prompt in place of the animation's text whose key is "No
                // Receipts".
                binding.noReceiptsAnim.applyLottieTextDelegate("No Receipts", translate("select_driver_title"))
            }
            ViewState.DATA -> {
                binding.noReceiptsL.isVisible = false
                binding.recycler.isVisible = true
                binding.progress.isVisible = false
                binding.fabNewReceiptRoot.isVisible = true
            }
            ViewState.LOADING -> {
                binding.noReceiptsL.isVisible = false
                binding.recycler.isVisible = false
                binding.progress.isVisible = true
                binding.fabNewReceiptRoot.isVisible = true
            }
            ViewState.EMPTY -> {
                binding.noReceiptsL.isVisible = true
                binding.recycler.isVisible = false
                // Hides the select-driver button because a driver is already chosen and only the
                // list is empty.
                binding.btnSelectDriver.isVisible = false
                binding.progress.isVisible = false
                binding.fabNewReceiptRoot.isVisible = true
                binding.noReceiptsAnim.applyLottieTextDelegate("No Receipts", translate("no_receipts"))
            }
        }
    }

    /**
     * BaseActivity builds its binding from this inflated FabListBinding2.
     */
    override fun getViewBinding() = FabListBinding2.inflate(layoutInflater)
}
