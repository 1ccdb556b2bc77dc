package com.lanrotro.redenvelope

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubserver.Store
import stubserver.StubServer
import testsupport.AppTest
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executors

/** Gives a user a past on the replacement server, through its seeds and its API. */
object History {
    private val http = OkHttpClient()

    /** A POST with its parameters in the query and an empty body, as the server takes both. */
    fun post(path: String, token: String, vararg params: Pair<String, Any>): JsonObject {
        val url = (AppTest.server.baseUrl() + "/miniapp/" + path).toHttpUrl().newBuilder()
        params.forEach { url.addQueryParameter(it.first, it.second.toString()) }
        val request = Request.Builder().url(url.build()).header("token", token).post(ByteArray(0).toRequestBody()).build()
        // use() closes the response even though the return comes from inside it.
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A code of [day] with no digit in place of the day's number (k in 1..9 gives distinct ones). */
    private fun losing(day: String, k: Int) = StubServer.winningNumber(day).map { '0' + (it - '0' + k) % 10 }.joinToString("")

    /** Six losing codes per product on each of the [days] days before today. */
    fun codes(token: String, days: Int) {
        for (d in 1..days) {
            val day = LocalDate.now().minusDays(d.toLong()).format(Store.DAY)
            // 12 products times 6 codes gives 72 codes per day.
            for (pid in 101L..112L) for (k in 1..6) AppTest.server.addCode(token, pid, day, losing(day, k))
        }
    }

    /** [n] new users who enter the user's invite code. */
    fun invitees(token: String, n: Int) {
        val code = post("lucky/getShareCode", token)["resultBody"].asJsonObject["shareCode"].asString
        // Eight threads sign up the invitees in parallel; get() rethrows any request's failure
        // here.
        val pool = Executors.newFixedThreadPool(8)
        (1..n).map { i ->
            pool.submit {
                // Putting the token in the uid keeps invitees of different users apart.
                val login = post("lucky/login", "", "uid" to "friend-$i-$token", "name" to "好友$i", "type" to 1, "appId" to "t")
                post("lucky/invitedUser", login["resultBody"].asJsonObject["token"].asString, "invitedId" to code)
            }
        }.forEach { it.get() }
        pool.shutdown()
    }

    /** All of each day's envelopes claimed and doubled, on the [days] days before today (ten credits a day). */
    fun envelopes(token: String, days: Int) {
        try {
            // Oldest day first.
            for (d in days downTo 1) {
                val day = LocalDate.now().minusDays(d.toLong())
                // The server clock is fixed at noon of that day so the claims count for it; the
                // finally block restores the real clock.
                AppTest.server.setClock(Clock.fixed(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()))
                // k % 2 alternates products 101 and 102, and (k + 1) / 2 gives each of them shifts
                // 1..6, so no code repeats within a product.
                for (k in 1..12) AppTest.server.addCode(token, 101L + k % 2, day.format(Store.DAY), losing(day.format(Store.DAY), (k + 1) / 2))
                // Five envelopes, each claimed and then doubled, make ten bill records for the
                // day.
                repeat(5) {
                    val id = post("lucky/receiveRedEnvelopeInfo", token)["resultBody"].asJsonObject["id"].asLong
                    post("lucky/doubleRedEnvelope", token, "id" to id)
                }
            }
        } finally {
            AppTest.server.setClock(Clock.systemDefaultZone())
        }
    }
}
