package com.lanmenia.app.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base: the view comes from getViewBinding() and stays in binding; once it is created the
 * keyboard listener is attached to it.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    open var bottomViewHeight: Int = 0

    abstract fun getViewBinding(): VB

    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingOf") fun <T : ViewBinding> getBinding(): T = binding as T

    open fun attachKeyboardListener(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachKeyboardListener(view)
    }
}
