/*
 * Exception that carries a numeric code and a message, taken from an ERROR entry's key and value,
 * from explicit arguments, or from the code() and msg() of a BodyResult or DataResult; the
 * optional cause goes to Exception.
 */
package com.lanrotro.basicmodule.http.error

import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.DataResult

open class ResponseThrowable : Exception {

    var code: Int = 0
    /**
     * Every constructor assigns this, so reading it on a built instance never throws for being
     * uninitialised.
     */
    lateinit var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        errMsg = msg
    }

    constructor(base: BodyResult<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.errMsg = base.msg()
    }

    constructor(base: DataResult<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.errMsg = base.msg()
    }

}
