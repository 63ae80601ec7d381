package com.lanmenia.app.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Screen base: AppInitializer injects the activity while it is created, then the layout comes from
 * getViewBinding() and stays in binding.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: VB

    abstract fun getViewBinding(): VB

    @JvmName("bindingOf") fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /** The binding read as the type the caller names. */
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewBinding> BaseActivity<*>.getBinding(): T = binding as T
    }
}
