/*
 * Maps any throwable to an ApiException with a negative code and a fixed message, or the
 * throwable's own message as the fallback. The timeout and connection exceptions are IOExceptions
 * too, so their branches must stay above the IOException one.
 */
package exception

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Turns a failure that is not the backend's own answer into a message the user can read. */
object ExceptionConverter {
    fun convert(t: Throwable): ApiException = when (t) {
        is SocketTimeoutException -> ApiException(-1, "网络连接超时")
        is ConnectException, is UnknownHostException -> ApiException(-2, "网络连接失败")
        is JsonParseException -> ApiException(-3, "数据解析错误")
        is IOException -> ApiException(-4, "网络错误")
        else -> ApiException(-5, t.message ?: "未知错误")
    }
}
