package com.lanmenia.app.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Activity over a StateViewModel: vm is injected, the view comes from createBinding(), and every
 * state the view model sets is passed to renderState.
 */
abstract class BaseBindingActivity<VM : StateViewModel<*>> : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    abstract var vm: VM

    private lateinit var binding: ViewBinding

    fun getBinding() = binding

    abstract fun createBinding(): ViewBinding

    abstract fun setupViews()

    abstract fun renderState(state: StateViewModel.UiState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        setupViews()
        vm.uiState.observe(this) { renderState(it) }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
