/*
 * Exception that carries the HTTP status code of a failed entitlement request.
 */
package com.nordeza.app.billing

class EntitlementHttpException(
    val statusCode: Int,
    message: String,
) : Exception(message)
