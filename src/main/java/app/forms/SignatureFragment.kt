/*
 * A fragment with a name field, a signature pad and a clear button, for the driver or the client
 * as the signer_type argument picks. Its changes reach the hosting activity only when that
 * activity implements SignatureListener. Completing a signature sends onCompleteSign with the
 * trimmed name, and clearing the pad sends onClearSign. Each name edit and each completed
 * signature sends onClientNameEdit with whether the name is filled and the pad signed. refresh,
 * signatureKey and signatureBitmap read the bound views, so they need onCreateView to have run;
 * only refresh checks for this.
 */
package app.forms

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SignatureFormBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.signature.SignatureView
import com.lanmenia.ui.Button

/**
 * A signature page: the signer's name and a pad to sign on. The hosting activity, when it is a
 * SignatureListener, hears of every change so it can allow the next step.
 */
open class SignatureFragment : Fragment(), SignatureView.OnSignedListener {

    enum class SignerType(val value: Int) {
        DRIVER(0), CLIENT(1);

        companion object {
            /**
             * An unknown value falls back to DRIVER, so 1 gives CLIENT but 2 gives DRIVER.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: DRIVER
        }
    }

    object SignatureArgs {
        const val typeKey = "signer_type"
    }

    interface SignatureListener {
        fun onClearSign(type: SignerType)
        fun onCompleteSign(type: SignerType, clientName: String)
        fun onClientNameEdit(type: SignerType, nameFilled: Boolean, signed: Boolean)
    }

    private lateinit var binding: SignatureFormBinding

    /**
     * Read from the arguments on each access; missing arguments or a missing key both give DRIVER.
     */
    private val type: SignerType
        get() = SignerType.fromValue(arguments?.getInt(SignatureArgs.typeKey, SignerType.DRIVER.value) ?: SignerType.DRIVER.value)

    /**
     * Null when the fragment has no activity or the activity is not a SignatureListener, and every
     * report is then skipped.
     */
    private val listener: SignatureListener?
        get() = activity as? SignatureListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)
        binding.titleText.text = translate(if (type == SignerType.DRIVER) "driver_signature" else "client_name")
        binding.hintText.text = translate("user_signature")
        // The second argument marks the field as required.
        binding.nameInput.setRequiredHint(translate(if (type == SignerType.DRIVER) "driver" else "client_name"), true)
        // The driver signing is the logged-in user, so the name starts filled in.
        if (type == SignerType.DRIVER && binding.nameInput.getText().isEmpty()) {
            binding.nameInput.setTextSilently(App.getInstance().loginManager.getUserName())
        }
        // Each edit reports the name and signature state again.
        binding.nameInput.onTextChanged = { refresh() }
        // The pad calls back onSigned and onClear on this fragment.
        binding.signature.listener = this
        // The clear button is built in code and appended to buttonsLayout.
        val clearButton = Button(requireContext())
        clearButton.setText(translate("clear"))
        clearButton.setOutlineStyle()
        clearButton.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() = binding.signature.clear()
        })
        binding.buttonsLayout.addView(clearButton)
        return binding.root
    }

    override fun onSigned() {
        // The completion is sent first, and refresh then sends the updated filled and signed pair.
        listener?.onCompleteSign(type, signatureKey())
        refresh()
    }

    override fun onClear() {
        listener?.onClearSign(type)
    }

    /**
     * Reports the current name and signature again, e.g. when the page is shown anew.
     */
    fun refresh() {
        if (!this::binding.isInitialized) return
        // A name of only spaces counts as not filled, because signatureKey trims it.
        listener?.onClientNameEdit(type, signatureKey().isNotBlank(), !binding.signature.isEmpty)
    }

    fun signatureKey(): String = binding.nameInput.getText().trim()

    fun signatureBitmap(): Bitmap = binding.signature.getSignatureBitmap()
}
