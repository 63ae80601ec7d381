/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
