/*
 * Runs a fuel refill flow of form, optional signature and summary steps inside a NavHostFragment,
 * with a paged bottom bar for moving between steps. On every resume the login manager's driver
 * check decides whether the nav host or a no-driver placeholder with a select-driver button is
 * shown. FuelFormViewModel drives the steps: while started, the activity collects its event flow,
 * moving on when the form is valid, showing snackbars for errors and finishing with RESULT_OK on
 * success. onCreate calls setupNavigation only when hasSignature is non-null, and navController
 * exists only after that call. Image picker, file download and signature callbacks come back
 * through listener methods and either feed the view model or toggle the bottom bar's buttons.
 */
package com.lanmenia.app.fuel.create

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.analytics.FileDownloader
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.analytics.getBundleValue
import app.databinding.MainScreenBinding
import app.forms.SignatureFragment
import app.forms.images.ImageItem
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import com.lanmenia.app.fuel.create.FuelFormViewModel.FuelFormEvent as FormEvent
import com.lanmenia.app.fuel.create.form.FormRow
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import com.lanmenia.ui.Button
import com.lanmenia.ui.PagesBottomNavigation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File

class FuelCreateActivity : BaseActivity<MainScreenBinding>(),
    PagesBottomNavigation.OnNavigationListener,
    ToNextListener,
    ImagePicker.ImageActionListener,
    SignatureFragment.SignatureListener,
    FileDownloader.FileDownloadListener {

    /**
     * Created only in setupNavigation, so downloadFile depends on that call having run first.
     */
    private lateinit var downloadHelper: FileDownloader
    /**
     * Assigned only in setupNavigation; handleBackNavigation checks ::navController.isInitialized
     * before reading it.
     */
    private lateinit var navController: NavController
    /**
     * Measured height of the bottom navigation, read after the form step's layout and passed to
     * WindowInsetsHelper as the base for the form's bottom padding.
     */
    var bottomViewHeight : Int = 0
    private lateinit var viewModel: FuelFormViewModel
    private enum class ContentState { NO_DRIVER, DATA }
    /**
     * URL of the last item given to downloadFile (empty if its url was null), later sent to
     * CameraPreview by openImageAndroidQ.
     */
    private var imageUrl = ""
    /**
     * Id from the latest onFileDownloadStarted, returned by getLastDownloadFileId; null until a
     * download has started.
     */
    private var lastDownloadFileId: Long? = null
    /**
     * Kept so the next setSearchMode(true) can remove the watcher it added before.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Built at field initialization with this activity; its listener is registered in onCreate.
     */
    private val mediaPicker = ImagePicker(this)

    override fun getViewBinding() = MainScreenBinding.inflate(layoutInflater)

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.noDriverAnim.applyLottieFontDelegate()
        binding.btnSelectDriver.apply {
            setText(translate("select_driver_title"))
            setPrimaryStyle()
            setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    startActivity(Intent(this@FuelCreateActivity, SelectDriverActivity::class.java))
                }
            })
        }
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so hasSignature and the form rows outlive a rotation.
        viewModel = ViewModelProvider(this)[FuelFormViewModel::class.java]

        mediaPicker.setImageActionListener(this)

        registerBackCallback()

        // hasSignature is a nullable Boolean: null leaves navigation unset and gives the app bar a
        // back icon that simply finishes, while true or false later picks a three-step or two-step
        // flow.
        if (viewModel.hasSignature != null){
            setupNavigation()
        } else {
            with(binding.appBar){
                footerText.text = translate("add_refill")
                iconBack.isVisible = true
                iconBack.setOnClickListener { this@FuelCreateActivity.finish() }
            }
        }

        // repeatOnLifecycle stops collecting when the activity stops and resumes collecting on the
        // next start, so events are handled only while views are visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collectLatest { event ->
                    when (event) {
                        FormEvent.CreateSuccessEvent -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                        is FormEvent.FuelErrorEvent -> {
                            // Blank error texts are dropped without a snackbar.
                            if (event.translatedError.isNotBlank()) {
                                showSnackbar(binding.root, event.translatedError, true)
                            }
                        }
                        FormEvent.FormValidEvent -> {
                            // true adds the signature step with the DRIVER signer type; false or
                            // null goes straight to the summary. Either branch needs navController
                            // to exist.
                            if (viewModel.hasSignature == true){
                                val args = Bundle().apply {
                                    putInt(SignatureFragment.SignatureArgs.typeKey, SignatureFragment.SignerType.DRIVER.value)
                                }
                                navController.navigate(R.id.action_formFragment_to_signatureFragment, args)
                            } else {
                                navController.navigate(R.id.action_formFragment_to_summaryFragment)
                            }
                        }
                        is FormEvent.FuelValidationErrorEvent -> {
                            // Collects the keys of the invalid fields to pick which single message
                            // to show.
                            val keys = mutableListOf<String>()
                            event.invalidFields.forEach {invalidField ->
                                keys.add(invalidField.key)
                            }
                            if (keys.isNotEmpty()) {
                                // Any key other than images or subtype shows the first field's own
                                // message, whatever its key. Example: keys [imagesFileIds, amount]
                                // show the images field's message. Only images (with or without
                                // subtype) gives error_add_images, and only subtype gives
                                // error_add_subtype.
                                if (keys.any { it != "imagesFileIds" && it != "subtype" }) {
                                    showSnackbar(binding.root, event.invalidFields.first().message, true)
                                } else if (keys.contains("imagesFileIds")) {
                                    showSnackbar(binding.root, translate("error_add_images"), true)
                                } else {
                                    showSnackbar(binding.root, translate("error_add_subtype"), true)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so coming back from SelectDriverActivity with a driver
        // replaces the placeholder.
        updateDriverState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped here, so the picker never sees them.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Request codes 1001 and 1002 go to the picker unchanged; other codes are ignored.
            1001 -> mediaPicker.onActivityResult(requestCode, resultCode, data)
            1002 -> mediaPicker.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request codes 102 and 103 are forwarded to the picker with their grant results.
            102,
            103 -> {
                mediaPicker.onRequestPermissionsResult(requestCode, grantResults)
            }
        }
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is always enabled, so system back always runs handleBackNavigation
                // instead of the default pop.
                override fun handleOnBackPressed() = handleBackNavigation()
            }
        )
    }

    fun handleBackNavigation() {
        // Before setupNavigation there is no controller yet, and the first screen is showing.
        when (if (::navController.isInitialized) navController.currentDestination?.id else R.id.selectDriverFragment) {
            // The first screen and every step finish the whole activity rather than stepping back;
            // onPrev is the way to go back a step. Destinations not listed here do nothing on
            // back.
            R.id.selectDriverFragment, R.id.formFragment, R.id.signatureFragment, R.id.summaryFragment -> finish()
            R.id.formSearchFragment -> {
                // Leaving search returns to the previous screen and empties the query field, which
                // fires the debounced watcher once more.
                navController.navigateUp()
                binding.toolbarLayout.searchInput.setText("")
            }
        }
    }

    // --- Navigation ---

    fun setupNavigation() {
        // The cast throws if the container holds a fragment that is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

        downloadHelper = FileDownloader(this, this)
        navController = navHostFragment.navController

        // The step count is set before the listener is added, because NavController calls a new
        // listener at once for an existing current destination.
        updateBottomNav()

        navController.addOnDestinationChangedListener { _, destination, arguments ->

            applyNavDestination(destination.id, null)

            when (destination.id) {
                R.id.formSearchFragment -> {
                    // The search destination must carry a String "viewtype" argument; without one,
                    // the cast to non-null String throws.
                    val key = arguments?.getBundleValue("viewtype") as String
                    applyNavDestination(R.id.formSearchFragment, key)
                }
                R.id.formFragment -> {
                    binding.navigation.setTitle(translate("details"))
                    // The form is step 0, so there is no previous step.
                    binding.navigation.updateForIndex(0)
                    binding.navigation.setPrevEnabled(false)
                    // Adds a one-shot layout listener each time the form is shown, refreshing
                    // bottomViewHeight and the insets listener.
                    saveBottomNavHeight()
                }
                R.id.signatureFragment -> {
                    binding.navigation.setTitle(translate("signature"))
                    binding.navigation.updateForIndex(1)
                    binding.navigation.setPrevEnabled(true)
                    // Next stays disabled until the signature callbacks below enable it.
                    binding.navigation.setNextEnabled(false)
                }
                R.id.summaryFragment -> {
                    // The summary index is 2 with a signature step and 1 without, matching the
                    // three or two screens set in updateBottomNav.
                    binding.navigation.updateForIndex(
                        if (viewModel.hasSignature == true) 2 else 1
                    )
                    binding.navigation.setPrevEnabled(true)
                    binding.navigation.binding.pagesNavigation.submitBtn.apply {
                        text = translate("submit")
                    }
                    binding.navigation.setSubmitEnabled(true)
                    // The submit listener is replaced each time the summary is shown; submitForm's
                    // outcome returns as CreateSuccessEvent or an error event in the collector
                    // above.
                    binding.navigation.binding.pagesNavigation.submitBtn.setOnClickListener(
                        object : Button.OnClickListener {
                            override fun onClick() {
                                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SUMMARY_SUBMIT)
                                viewModel.submitForm()
                            }
                        }
                    )
                }
            }
        }

        with(binding.appBar) {
            iconBack.isVisible = true
            // With navigation in place, the app bar back icon follows the same rules as the system
            // back key.
            iconBack.setOnClickListener { handleBackNavigation() }
        }
    }

    // --- Search mode ---

    private fun setSearchMode(visible: Boolean) {
        // The delete icon swaps the app bar for the search toolbar; the toolbar's back button
        // empties the query, hides the keyboard and swaps them back.
        if (visible) {
            binding.toolbarLayout.searchInput.hint = translate("search")
            binding.appBar.iconDelete.isVisible = true
            binding.appBar.iconDelete.setOnClickListener {
                binding.appBar.root.isVisible = false
                binding.toolbarLayout.root.isVisible = true
            }
            binding.toolbarLayout.backButton.setOnClickListener {
                binding.toolbarLayout.searchInput.setText("")
                WindowInsetsHelper.hideKeyboard(this@FuelCreateActivity)
                binding.toolbarLayout.root.isVisible = false
                binding.appBar.root.isVisible = true
            }
            binding.toolbarLayout.clearButton.setOnClickListener { binding.toolbarLayout.searchInput.setText("") }

            with(binding.toolbarLayout.searchInput) {
                setText(viewModel.refreshState.value)
                // The watcher of an earlier call is replaced, so each edit updates the query once.
                removeTextChangedListener(searchWatcher)
                addTextChangedListener(object : TextWatcher {
                    // Main-looper handler, so the delayed runnable runs on the UI thread and can
                    // touch views.
                    private val handler = Handler(Looper.getMainLooper())
                    private var pendingRunnable: Runnable? = null
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Debounce: only the last edit within the delay updates the search query
                        pendingRunnable?.let { handler.removeCallbacks(it) }
                        val runnable = Runnable {
                            // The clear button is INVISIBLE rather than GONE when the text is
                            // blank, so it keeps its space.
                            if (s != null && s.isNotBlank()) binding.toolbarLayout.clearButton.isVisible = true
                            else binding.toolbarLayout.clearButton.visibility = View.INVISIBLE
                            // The trimmed text is set and then straight back to null, so
                            // refreshState holds a query only for the moment of the first
                            // assignment.
                            viewModel.refreshState.value = s.toString().trim()
                            viewModel.refreshState.value = null
                        }
                        pendingRunnable = runnable
                        handler.postDelayed(runnable, 500)
                    }
                }.also { searchWatcher = it })
            }
        } else {
            // Hiding leaves the click listeners and the text watcher attached; only visibility
            // changes.
            binding.toolbarLayout.root.isVisible = false
            binding.appBar.root.isVisible = true
            binding.appBar.iconDelete.isVisible = false
        }
    }

    // --- Content state ---

    private fun applyNavDestination(id: Int, formKey: String? = null) {
        // Maps a destination id to app bar title, search mode and bottom bar visibility.
        when (id) {
            R.id.selectDriverFragment -> {
                binding.appBar.footerText.text = translate("add_refill")
                binding.navigation.isVisible = false
            }
            R.id.formSearchFragment -> {
                setSearchMode(true)
                binding.navigation.isVisible = false
                // The title comes from the form key, for example "fuelType" gives
                // translate("fuel_type"); an unknown or null key leaves the title empty.
                binding.appBar.footerText.text = when (formKey) {
                    "carId"           -> translate("unit")
                    "client"          -> translate("client_title")
                    "address"         -> translate("address")
                    "project"         -> translate("project_title")
                    "paymentType"     -> translate("payment_type")
                    "total"           -> translate("select_currency")
                    "zentaDor"        -> translate("fuel_card")
                    "fuelType"        -> translate("fuel_type")
                    "refillFromCarId" -> translate("refill_from_unit")
                    else -> ""
                }
            }
            else -> {
                setSearchMode(false)
                binding.appBar.footerText.text = translate("add_refill")
                binding.navigation.isVisible = true
            }
        }
    }

    private fun updateDriverState() {
        // The driver check goes through the App singleton's login manager, so it reflects changes
        // made in other screens.
        if (App.getInstance().loginManager.hasDriver()) {
            applyState(ContentState.DATA)
        } else {
            applyState(ContentState.NO_DRIVER)
        }
    }

    private fun applyState(state: ContentState) {
        when (state) {
            ContentState.NO_DRIVER -> {
                binding.noDriverL.isVisible = true
                binding.navHostFragment.isVisible = false
                binding.btnSelectDriver.isVisible = true
                // Passes the literal "No Receipts" with the translated prompt to
                // applyLottieTextDelegate on the placeholder animation.
                binding.noDriverAnim.applyLottieTextDelegate("No Receipts", translate("please_select_driver"))
            }
            ContentState.DATA -> {
                binding.noDriverL.isVisible = false
                binding.navHostFragment.isVisible = true
            }
        }
    }

    // --- Bottom nav ---

    private fun updateBottomNav() {
        // Three screens with a signature step (form, signature, summary), otherwise two.
        if (viewModel.hasSignature == true){
            binding.navigation.setTotalNavigationScreens(3)
        } else {
            binding.navigation.setTotalNavigationScreens(2)
        }
        // Registers this activity, so onPrev, onNext and onSubmit from the bottom bar arrive here.
        binding.navigation.setOnItemClickListener(this)
    }

    private fun saveBottomNavHeight() {
        binding.navigation.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each registration reads the
                // height once, after layout has given it a value.
                binding.navigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomViewHeight = binding.navigation.height
                // The insets listener is attached only after the height is known, so the padding
                // uses a measured value.
                attachKeyboardListener(binding.navHostFragment)
            }
        })
    }
    // --- Keyboard insets ---
    fun attachKeyboardListener(view: View) {
        // Padding is applied only on the form step; on other destinations the insets pass through
        // untouched. Either way they are returned, not consumed.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val destination = navController.currentDestination

            if (destination?.id == R.id.formFragment){
                WindowInsetsHelper.applyInsetsPadding(insets, true, v, bottomViewHeight)
            }
            insets
        }
    }
    // --- Image actions ---
    fun launchCameraCapture() {
        mediaPicker.launchCamera()
    }


    override fun openImageAndroidQ() {
        // Opens CameraPreview on imageUrl, set by the last downloadFile call, marked as a URL
        // rather than a URI.
        val intent = Intent(this, CameraPreview::class.java).apply {
            putExtra(CameraPreview.extraUrl, imageUrl)
            putExtra(CameraPreview.extraByUri, false)
        }
        startActivity(intent)
    }

    // --- Image actions ---

    fun downloadFile(imageModel: ImageItem) {
        imageUrl = imageModel.url.orEmpty()
        // The URL is stored before the download starts so a later openImageAndroidQ can show it.
        downloadHelper.downloadOrOpenFile(imageModel.url, imageModel.filePath, imageModel.fileName)
    }

    fun launchGalleryPicker() {
        mediaPicker.openImageGallery()
    }

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        // At most four images. The count comes from the ImageRow keyed "imagesFileIds"; with 3
        // images a photo is added, with 4 it is refused with a message formatted with 4. If that
        // row or the form items are missing, the count is null and the photo is refused too.
        val max = 4
        val existing = (viewModel.formItems.value?.firstOrNull { it.key == "imagesFileIds" } as? FormRow.ImageRow)?.images?.size
        if (existing != null && existing < max) {
            viewModel.addPhoto(uri, imageFile)
        } else {
            // On refusal the picker's ready flag is set to false before the snackbar is shown.
            mediaPicker.ready = false
            showSnackbar(binding.root, String.format(translate("error_max_attachments"), max), true)
        }
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        // Same four-image rule as for gallery picks.
        val max = 4
        val existing = (viewModel.formItems.value?.firstOrNull { it.key == "imagesFileIds" } as? FormRow.ImageRow)?.images?.size
        if (existing != null && existing < max) {
            viewModel.addPhoto(uri, imageFile)
        } else {
            mediaPicker.ready = false
            showSnackbar(binding.root, String.format(translate("error_max_attachments"), max), true)
        }
    }

    /**
     * Picker errors and the storage rationale are ignored, with nothing shown to the user.
     */
    override fun onError(error: String) {}
    override fun onPermissionError(error: String) {}
    override fun showStoragePermissionRationale() {}

    // --- Bottom nav / other callbacks ---
    override fun onNoActivityToResolveIntent() = Toast.makeText(this, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        // Kept so the downloader can read it back through getLastDownloadFileId.
        lastDownloadFileId = fileId
    }
    override fun onFileDownloadCompleted(fileName: String) {}
    override fun failedToFindApp() = Toast.makeText(this, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()

    override fun formFilled(filed: Boolean) {}

    override fun onClearSign(type: SignatureFragment.SignerType) {
        // Clearing the signature always disables Next until a new one is completed.
        binding.navigation.setNextEnabled(false)
    }

    override fun onCompleteSign(
        type: SignatureFragment.SignerType,
        clientName: String
    ) {
       // Next is enabled only when the signer's name is non-blank.
       if (clientName.isNotBlank()){
           binding.navigation.setNextEnabled(true)
       } else {
           binding.navigation.setNextEnabled(false)
       }
    }

    override fun onClientNameEdit(
        type: SignatureFragment.SignerType,
        nameFilled: Boolean,
        signed: Boolean
    ) {
        // Next needs both a filled name and a signature.
        if (nameFilled && signed){
            binding.navigation.setNextEnabled(true)
        } else {
            binding.navigation.setNextEnabled(false)
        }
    }

    override fun onContactSelected(contact: String) {}
    override fun onFileSelected(info: ImagePicker.FileInfo) {}
    override fun onScannerSelected(info: ImagePicker.FileInfo) {}
    override fun getLastDownloadFileId() = lastDownloadFileId

    override fun onPrev(currentIndex: Int) {
        // Logs a back event for the signature or summary step, then goes up one destination
        // whatever the step.
        when (navController.currentDestination?.id) {
            R.id.signatureFragment -> AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SIGNATURE_BACK)
            R.id.summaryFragment -> AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SUMMARY_BACK)
        }
        navController.navigateUp()
    }

    override fun onNext(currentIndex: Int) {
        // On the form, Next only starts validation; the move to the next step waits for
        // FormValidEvent. On the signature step the view model saves it; on the summary, Next does
        // nothing and submit is used instead.
        when (navController.currentDestination?.id) {
            R.id.formFragment -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_FORM_NEXT)
                viewModel.validateAndCreate()
            }
            R.id.signatureFragment -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SIGNATURE_NEXT)
                viewModel.requestSaveSignature()
            }
        }
    }
    /**
     * Finishes with RESULT_OK directly, without calling submitForm.
     */
    override fun onSubmit() { setResult(RESULT_OK); finish() }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed on key-down and goes through handleBackNavigation.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled, so system back runs through
            // handleBackNavigation on key-down.
            handleBackNavigation(); true
        } else super.onKeyDown(keyCode, event)
    }
}
