/*
 * Checks how server and HTTP answers become Kotlin Results. In ApiResponse, code "0" means success
 * and carries the data. Any other code becomes a NetworkException with the server's message, or
 * "网络错误" when there is none. The require helpers turn an unwanted value into the given message.
 * withMessageOnFailure passes a failure's message to MessageService.error. ResultCall wraps a
 * Retrofit call so that error statuses and empty bodies arrive as failed Results in the response
 * body.
 */
package kx.network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kx.common.Message
import kx.common.MessageException
import kx.common.MessageService
import kx.common.NetworkException
import kx.common.TextContent
import kx.common.withMessageOnFailure
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultMappingTest {

    /**
     * Both helpers wrap the ApiResponse in a successful Result, as a completed request would. They
     * differ only in code: "0" for ok, "500" for fail.
     */
    private fun <T> ok(data: T) = Result.success(ApiResponse("0", data, null))
    private fun <T> fail(data: T, message: String?) = Result.success(ApiResponse("500", data, message))

    @Test
    fun onlyCodeZeroIsSuccessAndOtherCodesFailWithTheServerMessage() {
        // Code "0" unwraps to its data, 3.
        assertEquals(3, ApiResponse("0", 3, null).getResult().getOrThrow())
        val failure = ApiResponse("401", 3, "未登录").getResult().exceptionOrNull()
        assertTrue(failure is NetworkException)
        assertEquals("未登录", failure!!.message)

        // unpack uses the server's message when there is one; with a null message it falls back to
        // "网络错误".
        assertEquals("库存不足", fail(1, "库存不足").unpack().exceptionOrNull()!!.message)
        assertEquals("网络错误", fail(1, null).unpack().exceptionOrNull()!!.message)
    }

    @Test
    fun requireTurnsAnUnwantedValueIntoTheGivenMessage() {
        assertEquals(7, ok(7).requireInt("保存失败").getOrThrow())
        // requireInt treats 0 as unwanted, while 7 passes through.
        assertEquals("保存失败", ok(0).requireInt("保存失败").exceptionOrNull()!!.message)
        assertTrue(ok(true).requireBoolean(msg = "发送失败").isSuccess)
        assertEquals("发送失败", ok(false).requireBoolean(msg = "发送失败").exceptionOrNull()!!.message)
        // A server failure keeps the server's message rather than the given one.
        assertEquals("频繁操作", fail(true, "频繁操作").requireBoolean("发送失败").exceptionOrNull()!!.message)
    }

    @Test
    fun failuresAreShownWithTheirMessageAndSuccessShowsNothing() {
        val shown = mutableListOf<String>()
        val service = object : MessageService {
            override val messageStream: SharedFlow<Message> = MutableSharedFlow()
            override fun error(message: TextContent) { shown += message.toString() }
            override fun message(message: TextContent) = Unit
        }
        // Success reports nothing; both failure kinds report their own message, in order.
        Result.success(1).withMessageOnFailure(service)
        Result.failure<Int>(MessageException("余额不足")).withMessageOnFailure(service)
        Result.failure<Int>(NetworkException("No internet connection")).withMessageOnFailure(service)
        assertEquals(listOf("余额不足", "No internet connection"), shown)
    }

    /** A call that answers [response] at once, both when executed and when enqueued. */
    private class Answering(private val response: Response<String>) : Call<String> {
        /**
         * Every method answers at once with the same response; clone returns this same call.
         */
        override fun execute() = response
        override fun enqueue(callback: Callback<String>) = callback.onResponse(this, response)
        override fun isExecuted() = true
        override fun clone() = this
        override fun isCanceled() = false
        override fun cancel() = Unit
        override fun request() = Request.Builder().url("http://localhost/").build()
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun anErrorStatusOrAnEmptyBodyReachesTheCallerAsAFailure() {
        // A 404 does not throw from execute. The body is a failed Result holding an HttpException
        // with that code.
        val notFound = ResultCall(Answering(Response.error(404, "x".toResponseBody(null)))).execute().body()!!
        assertEquals(404, (notFound.exceptionOrNull() as HttpException).code())

        val answers = mutableListOf<Result<String>>()
        // A 204 with a null body still reaches onResponse, not onFailure, carrying a failed Result
        // with HttpException 204.
        ResultCall(Answering(Response.success<String>(204, null))).enqueue(object : Callback<Result<String>> {
            override fun onResponse(call: Call<Result<String>>, response: Response<Result<String>>) {
                answers += response.body()!!
            }
            override fun onFailure(call: Call<Result<String>>, t: Throwable) = Unit
        })
        assertEquals(204, (answers.single().exceptionOrNull() as HttpException).code())
    }
}
