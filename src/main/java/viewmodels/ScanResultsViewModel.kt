package viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel

/**
 * The pages scanned so far, kept while the scanner screen is recreated.
 */
class ScanResultsViewModel : ViewModel() {
    val urls = mutableListOf<Uri>()
}
