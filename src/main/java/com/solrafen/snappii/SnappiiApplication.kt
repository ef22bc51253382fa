/*
 * Parses the bundled config.json asset into a Config when the app starts and holds it statically;
 * getConfig and getControlById return null until onCreate has run.
 */
package com.solrafen.snappii

import android.app.Application
import com.solrafen.snappii.config.Config
import com.solrafen.snappii.ui.view.SView
import org.json.JSONObject

class SnappiiApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        config = Config(JSONObject(assets.open("config.json").reader().use { it.readText() }))
    }

    companion object {
        private var config: Config? = null

        fun getConfig() = config
    }
}

fun getControlById(view: SView<*>) = SnappiiApplication.getConfig()?.getControlById(view.controlId)
