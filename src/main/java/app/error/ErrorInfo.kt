package app.error

/** A failed request: the backend's code and message, or -1 and the exception's message. */
class ErrorInfo(val code: Int, message: String) : Exception(message)
