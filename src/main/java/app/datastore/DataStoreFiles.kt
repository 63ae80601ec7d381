package app.datastore

import android.content.Context
import java.io.File

/**
 * Returns the file with the given name inside the app's filesDir/datastore directory.
 */
fun Context.getDataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
