package app.api

/** Ordinals are read by the observers: 0 = SUCCESS, 1 = ERROR, 2 = LOADING. */
enum class ResponseStatus {
    SUCCESS, ERROR, LOADING;

    companion object {
        // Some callers pass ResponseStatus.API as the error type of a failed download.
        @JvmField
        val API = ErrorType.API
    }
}

/** The kind of failure a DataResource carries. */
enum class ErrorType {
    // no connection, or the request failed on the wire
    NO_NETWORK,
    // the server answered with an error status; message holds its text
    SERVER_ERROR_CUSTOM_MESSAGE,
    // any other failure of the call (e.g. an unreadable body)
    API
}

// The same status enum under the names its observers import.
typealias Status = ResponseStatus
typealias DataStatus = ResponseStatus
