package com.application.vin01.vin01

import backend.BackendServer

/** The backend stand-in of stubs/backend, started once on a free port; the app's API setting points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("vin01.api.url", "http://127.0.0.1:${it.port()}/") }
    }

    fun start(): BackendServer = server
}
