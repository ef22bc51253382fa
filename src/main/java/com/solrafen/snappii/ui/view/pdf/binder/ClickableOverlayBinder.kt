/*
 * Base for binders that copy a form view's state onto an image PDF overlay through syncOverlay.
 */
package com.solrafen.snappii.ui.view.pdf.binder

import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.solrafen.snappii.ui.view.SView

abstract class ClickableOverlayBinder<T>(protected val formView: SView<T>, overlay: ImagePdfOverlay) {
    abstract fun syncOverlay()

    fun getControlId() = formView.controlId
}
