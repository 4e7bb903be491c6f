/*
 * Login request made of a phone number and a password.
 */
package com.valtedex.hidden.repository.bean

data class LoginRequest(
    val phone: String,
    val password: String
)
