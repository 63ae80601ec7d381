/*
 * Shows a form card for entering a client name. The view model is created once in onCreate, and
 * each text edit is passed to it through a text watcher. Its submitting flag switches the submit
 * button's loading animation on and off. A click on the submit button only shows a short toast.
 */
package com.lanmenia.app.dashboard.ui.route.newclient

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.FormCardBinding
import app.strings.translate
import com.lanmenia.app.app.BaseActivity
import clientform.NewClientViewModel
import clientform.NewClientViewModelFactory

class NewClientActivity : BaseActivity<FormCardBinding>() {


    override fun getViewBinding(): FormCardBinding = FormCardBinding.inflate(layoutInflater)

    private lateinit var viewModel: NewClientViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ViewModelProvider returns the same view model instance after a configuration change such
        // as rotation, so the entered name and the submitting state are kept.
        viewModel = ViewModelProvider(this, NewClientViewModelFactory()).get(NewClientViewModel::class.java)

        binding.appbarLayout.setTitle("New client")
        binding.appbarLayout.backButton.visibility = View.VISIBLE
        binding.appbarLayout.backButton.setOnClickListener {
            finish()
        }

        val hint = translate("client_name")
        binding.inputField.hint = hint

        binding.submitButton.setOnClickListener {
            Toast.makeText(this@NewClientActivity, "Click", Toast.LENGTH_SHORT).show()
        }


        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The whole current text is sent after every edit, so the view model always holds the
            // full name and not just the last change.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setClientName(s.toString())
            }
        })

        // Bound to the activity's lifecycle, so updates stop once it is destroyed; true starts the
        // button's loading animation and false stops it.
        viewModel.submitting.observe(this) { isLoading ->
            if (isLoading) binding.submitButton.startLoading()
            else binding.submitButton.stopLoading()
        }
    }
}
