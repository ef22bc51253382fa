/*
 * Reads the controls array from the JSON into typed controls once, then finds them by id.
 */
package com.solrafen.snappii.config

import com.solrafen.snappii.config.controls.*
import org.json.JSONObject

/** The app's configuration: its controls, each with its id and its kind. */
class Config(json: JSONObject) {
    private val controls = json.getJSONArray("controls").let { array ->
        List(array.length()) {
            array.getJSONObject(it).run {
                // Any other kind gives a bare Control; a missing key makes org.json throw.
                when (getString("kind")) {
                    "code" -> CodeInput(getString("id"), getBoolean("isQRCode"))
                    "button" -> SnappiiButton(getString("id"), optString("imageUrl", null))
                    else -> Control(getString("id"))
                }
            }
        }
    }

    /**
     * First match wins; null when no id matches.
     */
    fun getControlById(id: String) = controls.find { it.id == id }
}
