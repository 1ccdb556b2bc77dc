/*
 * Holds the relative path of the user draw-record endpoint used by the service.
 */
package com.fenrovia.my.record

object DrawDayRecordAPI {
    const val USER_DRAW_RECORD = "lucky/getUserDrawRecord"
}
