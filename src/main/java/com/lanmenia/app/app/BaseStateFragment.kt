/*
 * Gives fragments a fixed setup order. The binding is built in onCreateView. Then, in
 * onViewCreated, the view model is created, the views are set up, and every state the view model
 * publishes is passed to render, which by default forwards to renderState.
 */
package com.lanmenia.app.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Fragment over a StateViewModel: the view comes from createBinding(), the view model from
 * createViewModel(), and each state it sets goes to render.
 */
abstract class BaseStateFragment<VM : StateViewModel<S>, S : StateViewModel.UiState, VB : ViewBinding> : Fragment(),
    HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: VB

    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    open fun render(state: S) = renderState(state)

    open fun renderState(state: S) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit and first assigned here, so setupViews may use it, but anything
        // reading it before onViewCreated throws.
        viewModel = createViewModel()
        setupViews()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; LiveData
        // also replays its current value when observation starts, so the first render shows the
        // initial state.
        viewModel.uiState.observe(viewLifecycleOwner) { render(it) }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
