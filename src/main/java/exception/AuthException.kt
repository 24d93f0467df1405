package exception

/** A backend answer that the session is no longer valid (codes 4001 and 4002). */
class AuthException(val code: Int, message: String?) : Exception(message)
