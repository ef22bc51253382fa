/*
 * File values that add a video thumbnail or a document preview path.
 */
package com.solrafen.snappii.values

class SVideoValue(path: String?, name: String?, val thumbnail: String?) : SFileValue(path, name)

class SDocumentValue(path: String?, name: String?, val previewPath: String?) : SFileValue(path, name)
