package com.solrafen.snappii.ui.view.pdf.binder

import android.util.Log
import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.snappii_corp.fire_inspection.R
import com.solrafen.snappii.SnappiiApplication
import com.solrafen.snappii.getControlById
import com.solrafen.snappii.config.controls.CodeInput
import com.solrafen.snappii.config.controls.SnappiiButton
import com.solrafen.snappii.ui.view.SAudioInputView
import com.solrafen.snappii.ui.view.SCodeInputView
import com.solrafen.snappii.ui.view.SDocumentInputView
import com.solrafen.snappii.ui.view.SImageInputView
import com.solrafen.snappii.ui.view.SLocationInputView
import com.solrafen.snappii.ui.view.SVideoInputView
import com.solrafen.snappii.ui.view.SView
import com.solrafen.snappii.values.SDocumentValue
import com.solrafen.snappii.values.SFileValue
import com.solrafen.snappii.values.SVideoValue

/**
 * Holds the overlay as an `ImagePdfOverlay` so `syncOverlay` can call its setters, while the base
 * class gets the same form view and overlay.
 */
class ImageFileOverlayBinder(
    formView: SView<SFileValue>,
    private val imagePdfOverlay: ImagePdfOverlay
): ClickableOverlayBinder<SFileValue>(formView, imagePdfOverlay) {
    override fun syncOverlay() {
        // `description` starts empty, so code, image, location and fallback views always clear the
        // overlay text. `imageUrl` stays null only in the fallback branch.
        var description: String = ""
        var imageUrl: String? = null
        val value: SFileValue = formView.value
        if (formView is SAudioInputView) {
            if (value.isEmpty()) {
                // empty audio drawable
                imageUrl = "drawable://${R.drawable.ic_pdf_audio_empty}"
            } else {
                // audio drawable
                imageUrl = "drawable://${R.drawable.ic_pdf_audio}"
                // A path starting with "http" is shown as-is. Any other path shows the
                // `pdfLinkedFile` string with "audio" as its format argument.
                if (isHttpUrl(value.path)) {
                    description = value.path
                } else {
                    val context = formView.context
                    description = context.resources.getString(R.string.pdfLinkedFile, "audio")
                }
            }
        } else if (formView is SVideoInputView) {
            if (value.isEmpty()) {
                // empty video drawable
                imageUrl = "drawable://${R.drawable.ic_pdf_video_empty}"
            } else {
                // video thumbnail, or the empty video drawable when there is none
                imageUrl = (value as? SVideoValue)?.thumbnail
                    ?: "drawable://${R.drawable.ic_pdf_video_empty}"
                if (isHttpUrl(value.path)) {
                    description = value.path
                } else {
                    val context = formView.context
                    description = context.resources.getString(R.string.pdfLinkedFile, "video")
                }
            }
        } else if (formView is SCodeInputView) {
            // If no control is found, `isQRCode == true` is false, so the empty case falls to the
            // barcode drawable.
            val codeInput = getControlById(formView) as CodeInput?
            if (value.isEmpty()) {
                imageUrl = (if (codeInput?.isQRCode == true) {
                    // empty QR code image drawable
                    R.drawable.ic_pdf_qr_code_empty
                } else {
                    // empty barcode drawable
                    R.drawable.ic_pdf_barcode_empty
                }).let { "drawable://$it" }
            } else {
                // generated code image url
                imageUrl = value.path
            }
        } else if (formView is SImageInputView) {
            if (value.isEmpty()) {
                // Only type 2 has its own empty drawable; every other type shares the generic
                // empty-image one.
                imageUrl = if (formView.type != 2) {
                    // empty image drawable
                    "drawable://${R.drawable.ic_pdf_image_empty}"
                } else {
                    // empty drawable for input type 2
                    "drawable://${R.drawable.ic_pdf_image_type2_empty}"
                }
            } else {
                // selected image path
                imageUrl = value.path
            }
        } else if (formView is SLocationInputView) {

            if (value.isEmpty()) {
                imageUrl = "drawable://${R.drawable.ic_pdf_location_empty}"
            } else {
                imageUrl = value.path
            }

        } else if (formView is SDocumentInputView) {
            if (value.isEmpty()) {
                imageUrl = "drawable://${formView.getEmptyDrawableRes()}"
            } else {
                // A missing `previewPath`, or a value that is not an `SDocumentValue`, reuses the
                // view's empty drawable even though the value is filled.
                imageUrl = (value as? SDocumentValue)?.previewPath
                    ?: "drawable://${formView.getEmptyDrawableRes()}"
                if (isHttpUrl(value.path)) {
                    description = value.path
                } else {
                    val context = formView.context
                    description = context.resources.getString(R.string.pdfLinkedFile, "document")
                }
            }
        } else {
            // An empty value here leaves `imageUrl` null. A filled value with a null path uses the
            // configured button's `imageUrl`, or null if the config or control is absent.
            if (!value.isEmpty()) {
                // fall back to the button's image when the value has no path
                imageUrl = value.path ?: (SnappiiApplication.getConfig()?.getControlById(getControlId())
                    as SnappiiButton?)?.imageUrl
            }
        }
        Log.d("PDF", "$imageUrl $description")
        // Each sync rewrites all four overlay properties, so a value cleared since the last sync
        // replaces the earlier image and text.
        imagePdfOverlay.apply {
            isEnabled = formView.isViewEnabled
            isVisible = formView.isVisible
            setDescription(description)
            setValue(imageUrl)
        }
    }

    /**
     * The check is a prefix test only, so "https" paths also match. A null input yields false.
     */
    private fun isHttpUrl(input: String?) = input?.startsWith("http") ?: false


}
