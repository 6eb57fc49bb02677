package api

import java.io.IOException

/** A server answer that was not a success; [statusCode] is its HTTP status. */
class HttpException(message: String, val statusCode: Int) : IOException(message)
