/*
 * Runs ImageFileOverlayBinder against each input view under Robolectric. Each case sets the view's
 * value, syncs a fresh overlay, then checks the image, the caption, and the enabled and visible
 * flags copied from the view.
 */
package com.solrafen.snappii.ui.view.pdf.binder

import android.view.View
import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.snappii_corp.fire_inspection.R.drawable.*
import com.solrafen.snappii.ui.view.*
import com.solrafen.snappii.values.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFileOverlayBinderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both fields are null, so isEmpty is true.
     */
    private val none = SFileValue(null, null)

    private fun file(path: String?) = SFileValue(path, "f")

    private fun check(view: SView<SFileValue>, value: SFileValue, image: Any?, caption: String = "") =
        ImagePdfOverlay().also {
            view.value = value
            ImageFileOverlayBinder(view, it).syncOverlay()
            assertEquals(if (image is Int) "drawable://$image" else image, it.value)
            assertEquals(caption, it.description)
            assertEquals(view.isEnabled, it.isEnabled)
            assertEquals(view.visibility == View.VISIBLE, it.isVisible)
        }

    @Test fun audio() {
        val view = SAudioInputView(app, "a")
        check(view, none, ic_pdf_audio_empty)
        check(view, file("http://a"), ic_pdf_audio, "http://a")
        // A web URL is expected as the caption, and a local path as a fixed label.
        check(view, file("/a"), ic_pdf_audio, "Linked audio file")
    }

    @Test fun videoAndDocumentFallBackToEmptyDrawable() {
        val video = SVideoInputView(app, "v")
        check(video, none, ic_pdf_video_empty)
        check(video, SVideoValue("/v", "v", "t"), "t", "Linked video file")
        // With no thumbnail, the empty drawable is expected even though a value is set.
        check(video, SVideoValue("https://v", "v", null), ic_pdf_video_empty, "https://v")
        val document = SDocumentInputView(app, "d")
        check(document, none, ic_pdf_document_empty)
        check(document, SDocumentValue("/d", "d", "p"), "p", "Linked document file")
        check(document, file("http://d"), ic_pdf_document_empty, "http://d")
    }

    @Test fun imageAndLocation() {
        check(SImageInputView(app, "i", 0), none, ic_pdf_image_empty)
        // Type 2 expects its own empty drawable, and a set path becomes the image with no caption.
        check(SImageInputView(app, "i", 2), none, ic_pdf_image_type2_empty)
        check(SImageInputView(app, "i", 2), file("/i"), "/i")
        check(SLocationInputView(app, "l"), none, ic_pdf_location_empty)
        check(SLocationInputView(app, "l"), file("/l"), "/l")
    }

    @Test fun codeTakesItsEmptyDrawableFromConfig() {
        check(SCodeInputView(app, "qr"), none, ic_pdf_qr_code_empty)
        check(SCodeInputView(app, "barcode"), none, ic_pdf_barcode_empty)
        // Any id other than qr here expects the barcode drawable.
        check(SCodeInputView(app, "none"), none, ic_pdf_barcode_empty)
        check(SCodeInputView(app, "qr"), file("/q"), "/q")
    }

    @Test fun otherViewTakesButtonImageAndFollowsState() {
        val view = SView(app, "button", none).apply { isEnabled = false }
        check(view, none, null)
        // A value with a name but a null path is not empty, and it expects the button's image URL.
        check(view, file(null), "https://example.com/b.png")
        check(view, file("/f"), "/f")
    }
}
