package com.selvavio.chaozhi.module.web

/**
 * A screen that shows the slider captcha: the captcha page hands its result (JSON with nc_token,
 * sessionid, sig and scene) to onCaptchaResult.
 */
interface CaptchaCallback {
    fun onCaptchaResult(result: String?)
}
