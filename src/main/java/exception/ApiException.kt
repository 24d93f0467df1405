package exception

/** A backend answer with a failure code; [detail] is what the backend sent with it. */
open class ApiException(val code: Int, message: String?, val detail: Any? = null) : Exception(message)
