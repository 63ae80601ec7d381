/*
 * Turns a click on one of six attachment option views into a CLICKED value posted on clicked,
 * which the dialog observes. onAttachmentOptionClick maps the clicked view's id to that value
 * through one private setter per option.
 */
package com.lanmenia.app.chat.attachment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanmenia.app.R

class AddAttachmentViewModel() : ViewModel() {

    val error = MutableLiveData<Any>()
    /**
     * Assigned with value, which is synchronous and must run on the main thread; posting the same
     * value again still notifies observers.
     */
    val clicked = MutableLiveData<CLICKED>()

    enum class CLICKED {
        GALLERY, CAMERA, FILE, CONTACT, LOCATION, SCANNER
    }

    private fun getContact() {
        clicked.value = CLICKED.CONTACT
    }

    private fun getLocation() {
        clicked.value = CLICKED.LOCATION
    }

    private fun openGallery() {
        clicked.value = CLICKED.GALLERY
    }

    private fun startCamera() {
        clicked.value = CLICKED.CAMERA
    }

    private fun startScanner() {
        clicked.value = CLICKED.SCANNER
    }

    private fun takeFile() {
        clicked.value = CLICKED.FILE
    }

    fun onAttachmentOptionClick(view: View) {
        // An id not listed here posts nothing.
        when (view.id) {
            R.id.gallery_button -> {
                openGallery()
            }
            R.id.take_photo_button -> {
                startCamera()
            }
            R.id.take_file_button -> {
                takeFile()
            }
            R.id.send_contact_button -> {
                getContact()
            }
            R.id.send_location_button -> {
                getLocation()
            }
            R.id.send_qr_button -> {
                startScanner()
            }
        }

    }
}
