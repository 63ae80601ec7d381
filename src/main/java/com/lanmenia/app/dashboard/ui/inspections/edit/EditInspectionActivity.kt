/*
 * onCreate picks one of two modes from the intent. With a historic id it loads the filled
 * inspection and shows only its overview. Otherwise it builds a page list from the passed jobs and
 * lets the bottom navigation walk it. Leaving a job page stores its answer in results, and showing
 * the overview copies those answers into objectToSend. Submitting uploads the signature first. The
 * returned id triggers storeInspection, and its success shows the completion dialog, whose closing
 * ends the activity with RESULT_OK.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.DateUtils
import app.databinding.MainPagesBinding
import app.forms.SignatureFragment
import app.strings.translate
import app.submission.InspectionPayload
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.CheckboxFragment
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.EditFieldFragment
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.OnEditListener
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.OverviewFragment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.FragmentModel
import com.lanmenia.app.dashboard.ui.inspections.edit.models.FragmentModel.Companion.TYPE
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.ui.PagesBottomNavigation
import inspection.GetFilledResponse

/**
 * Performs an inspection page by page: one page per job (odometer, engine hours or a pass/fail
 * check), then the overview and the driver's signature, whose submit stores the inspection for the
 * upload worker. Opened with a historic id instead, it shows the overview of a filled inspection.
 */
class EditInspectionActivity : BaseActivity<MainPagesBinding>(), PagesBottomNavigation.OnNavigationListener,
    OnEditListener, SignatureFragment.SignatureListener {

    override fun getViewBinding(): MainPagesBinding = MainPagesBinding.inflate(layoutInflater)

    private lateinit var viewModel: InspectionViewModel

    /** The jobs of the inspection, as DailyActivity passed them. */
    var objects: MutableList<Item> = mutableListOf()
    /**
     * Filled in stages: the schedule id at start; the job data, date and performer when the
     * overview is shown; and the signature id once its upload returns.
     */
    var objectToSend = InspectionPayload()
    /**
     * Only assigned in historic mode, when the details arrive; reading it earlier throws.
     */
    lateinit var historicDetails: GetFilledResponse
    var inspectionCarInfo = ""
    private var inspectionTitle = ""

    /**
     * Job pages share their index with objects and are followed by the overview and then the
     * signature, which onSubmit expects to be last.
     */
    private val pages = mutableListOf<FragmentModel>()
    /** Each job page's answer, by page index, taken when the user moves on from it. */
    private val results = mutableMapOf<Int, JobItem>()
    private val uploadingDialog = UploadingDialog()

    fun getInspectionTitle() = inspectionTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, InspectionViewModel.InspectionsVMFactory())[InspectionViewModel::class.java]
        inspectionTitle = intent.getStringExtra(DailyActivity.INTENT_TITLE) ?: ""
        binding.toolbar.setTitle(inspectionTitle)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { finish() }

        // -1 marks an intent without a historic id, which starts a new inspection.
        val historicId = intent.getIntExtra(DailyActivity.INTENT_INSPECTION_HISTORIC_ID, -1)
        if (historicId != -1) showHistoric(historicId) else startInspection()
    }

    private fun showHistoric(historicId: Int) {
        binding.bottomNavigation.visibility = View.GONE
        viewModel.historicDetailsObj.observe(this) {
            historicDetails = it
            showFragment(OverviewFragment().apply { arguments = bundleOf(OverviewFragment.BUNDLE_HISTORIC to true) })
        }
        viewModel.error.observe(this) {
            if (it) Toast.makeText(this, translate("something_went_wrong"), Toast.LENGTH_SHORT).show()
        }
        viewModel.getHistoricDetails(historicId)
    }

    private fun startInspection() {
        // A missing extra gives no jobs, leaving only the overview and signature pages.
        objects = intent.getParcelableArrayListExtra<Item>(DailyActivity.INTENT_ITEMS) ?: arrayListOf()
        inspectionCarInfo = intent.getStringExtra(DailyActivity.INTENT_SUBTITLE) ?: ""
        // -1 when the intent carries no schedule id.
        objectToSend.scheduleId = intent.getIntExtra(DailyActivity.INTENT_SCHEDULE_ID, -1)

        objects.forEachIndexed { index, item ->
            pages.add(when (item.jobType) {
                // Odometer and engine-hours jobs get a text field page; first cannot fail here,
                // since jobType is one of the two values just matched.
                TYPE.ODOMETER.value, TYPE.ENGINE_HOURS.value -> FragmentModel(
                    TYPE.values().first { it.value == item.jobType }, index, EditFieldFragment().apply {
                        arguments = bundleOf(EditFieldFragment.BUNDLE_OBJECT to item)
                        setOnEditListener(this@EditInspectionActivity)
                    })
                else -> FragmentModel(TYPE.INSPECTION, index, CheckboxFragment().apply {
                    arguments = bundleOf(CheckboxFragment.BUNDLE_OBJECT to item)
                    setOnEditListener(this@EditInspectionActivity)
                })
            })
        }
        // The overview page starts without a fragment; showPage creates a new one each time it is
        // shown.
        pages.add(FragmentModel(TYPE.OVERVIEW))
        pages.add(FragmentModel(TYPE.SIGNATURE, fragment = SignatureFragment().apply {
            arguments = bundleOf(SignatureFragment.SignatureArgs.typeKey to SignatureFragment.SignerType.DRIVER.value)
        }))

        binding.bottomNavigation.setOnItemClickListener(this)
        binding.bottomNavigation.setTotalNavigationScreens(pages.size)
        initObservables()
        showPage(0)
    }

    private fun initObservables() {
        viewModel.clientSignValue.observe(this) { signatureId ->
            if (signatureId != null) {
                // Storing starts only after the signature upload returns an id, and it sends a
                // copy of the current results in page order.
                objectToSend.signatureImageId = signatureId.toString().toInt()
                viewModel.storeInspection(objectToSend, ArrayList(jobItems()), inspectionTitle)
            }
        }
        viewModel.successfullySent.observe(this) { sent ->
            if (sent == true) {
                // dismissAllowingStateLoss lets the dialog close even if the activity state has
                // already been saved.
                if (uploadingDialog.isAdded) uploadingDialog.dismissAllowingStateLoss()
                setResult(Activity.RESULT_OK)
                // The screen closes once the user has closed the confirmation.
                val completeDialog = CompleteDialog()
                completeDialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) finish()
                })
                completeDialog.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Results in page order, skipping pages without one, such as the overview, the signature and
     * pages never left with Next. With three jobs where only pages 0 and 2 have answers, this
     * gives two items.
     */
    private fun jobItems(): List<JobItem> = pages.indices.mapNotNull { results[it] }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
    }

    private fun showPage(index: Int) {
        val page = pages[index]
        when (page.type) {
            // Recomputed on every visit, so going back, changing an answer and returning updates
            // what the overview shows.
            TYPE.OVERVIEW -> {
                // The overview reads objectToSend when its view is made, so it is filled first.
                objectToSend.jobData = jobItems().map { it.toJobData() }
                objectToSend.inspectionDate = DateUtils.formatServerTime(System.currentTimeMillis())
                objectToSend.performerName = App.getInstance().loginManager.getUserName()
                page.fragment = OverviewFragment().apply { arguments = bundleOf(OverviewFragment.BUNDLE_HISTORIC to false) }
                binding.bottomNavigation.updateForIndex(index)
                binding.bottomNavigation.setTitle(translate("overview"))
            }
            TYPE.SIGNATURE -> {
                binding.bottomNavigation.updateForIndex(index)
                binding.bottomNavigation.setTitle(translate("signature"))
            }
            // Next stays off until the page reports a usable answer through onEdited.
            else -> binding.bottomNavigation.updateForIndex(index, false)
        }
        // Non-null here, because job and signature pages get a fragment when built and the
        // overview's is set just above.
        showFragment(page.fragment!!)
    }

    override fun onNext(index: Int) {
        // An answer is only recorded on Next; moving back with onPrev keeps the last stored answer
        // for that page, and a later Next overwrites it.
        when (val fragment = pages[index].fragment) {
            is EditFieldFragment -> results[index] = fragment.getResultObj()
            is CheckboxFragment -> {
                fragment.updateEditTime()
                results[index] = fragment.getResultObj()
            }
        }
        // Next on the last page changes nothing.
        if (index + 1 < pages.size) showPage(index + 1)
    }

    override fun onPrev(index: Int) {
        if (index > 0) showPage(index - 1)
    }

    override fun onSubmit() {
        // Relies on the signature page being added last in startInspection.
        val signature = pages.last().fragment as SignatureFragment
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.INSPECTIONS_SUBMIT)
        // The isAdded check keeps a second tap from showing the dialog twice.
        if (!uploadingDialog.isAdded) uploadingDialog.show(supportFragmentManager, null)
        viewModel.uploadSignature(signature.signatureBitmap(), signature.signatureKey(), true)
    }

    override fun onEdited(isNotEmpty: Boolean) {
        binding.bottomNavigation.setNextEnabled(isNotEmpty)
    }

    override fun onTitleUpdated(title: String) {
        binding.bottomNavigation.setTitle(title)
    }

    override fun onErrorMessage(error: String) {
        showSnackbar(binding.root, error)
    }

    override fun onClearSign(type: SignatureFragment.SignerType) {
        binding.bottomNavigation.setSubmitEnabled(false)
    }

    override fun onCompleteSign(type: SignatureFragment.SignerType, clientName: String) {
        // Finishing a signature enables submit only when the client name is not blank.
        binding.bottomNavigation.setSubmitEnabled(clientName.isNotBlank())
    }

    override fun onClientNameEdit(type: SignatureFragment.SignerType, nameFilled: Boolean, signed: Boolean) {
        // Submit needs both a filled name and a drawn signature.
        binding.bottomNavigation.setSubmitEnabled(nameFilled && signed)
    }
}
