/*
 * Runs a multi-step form flow: form entry, an overview, then up to two signature steps (driver,
 * client), each shown as a fragment in one container and moved through with a bottom pager
 * navigation. Fragment instances are kept in fields, so going back to a step reuses them unless
 * another step has reset them to null. NewFormViewModel holds the current step, the saved form id
 * and the pending-overview flag, and its observers drive navigation, progress, errors and the step
 * count. On submit the activity asks the fused location client for a position, writes it into
 * formData, and calls submitForm once that lookup has answered. A successful submit finishes with
 * RESULT_OK.
 */
package com.lanmenia.app.dashboard.ui.obberex.newform

import app.forms.SignatureFragment
import app.databinding.MainActivityBindingBase as ActivityNewFormBinding
import app.form.attachment.FormFragment
import app.form.attachment.CheckboxViewModel as FormDataViewModel
import app.form.attachment.CheckboxViewModelFactory as FormDataViewModelFactory
import app.form.attachment.NewFormOverviewFragment as OverviewFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.PagesBottomNavigation
import app.analytics.AnalyticsTracker as Analytics
import app.analytics.GpsStateChecker
import utils.LocationHelper
import logging.Logger
import api.model.GeoPoint
import app.strings.translate
import app.customform2.FilledFormItem as FormData
import app.obberex.signature.CustomFormViewModelFactory as NewFormViewModelFactory

/**
 * Screen for filling in, signing and submitting a new form
 */
class NewFormActivity : BaseActivity<ActivityNewFormBinding>(), PagesBottomNavigation.OnItemClickListener,
    FormFragment.FormListener,
    SignatureFragment.SignatureListener {

    /**
     * Holds the current screen index, the saved form id and the overview-pending flag that
     * navigation depends on.
     */
    private lateinit var viewModel: NewFormViewModel
    private lateinit var dataViewModel: FormDataViewModel
    /**
     * Set from the intent, then forced to true once getSavedFormId emits a real id, so the form
     * fragment reopens in filled mode.
     */
    private var formFilled = false

    override fun getViewBinding(): ActivityNewFormBinding
        = ActivityNewFormBinding.inflate(layoutInflater)

    companion object {
        // Intent extra keys for starting this screen; FORM_DATA_KEY carries an Int form id, read
        // in onCreate.
        val REQUEST_CODE = 888
        val FORM_DATA_KEY = "form_data"
        val FORM_FILLED_KEY = "form_filled"
        val FORM_STATUS_KEY = "form_status"
        val FORM_TITLE_KEY = "form_title"
        // These getters return the same values as the constants above.
        val requestCode get() = REQUEST_CODE
        val formDataKey get() = FORM_DATA_KEY
        val formTitleKey get() = FORM_TITLE_KEY
    }

    /**
     * A null field means the step has not been built yet or was reset, and showScreen builds a new
     * fragment for it.
     */
    private var formFragment: FormFragment? = null
    private var overviewFragment: OverviewFragment? = null
    private var driverSignFragment: SignatureFragment? = null
    private var clientSignFragment: SignatureFragment? = null

    /**
     * LOCATION
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Stays 0.0 until a location fix arrives; setFormLocation copies the pair into formData.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Built in onCreate; both are used only when lastLocation returns null and a fresh update is
     * requested.
     */
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Written only by the LocationHelper permission callbacks; getDeviceLocation checks it before
     * reading a location.
     */
    private var hasLocationPermission = false
    private var locationHelper =
        LocationHelper()

    // Total screens to navigate
    private var totalScreens = 2
    /**
     * -1 means no saved form; replaced by the id the view model reports after a save.
     */
    private var formId = -1
    /**
     * Written into formData.id on submit.
     */
    private var currentFormId = -1
    private var formStatus = -1
    private var formTitle = ""
    /**
     * Measured once after the first layout, so it stays 0 until then.
     */
    var navigationHeight = 0

    /**
     * Collects input values and the location; onFormDataChanged swaps in the form fragment's own
     * object.
     */
    private var formData = FormData()

    /**
     * index matches the bottom navigation position; position 2 shows the client signature when
     * there is no driver.
     */
    enum class Step(val index: Int) {
        FORM(0), OVERVIEW(1), DRIVER_SIGN(2), CLIENT_SIGN(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives -1, which the saved-id observer ignores.
        formId = intent.getIntExtra(FORM_DATA_KEY, -1)
        formFilled = intent.getBooleanExtra(FORM_FILLED_KEY, false)

        formStatus = intent.getIntExtra(FORM_STATUS_KEY, -1)
        // A missing title makes getStringExtra return null, so !! throws and the catch sets the
        // fallback title "new_form".
        try {
            formTitle = intent.getStringExtra(FORM_TITLE_KEY)!!
            initAppbar(formTitle)
        } catch (e: Exception) {
            initAppbar("new_form")
        }

        // The factory receives the id and filled flag, so the view model starts from the intent's
        // values.
        viewModel = ViewModelProvider(
            this, NewFormViewModelFactory(formId, formFilled)
        ).get(NewFormViewModel::class.java)
        dataViewModel = ViewModelProvider(
            this, FormDataViewModelFactory()
        ).get(FormDataViewModel::class.java)


        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        locationHelper.init(App.getInstance().applicationContext)
        locationRequest = locationHelper.createLocationRequest()

        // && binds tighter than ||, so this reads (formFilled && status 1) || status 2; e.g.
        // status 2 with formFilled false still locks navigation. No click listener is set here,
        // and the id is pushed with an overview pending, so the saved-id observer opens the
        // overview once it is registered.
        if (formFilled && formStatus == 1 || formStatus == 2) {
            binding.navigation.lockNavigation()
            currentFormId = formId
            viewModel.getSavedFormId().setValue(currentFormId)
            viewModel.setOverviewPending(true)
        } else {
            // Otherwise the stored current screen is restored, so a recreated activity returns to
            // the same step.
            binding.navigation.setOnItemClickListener(this)
            binding.navigation.selectScreen(viewModel.getCurrentScreen())
            showScreen(viewModel.getCurrentScreen())
        }

        isGpsEnabled()
        // Only the result is stored; the location itself is fetched later in getDeviceLocation or
        // onRequestPermissionsResult.
        locationHelper.requestPermission(object : LocationHelper.PermissionListener {
            override fun onPermissionResult(granted: Boolean) {
                hasLocationPermission = granted
            }
        }, this)

        // Takes the first non-null location of a batch and then removes updates, so each
        // requestLocationUpdates call yields one fix.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    location?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                        setFormLocation()

                        // Stop location
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback!!)
                    }
                }
            }
        }



        // Registered after the location setup; the saved id set above is delivered to this
        // observer when the activity starts.
        initObservables()

        // Set ACTIONS
        binding.navigation.binding.pagesNavigation.submitBtn.text = translate("submit")




        // The listener removes itself on its first call, so the height is read once after layout.
        binding.navigation.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.navigation.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                navigationHeight = binding.navigation.getHeight()
            }
        })


    }


    /**
     * Check if Gps is ON
     */
    private fun isGpsEnabled(): Boolean {

        if (!GpsStateChecker().isGpsEnabled(this)) {
            return false
        }
        return true
    }

    /**
     * The back button finishes without setting a result.
     */
    private fun initAppbar(tvTitle: String) {
        binding.appbar.setTitle(tvTitle)

        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener { finish() }
    }

    /**
     * OBSERVABLES NEW FORM
     */
    private fun initObservables() {
        // An id of -1 means nothing has been saved. A real id switches the form fragment to
        // editing it, and navigates to the overview only when an overview is pending or the
        // overview is already the current screen; e.g. a save while on the form screen (index 0)
        // with nothing pending changes only the fragment.
        viewModel.getSavedFormId().observe(this) { formId ->
            if (formId == -1) {
                return@observe
            } else {
                /**
                 * Save id for edit form later
                 */
                currentFormId = formId
                this.formId = currentFormId
                formFilled = true
                formFragment?.updateForm(this.formId, formFilled)

                if (!viewModel.isOverviewPending()) {
                    if (viewModel.getCurrentScreen() != Step.OVERVIEW.index) {
                        return@observe
                    }
                }
                binding.navigation.selectScreen(Step.OVERVIEW.index)
                showScreen(Step.OVERVIEW.index)
                // Cleared so later id emissions do not jump to the overview again.
                viewModel.setOverviewPending(false)
            }
        }

        viewModel.progress.observe(this) {
            binding.progress.visibility =
                if (it!!) View.VISIBLE else View.GONE
        }

        // The error is reset to null after the toast, so it is not shown again when observing
        // resumes.
        viewModel.error.observe(this) {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show();
                viewModel.error.setValue(null)
            }
        }

        // Each emission adds to the running total, starting from 2 (form and overview); e.g. one
        // extra gives 3 screens, two extras give 4.
        viewModel.getExtraScreens().observe(
            this
        ) { totalScreens ->
            // 0 -> FORM, 1 -> OVERVIEW, 2 -> DRIVER sign, 3 -> CLIENT sign
            this.totalScreens += totalScreens

            binding.navigation.setTotalNavigationScreens(this.totalScreens)
            // false is passed as the second argument when the current screen is a signature step,
            // null otherwise.
            binding.navigation.selectScreen(
                viewModel.getCurrentScreen(),
                if (viewModel.getCurrentScreen() == Step.DRIVER_SIGN.index ||
                    viewModel.getCurrentScreen() == Step.CLIENT_SIGN.index
                ) false else null
            )
        }

        // Non-empty input lists are appended to formData.values; updateFormData runs even when the
        // list is null or empty.
        viewModel.getInputs().observe(this) { it ->
            if (it != null && it.isNotEmpty()) {
                formData.values.addAll(it)
            }
            viewModel.updateFormData(formData)
        }


        // Only true finishes the activity; false is ignored.
        viewModel.submitted.observe(this) {
            if (it) {
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }

    }


    /**
     * Stores the current coordinates in the form data
     */
    private fun setFormLocation() {
        // Coordinates are narrowed from Double to Float before being stored on the form.
        val location = GeoPoint()

        val latitude = latitude.toFloat()
        val longitude = longitude.toFloat()

        location.latitude = latitude
        location.longitude = longitude

        // Save location
        formData.location = location
    }

    // Load and change fragments
    private fun replaceFragment(fragment: Fragment) {
        // commit() is asynchronous, so the fragment is attached after this call returns.
        supportFragmentManager.beginTransaction().replace(
            binding.container.getId(),
            fragment,
        ).commit()
    }


    /**
     * Navigation step
     */
    private fun showScreen(index: Int) {
        // The index is stored first, so the saved-id observer and a recreated activity see the new
        // step.
        viewModel.setCurrentScreen(index)
        when (index) {
            Step.FORM.index -> {

                // Returning to the form drops the overview fragment, so the next visit to the
                // overview builds a new one.
                if (formFragment == null) {
                    showForm()
                } else {
                    replaceFragment(formFragment!!)
                    // Reset overview
                    overviewFragment = null
                }
                binding.navigation.setTitle(translate("form"))
            }

            Step.OVERVIEW.index -> {

                if (overviewFragment == null) {
                    showOverview()
                } else {
                    // Returning to the overview drops the fragment of the active first signer, the
                    // driver's when there is a driver and the client's otherwise, so that signing
                    // starts over.
                    replaceFragment(overviewFragment!!)

                    // Reset signatures
                    if (viewModel.getDriver() != null) {
                        // Reset DRIVER sign
                        driverSignFragment = null
                    } else {
                        // Reset CLIENT sign
                        clientSignFragment = null
                    }
                }
                binding.navigation.setTitle(translate("overview"))
            }

            // With a driver this slot is the driver signature; without one it shows the client
            // signature, e.g. 3 screens and no driver makes screen 2 the client step.
            Step.DRIVER_SIGN.index -> {

                if (viewModel.getDriver() != null) {
                    if (driverSignFragment == null) {
                        showDriverSign()
                        // A new driver signature disables Next until onCompleteSign or
                        // onClientNameEdit enables it.
                        binding.navigation.setNextEnabled(false)
                    } else {
                        driverSignFragment!!.refresh()

                        replaceFragment(driverSignFragment!!)
                    }
                    binding.navigation.setTitle(translate("driver"))
                } else {
                    // When the fragment is new, showClientSign has already committed it, and the
                    // replace below commits the same fragment again.
                    if (clientSignFragment == null) {
                        showClientSign()
                    } else {
                        clientSignFragment!!.refresh()
                    }
                    replaceFragment(clientSignFragment!!)
                }
            }

            // This step only exists when totalScreens is 4, after the driver step.
            Step.CLIENT_SIGN.index -> {
                if (clientSignFragment == null) {
                    showClientSign()
                } else {
                    clientSignFragment!!.refresh()
                }
                replaceFragment(clientSignFragment!!)
            }
        }
    }

    /**
     * Client Sign FRAGMENT
     */
    private fun showClientSign() {
        // The signer type goes in the arguments, so one SignatureFragment class serves both
        // signers.
        Analytics().logEvent(Analytics.Events.Event.FORMS_NEW_FORM_SIGNATURE_CLIENT)

        val bundle = Bundle()
        bundle.putInt(
            SignatureFragment.SignatureArgs.typeKey, SignatureFragment.SignerType.CLIENT.value
        )
        clientSignFragment = SignatureFragment()
        clientSignFragment!!.arguments = bundle
        supportFragmentManager.beginTransaction().replace(
            binding.container.getId(),
            clientSignFragment!!,
        ).commit()
    }

    /**
     * Driver Sign FRAGMENT
     */
    private fun showDriverSign() {
        // Same as showClientSign but with the DRIVER type, logged under its own analytics event.
        Analytics().logEvent(Analytics.Events.Event.FORMS_NEW_FORM_SIGNATURE_DRIVER)

        val bundle = Bundle()
        bundle.putInt(
            SignatureFragment.SignatureArgs.typeKey, SignatureFragment.SignerType.DRIVER.value
        )
        driverSignFragment = SignatureFragment()
        driverSignFragment!!.arguments = bundle

        supportFragmentManager.beginTransaction().replace(
            binding.container.getId(),
            driverSignFragment!!,
        ).commit()
    }

    /**
     * FORM FRAGMENT
     */
    private fun showForm() {
        val bundle = Bundle()
        // These literal keys are separate from the companion's intent keys.
        bundle.putInt("form_id", formId)
        bundle.putBoolean("form_filled", formFilled)

        formFragment = FormFragment()
        formFragment!!.arguments = bundle

        supportFragmentManager.beginTransaction().replace(
            binding.container.getId(),
            formFragment!!,
        ).commit()
    }


    /**
     * OVERVIEW FRAGMENT
     */
    private fun showOverview() {
        overviewFragment = OverviewFragment()

        supportFragmentManager.beginTransaction().replace(
            binding.container.getId(),
            overviewFragment!!,
        ).commit()

        // With exactly 2 screens the overview is the last step, so Submit is enabled as soon as it
        // is shown.
        if (totalScreens == 2) {
            binding.navigation.setSubmitEnabled(true)
        }
    }

    /*******     ACTIONS OF BOTTOM NAVIGATION      ********/
    override fun onNext(currentIndex: Int) {
        // Leaving the form (next index 1) does not change screen here; it only runs validateForm
        // and shows a toast if that throws.
        when (val nextScreen = currentIndex + 1) {
            1 -> {
                try {
                    formFragment!!.validateForm()
                } catch (ex: Exception) {
                    Toast.makeText(
                        this,
                        translate("error_form_not_filled"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                // e.g. from overview (1) to 2 passes false, as on the driver step; other targets
                // pass null.
                binding.navigation.selectScreen(
                    nextScreen, if (nextScreen == Step.DRIVER_SIGN.index) false else null
                )
                showScreen(nextScreen)
            }
        }
    }

    /**
     * Moves back with no validation; e.g. from 3 to 2 passes false.
     */
    override fun onPrev(currentIndex: Int) {
        val prevScreen = currentIndex - 1
        binding.navigation.selectScreen(
            prevScreen, if (prevScreen == Step.DRIVER_SIGN.index) false else null
        )
        showScreen(prevScreen)
    }


    /**
     * SUBMIT NEW FORM
     */
    override fun onSubmit() {
        // The status id is always 1 here. A signer fragment that was never built or was reset
        // gives a null bitmap and an empty name.
        Analytics().logEvent(Analytics.Events.Event.FORMS_NEW_FORM_SUBMIT)

        formData.id = currentFormId
        formData.statusId = 1

        val clientSign: Bitmap? = clientSignFragment?.signatureBitmap()
        val driverSign: Bitmap? = driverSignFragment?.signatureBitmap()
        val clientName: String = clientSignFragment?.signatureKey() ?: ""
        val driverName: String = driverSignFragment?.signatureKey() ?: ""

        /* Get location before sending form: it is sent once the location lookup has answered */
        getDeviceLocation { viewModel.submitForm(driverSign, clientSign, clientName, driverName) }

    }

    /**
     * Replaces the activity's formData reference with the fragment's object, so later location
     * fixes and input lists go into that object.
     */
    override fun onFormDataChanged(
        formData: FormData
    ) {
        this.formData = formData
        viewModel.setFormData(this.formData)
    }


    /**
     * Clearing the driver signature disables Next, and also Submit when the driver step is the
     * last one (3 screens); clearing the client signature disables Submit.
     */
    override fun onClearSign(type: SignatureFragment.SignerType) {
        when (type) {
            SignatureFragment.SignerType.DRIVER -> {
                binding.navigation.setNextEnabled(false)
                if (totalScreens == 3) {
                    binding.navigation.setSubmitEnabled(false)
                }
            }

            SignatureFragment.SignerType.CLIENT -> {
                binding.navigation.setSubmitEnabled(false)
            }
        }
    }

    /**
     * Both a name and a signature are required. For the client, Submit follows them. For the
     * driver, a complete entry enables Submit when there are 3 screens, or Next when a client step
     * follows; e.g. with 4 screens Next is enabled.
     */
    override fun onClientNameEdit(
        type: SignatureFragment.SignerType,
        nameWritten: Boolean, signWritten: Boolean
    ) {
        // CLIENT_INPUT - signature and client name are required to continue
        if (type == SignatureFragment.SignerType.CLIENT) {
            if (!nameWritten || !signWritten) {
                binding.navigation.setSubmitEnabled(false)
            } else {
                binding.navigation.setSubmitEnabled(true)
            }
        } else {
            if (!nameWritten || !signWritten) {
                binding.navigation.setSubmitEnabled(false)
                binding.navigation.setNextEnabled(false)
            } else {
                // DRIVER_INPUT - signature and client name are required to continue

                // Driver signed
                if (totalScreens == 3) {
                    // Enable last screen
                    binding.navigation.setSubmitEnabled(true)
                } else {
                    binding.navigation.setNextEnabled(true)
                }
            }
        }

    }

    /**
     * An empty name leaves the buttons unchanged. A driver name enables Next, and also Submit with
     * 3 screens; a client name enables Submit.
     */
    override fun onCompleteSign(type: SignatureFragment.SignerType, clientName: String) {
        when (type) {
            SignatureFragment.SignerType.DRIVER -> {
                // DRIVER_INPUT - signature and client name are required to continue
                if (clientName.isNotEmpty()) {
                    binding.navigation.setNextEnabled(true)
                    if (totalScreens == 3) {
                        // Enable last screen
                        binding.navigation.setSubmitEnabled(true)
                    }
                }
            }

            SignatureFragment.SignerType.CLIENT -> {
                // CLIENT_INPUT - signature and client name are required to continue
                if (clientName.isNotEmpty()) {
                    binding.navigation.setSubmitEnabled(true)
                }
            }
        }


    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for LocationHelper.REQUEST_CODE are handled here. Any other code is only passed to
        // super.
        if (requestCode == LocationHelper.REQUEST_CODE) {
            // Only the first grant result is checked. A null last location starts a one-shot
            // update through locationCallback; a denial only shows a toast.
            if (grantResults.isNotEmpty() && grantResults[0] == (PackageManager.PERMISSION_GRANTED)) {
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener(
                        this
                    ) { location ->
                        if (location != null) {
                            latitude = location.latitude
                            longitude = location.longitude
                            setFormLocation()
                        } else {
                            fusedLocationProviderClient.requestLocationUpdates(
                                locationRequest!!, locationCallback!!, null /* Looper */
                            )
                        }
                    }
            } else {
                Toast.makeText(
                    this, translate("location_access_restricted"), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Pending updates are removed before super so the callback does not outlive the activity.
     */
    override fun onDestroy() {
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        super.onDestroy()
    }

    /**
     *
     * GET DEVICE LOCATION
     */
    private fun getDeviceLocation(onAnswered: () -> Unit) {
        // onAnswered runs exactly once: after the lastLocation task completes, success or failure,
        // when permission is held and GPS is on; otherwise immediately at the end, including after
        // a SecurityException. When lastLocation is null the requested update can arrive after
        // onAnswered has already run, so that submit goes out without the new location.
        try {
            if (hasLocationPermission) {
                val isGpsOn = isGpsEnabled()
                if (isGpsOn) {
                    fusedLocationProviderClient.lastLocation
                        .addOnSuccessListener(
                            this
                        ) { location ->
                            if (location != null) {
                                latitude = location.latitude
                                longitude = location.longitude
                                setFormLocation()
                            } else {
                                fusedLocationProviderClient.requestLocationUpdates(
                                    locationRequest!!, locationCallback!!, null /* Looper */
                                )
                            }
                        }
                        .addOnCompleteListener(this) { onAnswered() }
                    // Returning here keeps the final onAnswered call from running a second time.
                    return
                }

            } else {
                // The permission result is only stored, and the current submit goes ahead without
                // waiting for it.
                locationHelper.requestPermission(object : LocationHelper.PermissionListener {
                    override fun onPermissionResult(granted: Boolean) {
                        hasLocationPermission = granted
                    }
                }, this)
            }
        } catch (ex: SecurityException) {
            // The exception is logged and the form is still submitted by the call below.
            Logger.error("Exception: %s", ex.message)
        }

        onAnswered()
    }
}
