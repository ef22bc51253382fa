/*
 * Binds one view of each kind, most with a sample value, to a fresh overlay and prints the image
 * and caption the binder chose, so the output can be inspected rather than asserted.
 */
package com.solrafen.snappii.ui.view.pdf.binder

import com.snappii.library.pdf.overlay.ImagePdfOverlay
import com.solrafen.snappii.ui.view.*
import com.solrafen.snappii.values.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Example, not a test: prints what the overlay of each kind of view would draw. */
@RunWith(RobolectricTestRunner::class)
class OverlayExample {
    @Test fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The code view keeps its empty initial value, and the plain SView has a name but no path.
        listOf(
            SAudioInputView(app, "audio").apply { value = SFileValue("https://example.com/a.mp3", "a.mp3") },
            SVideoInputView(app, "video").apply { value = SVideoValue("/v.mp4", "v.mp4", "/v.jpg") },
            SCodeInputView(app, "qr"),
            SImageInputView(app, "image", 0).apply { value = SFileValue("/i.jpg", "i.jpg") },
            SLocationInputView(app, "location").apply { value = SFileValue("/map.png", "map.png") },
            SDocumentInputView(app, "document").apply { value = SDocumentValue("/d.pdf", "d.pdf", null) },
            SView(app, "button", SFileValue(null, "note.txt"))
        ).forEach {
            // Each view gets a new overlay, so no output carries over from the previous one.
            val overlay = ImagePdfOverlay()
            ImageFileOverlayBinder(it, overlay).syncOverlay()
            println("${it.javaClass.simpleName}: image=${overlay.value} caption=${overlay.description}")
        }
    }
}
