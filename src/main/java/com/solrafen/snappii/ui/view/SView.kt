/*
 * Form views that each carry a control id and a mutable typed value; the input views start with an
 * empty SFileValue, with both path and name null.
 */
package com.solrafen.snappii.ui.view

import android.content.Context
import android.view.View
import com.snappii_corp.fire_inspection.R
import com.solrafen.snappii.values.SFileValue

open class SView<T>(context: Context, val controlId: String, var value: T) : View(context) {
    val isViewEnabled get() = isEnabled
    /**
     * True only for VISIBLE, so both INVISIBLE and GONE read as hidden.
     */
    val isVisible get() = visibility == VISIBLE
}

class SAudioInputView(c: Context, id: String) : SView<SFileValue>(c, id, SFileValue(null, null))

class SVideoInputView(c: Context, id: String) : SView<SFileValue>(c, id, SFileValue(null, null))

class SCodeInputView(c: Context, id: String) : SView<SFileValue>(c, id, SFileValue(null, null))

class SImageInputView(c: Context, id: String, val type: Int) : SView<SFileValue>(c, id, SFileValue(null, null))

class SLocationInputView(c: Context, id: String) : SView<SFileValue>(c, id, SFileValue(null, null))

class SDocumentInputView(c: Context, id: String) : SView<SFileValue>(c, id, SFileValue(null, null)) {
    /**
     * Returns the resource id of the empty-document drawable.
     */
    fun getEmptyDrawableRes() = R.drawable.ic_pdf_document_empty
}
