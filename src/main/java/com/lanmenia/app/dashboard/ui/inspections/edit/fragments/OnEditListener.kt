/*
 * Callbacks through which an edit fragment reports its input state, title and errors.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

interface OnEditListener {
    fun onEdited(isNotEmpty: Boolean)
    fun onTitleUpdated(title: String)
    fun onErrorMessage(error: String)
}
