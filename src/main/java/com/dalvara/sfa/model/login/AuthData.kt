/*
 * Immutable holder for five login fields, with roles kept as a string list.
 */
package com.dalvara.sfa.model.login

data class AuthData(
    val accessToken: String,
    val msisdn: String,
    val name: String,
    val role: List<String>,
    val userType: String
)
