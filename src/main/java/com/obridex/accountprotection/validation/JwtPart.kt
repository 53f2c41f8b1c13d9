/*
 * Names the three dot-separated segments of a JWT in token order.
 */
package com.obridex.accountprotection.validation

enum class JwtPart {
    Header,
    Payload,
    Signature
}
