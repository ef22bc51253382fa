/*
 * A base control with an id, and its code-input and button kinds.
 */
package com.solrafen.snappii.config.controls

open class Control(val id: String)

class CodeInput(id: String, val isQRCode: Boolean) : Control(id)

class SnappiiButton(id: String, val imageUrl: String?) : Control(id)
