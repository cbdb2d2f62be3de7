package buoy

import recording.AppHelpers

/**
 * Answer of the vehicle-token request when the server could not be reached or gave no usable
 * token (beside TokenOk and Refused). Only this answer counts as a failure for the retry backoff.
 */
object NoAnswer : AppHelpers() {
    override fun toString(): String = "NoAnswer"
}
