// Stand-in for the PDF library's image overlay: keeps what a binder sets and hands it back.
package com.snappii.library.pdf.overlay;

public class ImagePdfOverlay {
    public boolean isEnabled, isVisible;
    public String description, value;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
