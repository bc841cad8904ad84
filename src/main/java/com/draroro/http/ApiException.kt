package com.draroro.http

/**
 * A request that failed: the server's code and msg, or code -1 with the cause's message when the
 * server was not reached or its answer could not be read.
 */
class ApiException(val code: Int, override val message: String?) : Exception(message) {

    companion object {
        fun create(code: Int, message: String?): ApiException = ApiException(code, message)
    }
}
