/*
 * Downloads a file through the system DownloadManager or, when a copy already exists in shared
 * storage, opens it in another app with a view intent. downloadOrOpenFile is the entry point: it
 * checks the storage permission, tries tryOpenFile, and only then enqueues a download or opens a
 * local path. The first enqueue creates the DownloadManager and a completion receiver; the
 * lifecycle observer then re-registers that receiver on each start and unregisters it on each
 * stop. Results and failures reach the host only through FileDownloadListener callbacks.
 */
package app.analytics

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanmenia.app.app.App
import java.io.File

class FileDownloader(
	private val activity: ComponentActivity,
	private val listener: FileDownloadListener,
) {

	/**
	 * Callbacks to the host; all but onFileDownloadStarted and showStoragePermissionRationale have
	 * default bodies, so an implementer overrides only those it needs.
	 */
	interface FileDownloadListener {
		fun onFileDownloadStarted(filename: String, downloadId: Long)
		fun onFileDownloadCompleted(fileName: String) {}
		fun openImageAndroidQ() {}
		fun showStoragePermissionRationale()
		fun failedToFindApp() {}
		fun onNoActivityToResolveIntent() {}
		/**
		 * Id of the download the host wants opened when it finishes; the default null means a
		 * completed download is reported but never opened automatically.
		 */
		fun getLastDownloadFileId(): Long? = null
	}

	/**
	 * The arguments of a downloadOrOpenFile call, held while the storage permission is being
	 * requested.
	 */
	data class FileData(
		val url: String,
		val name: String,
		val mimeType: String,
	)

	companion object {
		/**
		 * Request code passed to requestPermissions so the activity's permission result can be
		 * matched to this request.
		 */
		const val PERMISSIONS_REQUEST_STORAGE = 100
	}

	private var pendingFileData: FileData? = null
	private var downloadManager: DownloadManager? = null
	/**
	 * Created together with downloadManager on the first enqueue; until then it is null and both
	 * lifecycle callbacks do nothing.
	 */
	private var receiver: DownloadCompleteReceiver? = null

	init {
		// The receiver listens only between ON_START and ON_STOP, so it is not left registered on
		// a stopped activity.
		activity.lifecycle.addObserver(object : LifecycleObserver {
			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			fun onStart() {
				receiver?.registerReceiver(activity)
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			fun onStop() {
				receiver?.unregisterReceiver(activity)
			}
		})
	}

	fun downloadOrOpenFile(
		url: String?,
		fileName: String?,
		fileType: String?,
	) {
		// Any missing argument ends the call silently, without a listener callback.
		if (url == null) {
			return
		}
		if (fileName == null) {
			return
		}
		if (fileType == null) {
			return
		}
		// Without permission the request is stored and permission is asked for; nothing is
		// downloaded or opened in this call.
		if (!hasStoragePermission()) {
			savePendingAndRequestPermission(url, fileName, fileType)
			return
		}
		// An already stored copy is opened instead of being downloaded again.
		if (tryOpenFile(fileName, fileType)) {
			return
		}
		// Only URLs starting with "http" are downloaded; a name containing ".png" forces
		// image/png, e.g. "chart.png" typed "application/octet-stream" is enqueued as image/png.
		if (url.startsWith("http")) {
			enqueueDownload(url, fileName, if (fileName.contains(".png")) "image/png" else fileType)
		} else {
			val file = File(url)
			val uri = FileProvider.getUriForFile(
				activity,
				activity.applicationContext.packageName + ".provider",
				file
			)

			val intent = Intent(Intent.ACTION_VIEW)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
			intent.setDataAndType(uri, "image/*")

			// Validate that the device can open your File!
			val pm = activity.packageManager
			if (intent.resolveActivity(pm) != null) {
				activity.startActivity(intent)
			} else {
				listener.onNoActivityToResolveIntent()
			}
		}
	}

	/**
	 * Returns true when the file was handled (opened, passed to the listener, or reported as
	 * having no viewer) and false only when no stored copy was found. Branches are checked in
	 * order: on Android 10 an image type takes the first, a name or type containing "png" on
	 * Android 10+ takes the second, every other type on Android 10+ takes the third, and older
	 * releases look for a plain file.
	 */
	private fun tryOpenFile(fileName: String, fileType: String): Boolean {

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && fileType.containsAnyKeyword(
				arrayListOf("image", "jpg", "png"))
		) {
			// The found URI is discarded; the listener opens the image itself.
			findMediaUri(fileName, fileType) ?: return false
			listener.openImageAndroidQ()
			return true
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val fileNames = listOf(fileName, fileType)
			val matchingValues = fileNames.filter { it.contains("png") }
			if (matchingValues.isNotEmpty()) {
				// The lookup uses image/png whatever fileType is, so it searches the images
				// collection and the pictures folder.
				findMediaUri(fileName, "image/png") ?: return false
				listener.openImageAndroidQ()
				return true
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val uri = findMediaUri(fileName, fileType) ?: return false
			val file = uri.toFile()

			val intent = Intent(Intent.ACTION_VIEW)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

			val newUri = FileProvider.getUriForFile(
				activity,
				activity.applicationContext.packageName + ".provider",
				file
			)
			intent.setDataAndType(newUri, getMimeType(fileType))
			launchViewIntent(intent, fileType)
			return true
		}

		// Before Android 10 the file is expected directly under the public directory chosen by
		// getBaseDirFor.
		val f = findLocalFile(fileName, fileType) ?: return false

		val intent = buildViewIntent(f, fileType)
		// Here a missing viewer is reported as onNoActivityToResolveIntent and still counts as
		// handled.
		if (intent.resolveActivity(activity.packageManager) == null) {
			listener.onNoActivityToResolveIntent()
			return true
		}
		launchViewIntent(intent, fileType)
		return true
	}

	private fun enqueueDownload(
		url: String,
		fileName: String,
		fileType: String,
	) {
		// A null destination from a failed MediaStore insert or lookup drops the download without
		// any callback.
		val destinationUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			createMediaUri(fileName, fileType)
		} else {
			getLegacyUri(fileName, fileType)
		} ?: return

		val request = DownloadManager.Request(Uri.parse(url))
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
		request.setTitle(fileName)
		request.setMimeType(fileType)
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
		request.setDestinationUri(destinationUri)

		// Must run before enqueue: it creates the manager and registers the completion receiver on
		// first use.
		initDownloadManager()
		val id = downloadManager!!.enqueue(request)
		// The host can hand this id back through getLastDownloadFileId so the finished file gets
		// opened.
		listener.onFileDownloadStarted(fileName, id)
	}

	private fun findLocalFile(fileName: String, fileType: String): File? {
		val dir = File(getBaseDirFor(fileType, activity))
		val file = File(dir, fileName)
		return if (file.exists()) file else null
	}

	private fun createMediaUri(fileName: String, fileType: String): Uri? {
		val resolver = activity.contentResolver
		val values = ContentValues().apply {
			put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
			put(MediaStore.MediaColumns.RELATIVE_PATH, getFolderFor(fileType, activity))
			put(MediaStore.MediaColumns.MIME_TYPE, fileType)
		}

		val uri = resolver.insert(getContentUriFor(fileType), values) ?: return null

		val cursor = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null)

		cursor?.use {
			val dataIndex = if (it.moveToFirst()) {
				it.getColumnIndex(MediaStore.MediaColumns.DATA)
			} else -1

			return if (dataIndex >= 0) {
				val filePath = it.getString(dataIndex)
				Uri.fromFile(File(filePath))
			} else null
		}

		return null
	}

	private fun getLegacyUri(fileName: String, fileType: String): Uri {
		val dir = File(getBaseDirFor(fileType, activity))
		val file = File(dir, fileName)
		return Uri.fromFile(file)
	}

	private fun findMediaUri(fileName: String, fileType: String): Uri? {
		val resolver = activity.contentResolver
		val query = resolver.query(
			getContentUriFor(fileType),
			arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.RELATIVE_PATH),
			"${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} = ?",
			arrayOf(fileName, getFolderFor(fileType, activity)),
			null
		)

		query?.use {
			if (it.moveToFirst()) {
				val dataIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
				if (dataIndex >= 0) {
					val filePath = it.getString(dataIndex)
					return Uri.parse("file://$filePath")
				}
			}
		}
		return null
	}

	private fun buildViewIntent(
		file: File,
		fileType: String,
	): Intent {
		val uri = FileProvider.getUriForFile(
			activity,
			"com.sipli.mobyfleet.provider",
			file
		)
		val intent = Intent(Intent.ACTION_VIEW)
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		intent.setDataAndType(uri, getMimeType(fileType))
		return intent
	}

	/**
	 * From Android 13 READ_MEDIA_IMAGES is checked, before that WRITE_EXTERNAL_STORAGE.
	 */
	private fun hasStoragePermission(): Boolean {
		val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			Manifest.permission.READ_MEDIA_IMAGES
		} else {
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		}
		return ContextCompat.checkSelfPermission(activity,
			permission) == PackageManager.PERMISSION_GRANTED
	}

	/**
	 * Public so the host can request again after showing its rationale; the result returns to the
	 * activity under PERMISSIONS_REQUEST_STORAGE.
	 */
	fun requestStoragePermission() {
		val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arrayOf(
				Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_MEDIA_IMAGES)
		} else {
			arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_MEDIA_IMAGES)
		}
		ActivityCompat.requestPermissions(activity, permissions, PERMISSIONS_REQUEST_STORAGE)
	}

	inner class DownloadCompleteReceiver : BroadcastReceiver() {
		fun registerReceiver(context: Context) {
			val filter = IntentFilter().apply {
				addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
			}
			// From Android 13 the not-exported flag is passed; older releases take no flag.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(this, filter)
			} else {
				context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
			}
		}

		fun unregisterReceiver(context: Context) {
			context.unregisterReceiver(this)
		}

		override fun onReceive(context: Context?, intent: Intent?) {
			intent ?: return
			when (intent.action) {
				DownloadManager.ACTION_DOWNLOAD_COMPLETE -> checkCompletedDownloads()
			}
		}
	}

	/**
	 * Runs on each completion broadcast. It reads only the first successful row, reports its title
	 * (the file name set in enqueueDownload) to the listener, and opens it with tryOpenFile only
	 * when its id equals the listener's last download id. Returns early if nothing was ever
	 * enqueued here.
	 */
	private fun checkCompletedDownloads() {
		val manager = downloadManager ?: return
		val query = DownloadManager.Query().apply {
			setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
		}
		val id = listener.getLastDownloadFileId();
		val cursor = manager.query(query)
		while (cursor.moveToNext()) {
			val location = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
			val file = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
			val type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
			listener.onFileDownloadCompleted(file)
			if (id != null) {
				if(location == id) {
					tryOpenFile(file, type)
				}
			}
			break
		}
		cursor.close()
	}

	private fun savePendingAndRequestPermission(url: String, fileName: String, fileType: String) {
		pendingFileData = FileData(url, fileName, fileType)
		// When a rationale is due the listener is asked to show it instead of the permission being
		// requested directly.
		if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
		) {
			listener.showStoragePermissionRationale()
		} else {
			requestStoragePermission()
		}
	}

	private fun initDownloadManager() {
		if (downloadManager == null) {
			// The receiver is registered at once here; the lifecycle observer handles it from the
			// next stop on.
			downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
			receiver = DownloadCompleteReceiver()
			receiver!!.registerReceiver(activity)
		}
	}

	/**
	 * Reports failedToFindApp when no installed app can view the intent's data and type.
	 */
	private fun launchViewIntent(intent: Intent, fileType: String) {
		if (intent.resolveActivity(App.instance.packageManager) != null) {
			activity.startActivity(intent)
		} else {
			listener.failedToFindApp()
		}
	}
}
