package kx.network

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kx.common.Message
import kx.common.MessageException
import kx.common.MessageService
import kx.common.NetworkException
import kx.common.TextContent
import kx.common.withMessageOnFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultMappingTest {

    private fun <T> ok(data: T) = Result.success(ApiResponse("0", data, null))
    private fun <T> fail(data: T, message: String?) = Result.success(ApiResponse("500", data, message))

    @Test
    fun onlyCodeZeroIsSuccessAndOtherCodesFailWithTheServerMessage() {
        assertEquals(3, ApiResponse("0", 3, null).getResult().getOrThrow())
        val failure = ApiResponse("401", 3, "未登录").getResult().exceptionOrNull()
        assertTrue(failure is NetworkException)
        assertEquals("未登录", failure!!.message)

        assertEquals("库存不足", fail(1, "库存不足").unpack().exceptionOrNull()!!.message)
        assertEquals("网络错误", fail(1, null).unpack().exceptionOrNull()!!.message)
    }

    @Test
    fun requireTurnsAnUnwantedValueIntoTheGivenMessage() {
        assertEquals(7, ok(7).requireInt("保存失败").getOrThrow())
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
        Result.success(1).withMessageOnFailure(service)
        Result.failure<Int>(MessageException("余额不足")).withMessageOnFailure(service)
        Result.failure<Int>(NetworkException("No internet connection")).withMessageOnFailure(service)
        assertEquals(listOf("余额不足", "No internet connection"), shown)
    }
}
