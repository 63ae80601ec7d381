/*
 * A no-argument function returning the fragment given at construction, unchanged.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
