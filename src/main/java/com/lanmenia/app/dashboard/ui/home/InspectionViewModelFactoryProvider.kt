/*
 * A stateless singleton function that returns a new InspectionsVMFactory on every call rather than
 * reusing one instance.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel

private object InspectionViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return InspectionViewModel.InspectionsVMFactory()
    }
}
