/*
 * Wraps Android's permission requests and activity-result round trips for attaching content:
 * camera photos, gallery images, documents, contacts, and scanner pages merged into one PDF. A
 * caller starts a flow with launchCamera, launchScanner, openGallery, openImageGallery,
 * pickDocument or pickContact. Each of these first checks its permissions and starts an activity
 * only when they are already held; otherwise it returns after requesting them. The host must
 * forward its onRequestPermissionsResult and onActivityResult calls here. The first re-runs the
 * matching flow after a grant, and the second turns the returned data into ImageActionListener
 * callbacks, so the listener must be set before any flow starts.
 */
package com.lanmenia.app.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import app.analytics.LocationPermissionHelper2
import app.analytics.UriPathResolver
import app.analytics.getImagesContentUri
import app.analytics.getPicturesDirPath
import app.analytics.getPicturesFolderName
import app.strings.translate

import com.lanmenia.app.app.App
import com.lanmenia.app.utils.scanner.ScannerActivity

import logging.Logger2

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bound to one Activity for permissions, content queries and launches, and optionally to a
 * Fragment that receives the launched activities' results.
 */
class ImagePicker {

    /**
     * Receives every outcome. launchCamera, launchScanner and onRequestPermissionsResult throw if
     * it is null. onActivityResult dereferences it with !! in the gallery, document, camera and
     * contact branches.
     */
    var listener: ImageActionListener? = null

    /**
     * Gates gallery delivery. The gallery branch sets it to true before its loop, so the first URI
     * is always passed on. If a listener callback sets it to false, the next URI is not delivered,
     * ready is reset to true and the method returns.
     */
    var ready = true

    /**
     * Used for permission checks and requests, content resolver access, FileProvider URIs, and
     * launching when no fragment is given.
     */
    private val activity: Activity

    /**
     * When non-null, activities are started through the fragment, so their results arrive at the
     * fragment's onActivityResult. It is null for the Activity constructor.
     */
    private var fragment: Fragment? = null

    /**
     * Holds the camera temp file on pre-Q devices, or the file resolved from the latest gallery or
     * camera result; each result overwrites it.
     */
    private var photoFile: File? = null

    /**
     * openGallery, openImageGallery and pickDocument set this to themselves before asking for
     * storage permission, so the grant handler can re-run whichever picker asked last.
     */
    private var pendingStorageAction: (() -> Unit)? = null

    /**
     * Callbacks through which ImagePicker reports results. onFileSelected has an empty default,
     * and onScannerSelected forwards to onFileSelected unless overridden.
     */
    interface ImageActionListener {
        fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?)
        fun onImageTakenFromCamera(uri: Uri?, imageFile: File?)
        fun onFileSelected(info: FileInfo) {}
        fun onContactSelected(info: String)
        fun onPermissionError(message: String)
        fun onError(message: String)
        fun onScannerSelected(info: FileInfo) = onFileSelected(info)

        /**
         * Helpers a listener can call to reroute a FileInfo, either as a gallery image carrying
         * only its URI and a null file, or as a plain file selection.
         */
        object ImageActionListenerDefaults {
            fun selectedAsImage(listener: ImageActionListener, fileInfo: FileInfo) {
                listener.onImageSelectedFromGallery(fileInfo.uri, null)
            }

            fun selectedAsFile(listener: ImageActionListener, pdf: FileInfo) {
                listener.onFileSelected(pdf)
            }
        }
    }


    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * requireActivity throws if the fragment is not attached, so this constructor needs an
     * attached fragment.
     */
    constructor(fragment: Fragment) {
        this.fragment = fragment
        this.activity = fragment.requireActivity()
    }

    companion object {
        /**
         * onRequestPermissionsResult routes by these public permission codes. The activity request
         * codes below are private and are matched in onActivityResult.
         */
        const val PERMISSIONS_REQUEST_CAPTURE_PHOTO_IMAGE = 102
        const val PERMISSIONS_REQUEST_LOCATION = 103
        const val PERMISSIONS_REQUEST_OPEN_GALLERY = 104
        const val PERMISSIONS_REQUEST_PICK_CONTACT = 105
        const val PERMISSIONS_REQUEST_SCANNER = 106

        private const val REQUEST_TAKE_PHOTO = 1001
        private const val REQUEST_OPEN_GALLERY = 1002
        private const val REQUEST_PICK_CONTACT = 1003
        private const val REQUEST_FILE_SELECTION = 1004
        private const val REQUEST_SCANNER = 1005
        /**
         * This lives in the companion object, so one value is shared by all ImagePicker instances
         * in the process. launchCamera and launchScanner write it, and the camera result branch
         * reads it with !!, so a camera result arriving with no stored URI throws.
         */
        private var mImageCaptureUri: Uri? = null
        /**
         * Alias that stores the URI through setImageCaptureUri.
         */
        fun setCameraUri(uri: Uri?) = setImageCaptureUri(uri)

        fun setImageCaptureUri(mImageCaptureUri: Uri?) {
            Companion.mImageCaptureUri = mImageCaptureUri
        }

        /**
         * Caps the gallery items delivered from one result. For example, with 35 picks the error
         * is reported once and at most the first 30 URIs are delivered.
         */
        const val MAX_FILE_COUNT = 30
    }


    fun setImageActionListener(imageActionListener: ImageActionListener) {
        listener = imageActionListener
    }

    /**
     * Asks for READ_MEDIA_IMAGES with CAMERA on API 33 and later, and for WRITE_EXTERNAL_STORAGE
     * with CAMERA before that. It returns true only when both are held; otherwise the answer comes
     * back under PERMISSIONS_REQUEST_CAPTURE_PHOTO_IMAGE.
     */
    private fun requestCameraPermissions(): Boolean {
        val permissions = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        return requestPermissionsIfNeeded(permissions, PERMISSIONS_REQUEST_CAPTURE_PHOTO_IMAGE)
    }

    /**
     * A true result means the picker may open now. False means a request is in flight, and the
     * caller waits for onRequestPermissionsResult.
     */
    private fun requestStoragePermission(): Boolean {
        val permissions = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Storage requests share PERMISSIONS_REQUEST_LOCATION. A grant for that code runs
        // requestReadStoragePermission, which asks again under the same code only if the read
        // permission is still missing, and otherwise reopens the picker that asked.
        return requestPermissionsIfNeeded(permissions, PERMISSIONS_REQUEST_LOCATION)
    }

    /**
     * Throws a RuntimeException when no listener is set, so a flow fails at its start instead of
     * at a later listener!! inside a result callback.
     */
    private fun ensureListenerSet() {
        if (listener == null) {
            throw RuntimeException("ImageSelectionListener must be set before calling openGalleryIntent(), openCameraIntent().")
        }
    }

    /**
     * Returns true when every permission is held. Otherwise it calls Activity.requestPermissions
     * with the whole list, even when built from a fragment, so the answer reaches the activity's
     * onRequestPermissionsResult and must be forwarded here.
     */
    private fun requestPermissionsIfNeeded(
        permissions: List<String>,
        requestCode: Int
    ): Boolean {
        if (!hasPermissions(permissions)) {
            activity.requestPermissions(permissions.toTypedArray(), requestCode)
            return false
        }
        return true
    }


    /**
     * Only the storage grant branch calls this. It reuses that branch's request code, so a second
     * grant lands in the same branch again and, with the permission now held, runs the pending
     * picker.
     */
    private fun requestReadStoragePermission() = requestPermissionsIfNeeded(
        listOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
        PERMISSIONS_REQUEST_LOCATION
    )

    /**
     * Grant returns under PERMISSIONS_REQUEST_PICK_CONTACT, which calls pickContact again.
     */
    private fun requestContactsPermission() = requestPermissionsIfNeeded(
        listOf(Manifest.permission.READ_CONTACTS),
        PERMISSIONS_REQUEST_PICK_CONTACT
    )

    /**
     * Needs the same two permissions as the camera flow, but under its own code, so a grant
     * re-runs launchScanner rather than launchCamera.
     */
    private fun requestScannerPermissions() = requestPermissionsIfNeeded(
        listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ),
        PERMISSIONS_REQUEST_SCANNER
    )

    /**
     * Inserts a new MediaStore image row, named by generateFileName, under the folder from
     * getPicturesFolderName. It then returns the row's DATA column value parsed as a Uri, not the
     * content URI from the insert. The !! throws if the insert returns null; the method returns
     * null when the query gives no row or no DATA column.
     */
    private fun insertImageUri(): Uri? {

        val resolver = activity.contentResolver
        val collection = getImagesContentUri()
        val imageName = generateFileName()
        val picture = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.RELATIVE_PATH, getPicturesFolderName(activity))
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        val photoUri = resolver.insert(collection, picture)!!
        // use closes the cursor on every exit, including the early return from inside the block.
        resolver.query(photoUri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                return if (columnIndex >= 0) {
                    val mediaStorePath: String = cursor.getString(columnIndex)
                    Uri.parse(mediaStorePath)
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Creates the temp file and its FileProvider URI. An IOException is printed and swallowed,
     * which leaves photoFile and mImageCaptureUri at whatever values they held before.
     */
    private fun prepareCameraOutput() {
        try {
            photoFile = createImageFile()
            photoFile?.let {
                mImageCaptureUri = getUriForFile(it)
                Logger2.log("photo uri $mImageCaptureUri")
            }

        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
    }

    /**
     * createTempFile inserts random characters between the prefix and .jpg, so two calls within
     * the same second still give distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val imageFileName = generateFileName()
        val storageDir = File(getPicturesDirPath(activity))
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Second-resolution stamp in the default locale, giving names shaped like
     * JPEG_<yyyyMMdd>_<HHmmss>_2.
     */
    private fun generateFileName(): String {
        return "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) +
                "_2"
    }

    /**
     * Reads the length from an asset file descriptor opened through the application context. It
     * returns 0 when the descriptor is null, and the descriptor itself may report
     * AssetFileDescriptor.UNKNOWN_LENGTH.
     */
    private fun getFileSize(fileUri: Uri): Long {
        App.getInstance().applicationContext.contentResolver.openAssetFileDescriptor(fileUri, "r")
            .use { assetFileDescriptor ->
                return assetFileDescriptor?.length ?: 0
            }
    }

    /**
     * The authority is the package name plus .provider. FileProvider throws
     * IllegalArgumentException for a file outside its configured paths.
     */
    private fun getUriForFile(file: File): Uri {
        return FileProvider.getUriForFile(
            activity,
            activity.applicationContext.packageName + ".provider",
            file
        )
    }

    /**
     * all() is true for an empty array, so an empty grantResults takes the granted path, which
     * re-runs the flow and its permission check.
     */
    private fun allGranted(grantResults: IntArray) = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Returns the activity that would handle the intent, or null when none does or the intent is
     * null.
     */
    private fun resolveCameraActivity(intent: Intent?) = intent?.resolveActivity(activity.packageManager)

    /**
     * Runs in order: listener check, permissions, a check that some app handles
     * ACTION_IMAGE_CAPTURE, storing mImageCaptureUri, then starting CameraActivity under
     * REQUEST_TAKE_PHOTO. The stored URI is a MediaStore DATA path on Q and later, and a
     * FileProvider URI before that. Without permissions it returns after requesting them, and the
     * grant branch calls it again.
     */
    fun launchCamera() {

        ensureListenerSet()

        if (requestCameraPermissions()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            if (resolveCameraActivity(takePictureIntent) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mImageCaptureUri = insertImageUri()
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                } else {
                    prepareCameraOutput()
                    if (photoFile != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                    }
                }

                if (resolveCameraActivity(takePictureIntent) != null) {

                    // requireContext throws if the fragment has detached since construction.
                    val launchContext = fragment?.requireContext() ?: activity

                    val intent = Intent(launchContext, CameraActivity::class.java)

                    // Only the component that starts the activity receives its result, so that
                    // host must forward onActivityResult here.
                    if (fragment == null) {
                        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
                    } else {
                        fragment!!.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
                    }
                }
            }
        }
    }

    /**
     * Prepares the capture URI exactly like launchCamera but starts ScannerActivity under
     * REQUEST_SCANNER. The scanner's pages come back as the imageUris string array, not through
     * mImageCaptureUri.
     */
    fun launchScanner() {

        ensureListenerSet()

        if (requestScannerPermissions()) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            if (resolveCameraActivity(takePictureIntent) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mImageCaptureUri = insertImageUri()
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                } else {
                    prepareCameraOutput()
                    if (photoFile != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                    }
                }

                if (resolveCameraActivity(takePictureIntent) != null) {

                    val launchContext = fragment?.requireContext() ?: activity

                    val intent = Intent(launchContext, ScannerActivity::class.java)

                    if (fragment == null) {
                        activity.startActivityForResult(intent, REQUEST_SCANNER)
                    } else {
                        fragment!!.startActivityForResult(intent, REQUEST_SCANNER)
                    }
                }
            }
        }
    }


    /**
     * The answer comes entirely from LocationPermissionHelper2.hasAllPermissions for this
     * activity.
     */
    fun hasPermissions(perms: List<String>): Boolean {
        return LocationPermissionHelper2.hasAllPermissions(perms, activity)
    }

    /**
     * On a grant, each branch re-runs the flow that asked, which checks permissions again. A
     * denial reports the translated error_no_permission text. Unknown codes are ignored, but the
     * listener check still throws for them first.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {

        ensureListenerSet()

        val error = translate("error_no_permission")

        when (requestCode) {
            PERMISSIONS_REQUEST_CAPTURE_PHOTO_IMAGE -> {
                if (allGranted(grantResults)) launchCamera() else listener!!.onPermissionError(error)
            }
            PERMISSIONS_REQUEST_LOCATION -> {
                if (allGranted(grantResults)) {
                    // pendingStorageAction is null until a storage picker has run, and in that
                    // case a grant does nothing.
                    if (requestReadStoragePermission()) pendingStorageAction?.invoke()
                } else listener!!.onPermissionError(error)
            }
            PERMISSIONS_REQUEST_OPEN_GALLERY -> {
                if (allGranted(grantResults)) openGallery() else listener!!.onPermissionError(error)
            }
            PERMISSIONS_REQUEST_PICK_CONTACT -> {
                if (allGranted(grantResults)) pickContact() else listener!!.onPermissionError(error)
            }
            PERMISSIONS_REQUEST_SCANNER -> {
                if (allGranted(grantResults)) launchScanner() else listener!!.onPermissionError(error)
            }
        }
    }

    /**
     * Dispatches on request code and ignores any result that is not RESULT_OK. Each branch
     * converts the returned data into listener callbacks.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_OPEN_GALLERY && resultCode == Activity.RESULT_OK) {

            ready = true

            val uris = mutableListOf<Uri>()
            // Multi-select results arrive as clipData. Because apply returns its receiver, the
            // elvis falls back to the single data URI only when clipData is null.
            data?.clipData?.apply {
                for (i in 0 until itemCount) {
                    val uri = getItemAt(i).uri
                    uris.add(uri)
                }
            } ?: data?.data?.apply {
                uris.add(this)
            }

            // The error does not stop processing; the loop below still delivers items up to the
            // cap.
            if (uris.size > MAX_FILE_COUNT) {
                listener!!.onError(
                    String.format(
                        translate("error_max_attachments"),
                        MAX_FILE_COUNT
                    )
                )
            }

            // forEachIndexed is inline, so every return in this lambda leaves onActivityResult,
            // not just the current item. One unresolvable URI therefore stops delivery of all
            // later ones.
            uris.forEachIndexed { index, uri ->
                if (index >= MAX_FILE_COUNT) {
                    return
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // When resolvePath returns null, a toast is shown and this item and all later
                    // ones are dropped.
                    val filePath = UriPathResolver.resolvePath(uri)

                    if (filePath != null) {
                        photoFile = File(filePath)
                    } else {
                        Toast.makeText(
                            activity,
                            translate("something_went_wrong"),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                } else {
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    // Before Q, the file path is read from the DATA column. A null cursor ends the
                    // whole result.
                    val cursor = queryContentResolver(uri, filePathColumn, null, null, null) ?: return
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    val picturePath = cursor.getString(columnIndex)
                    cursor.close()
                    photoFile = File(picturePath)
                }

                if (ready) {
                    listener!!.onImageSelectedFromGallery(uri, photoFile)
                } else {
                    ready = true
                    return
                }
            }

        } else if (requestCode == REQUEST_FILE_SELECTION && resultCode == Activity.RESULT_OK) {

            // A result without a data URI ends this branch with no callback.
            val uri = data?.data ?: return

            val contentResolver = activity.contentResolver
            val projection = arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.MIME_TYPE
            )

            // Columns are read by projection position: 0 is the display name, 1 the size in bytes,
            // 2 the MIME type.
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val name = cursor.getString(0)
                val size = cursor.getLong(1)
                val mimeType = cursor.getString(2)
                listener!!.onFileSelected(FileInfo(uri, name, size, mimeType))
                cursor.close()
            }

        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // On Q and later, the stored URI is the DATA path from insertImageUri, and resolvePath
            // maps it to a file path. Before Q, the path component of the stored URI becomes the
            // File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolvePath = UriPathResolver.resolvePath(mImageCaptureUri!!)
                if (resolvePath == null) {
                    Toast.makeText(activity, translate("something_went_wrong"), Toast.LENGTH_SHORT).show()
                    return
                }

                photoFile = File(resolvePath)
            } else {
                photoFile = File(mImageCaptureUri!!.path!!)
            }

            listener!!.onImageTakenFromCamera(mImageCaptureUri, photoFile)
        } else if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // Reads the picked contact's _ID and HAS_PHONE_NUMBER, then queries that contact's
            // phone rows. Each number produces its own onContactSelected call, with the name and
            // number separated by a newline.
            val contactData = data!!.data
            val c = App.getInstance().applicationContext.contentResolver.query(
                contactData!!,
                null,
                null,
                null,
                null
            )
            if (c!!.moveToFirst()) {
                val contactID =
                    c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                val hasNo =
                    Integer.valueOf(c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)))
                // The phone query runs only when HAS_PHONE_NUMBER parses to 1.
                if (hasNo == 1) {
                    val phones =
                        App.getInstance().applicationContext.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(contactID.orEmpty()),
                            null
                        )
                    while (phones!!.moveToNext()) {
                        val phoneNumber =
                            phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val givenName =
                            phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        listener!!.onContactSelected("$givenName\n$phoneNumber")
                    }
                    phones.close()
                }
            }
            c.close()
        } else if (requestCode == REQUEST_SCANNER && resultCode == Activity.RESULT_OK) {

            // Each string is a URI for one page image. Pages are numbered from 1 in array order,
            // drawn onto an A4 page, and the source image file is deleted after drawing.
            val stringArrayExtra = data?.getStringArrayExtra("imageUris")
            if (!stringArrayExtra.isNullOrEmpty()) {

                val pdfDocument = PdfDocument()
                var pageNumber = 0

                stringArrayExtra.forEach { image ->
                    pageNumber ++

                    val uri = image.toUri()

                    // A4 at 72 dpi
                    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()

                    // inScaled = false decodes at the file's own pixel size, with no density
                    // scaling.
                    val bitmap = BitmapFactory.Options().run {
                        inScaled = false
                        BitmapFactory.decodeFile(uri.path, this)
                    }

                    val page = pdfDocument.startPage(pageInfo)
                    val canvas = page.canvas
                    if (canvas != null) {
                        val width = bitmap.width
                        val height = bitmap.height

                        val rectSrc = Rect(0, 0, width, height)

                        // A bitmap at least as large as the page in both dimensions is stretched
                        // into a 20-point margin. For example, 1200x1600 is drawn into Rect(20,
                        // 20, 575, 822), which is 555x802, so its aspect ratio is not kept.
                        if (bitmap.width >= canvas.width && bitmap.height >= canvas.height) {
                            canvas.drawBitmap(
                                bitmap,
                                rectSrc,
                                Rect(20, 20, canvas.width - 20, canvas.height - 20),
                                null
                            )
                        } else {
                            // Half the leftover space on each axis. For a 400x300 bitmap, shiftX =
                            // (595-400)/2 = 97 and shiftY = (842-300)/2 = 271, so the final branch
                            // draws it into Rect(97, 271, 498, 571), close to its own size.
                            val shiftX = (canvas.width - bitmap.width) / 2
                            val shiftY = (canvas.height - bitmap.height) / 2

                            // A wide bitmap is squeezed to the page width minus margins while its
                            // height is kept. For example, 800x400 gives shiftY = 221 and is drawn
                            // into Rect(20, 221, 575, 621).
                            if (bitmap.width >= canvas.width && bitmap.height < canvas.height) {
                                canvas.drawBitmap(
                                    bitmap,
                                    rectSrc,
                                    Rect(20, shiftY, canvas.width - 20, canvas.height - shiftY),
                                    null
                                )
                            } else if (bitmap.width < canvas.width && bitmap.height >= canvas.height) {
                                canvas.drawBitmap(
                                    bitmap,
                                    rectSrc,
                                    Rect(shiftX, 20, canvas.width - shiftX, canvas.height - 20),
                                    null
                                )
                            } else {
                                canvas.drawBitmap(
                                    bitmap,
                                    rectSrc,
                                    Rect(shiftX, shiftY, canvas.width - shiftX, canvas.height - shiftY),
                                    null
                                )
                            }
                        }

                        // The page image is removed as soon as it is drawn, so if writing the PDF
                        // fails, those pages exist only in the in-memory document.
                        uri.path?.let {
                            File(it).delete()
                        }
                        // Frees the decoded pixels before the next page is decoded.
                        bitmap.recycle()
                    }
                    pdfDocument.finishPage(page)
                }

                // Uses epoch milliseconds, so the stored file is tmp_<millis>.pdf in the
                // app-private filesDir, while the name reported to the listener is
                // scan_<millis>.pdf.
                val tempUrl = Date().time.toString() + ".pdf"
                val file = File(activity.filesDir, "tmp_$tempUrl")
                try {
                    file.outputStream().use { pdfDocument.writeTo(it) }
                } catch (ex: IOException) {
                    // onScannerSelected is not called after this error.
                    listener?.onError(translate("something_went_wrong"))
                    // The document must be closed on this path too, because the return skips the
                    // close below.
                    pdfDocument.close()
                    return
                }
                pdfDocument.close()

                // toUri on a File gives a file: URI, which getFileSize opens to fill in the size.
                val fileUri = file.toUri()
                listener?.onScannerSelected(FileInfo(fileUri,"scan_$tempUrl", getFileSize(fileUri), "application/pdf"))
            }
        }
    }

    /**
     * size is in bytes. It comes from the SIZE column for document picks and from getFileSize for
     * scanner output.
     */
    data class FileInfo(val uri: Uri, val name: String, val size: Long, val mime: String)

    /**
     * The uri!! throws on a null URI before any query runs.
     */
    fun queryContentResolver(uri: Uri?, filePathColumn: Array<String>, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        activity.contentResolver.query(uri!!, filePathColumn, selection, selectionArgs, sortOrder)

    /**
     * Does not check for a listener; the listener is first used when the contact result arrives.
     */
    fun pickContact() {
        if (requestContactsPermission()) {
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            if (fragment == null) {
                activity.startActivityForResult(contactPickerIntent, REQUEST_PICK_CONTACT)
            } else {
                fragment!!.startActivityForResult(contactPickerIntent, REQUEST_PICK_CONTACT)
            }
        }
    }

    fun pickDocument() {
        pendingStorageAction = ::pickDocument
        if (requestStoragePermission()) {
            val files = arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/doc", "application/docx", "application/odt", "application/xls", "application/xlsx", "application/ods", "text/plain", "application/pdf", "application/txt", "apk")

            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, files)

            if (fragment == null) {
                activity.startActivityForResult(intent, REQUEST_FILE_SELECTION)
            } else {
                fragment!!.startActivityForResult(intent, REQUEST_FILE_SELECTION)
            }
        }
    }

    /**
     * ACTION_PICK on the external images collection, allowing several selections. The result is
     * handled by the gallery branch of onActivityResult.
     */
    fun openGallery() {
        pendingStorageAction = ::openGallery
        if (requestStoragePermission()) {
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            if (fragment == null) {
                activity.startActivityForResult(pickPhoto, REQUEST_OPEN_GALLERY)
            } else {
                fragment!!.startActivityForResult(pickPhoto, REQUEST_OPEN_GALLERY)
            }
        }
    }

    /**
     * Builds the same intent and request code as openGallery, but registers itself as the pending
     * action, so a storage grant reopens this entry point.
     */
    fun openImageGallery() {
        pendingStorageAction = ::openImageGallery
        if (requestStoragePermission()) {
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            if (fragment == null) {
                activity.startActivityForResult(pickPhoto, REQUEST_OPEN_GALLERY)
            } else {
                fragment!!.startActivityForResult(pickPhoto, REQUEST_OPEN_GALLERY)
            }
        }
    }

}
