package com.lanmenia.app.login.saml.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ButtonRowBinding2
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.ui.Button

/**
 * Shown when the SSO account has no driver linked to it: it says how to link one and leads back to
 * the SSO code screen to sign in again.
 */
class SsoPromptFragment : Fragment() {

    private lateinit var binding: ButtonRowBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_no_assigned_driver, container, false)
        binding.primaryText.text = translate("secure_single_sign_on")
        binding.secondaryText.text = translate("login_no_assigned_driver")
        binding.button.setText(translate("sign_in_with_sso"))
        binding.button.setPrimaryStyle()
        binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Back to the code screen, which clears the token and session on arrival.
                if (!findNavController().popBackStack(R.id.loginSsoCodeFragment, false)) {
                    findNavController().navigate(R.id.loginSsoCodeFragment)
                }
            }
        })
        return binding.root
    }
}
