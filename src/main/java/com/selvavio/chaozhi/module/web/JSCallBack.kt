package com.selvavio.chaozhi.module.web

/**
 * The screen that hosts a web page and takes the data that the page's JS hands to the app.
 */
interface JSCallBack {
    fun onCallback(json: String)
}
