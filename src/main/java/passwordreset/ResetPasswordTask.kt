package passwordreset

import kotlin.coroutines.Continuation

/** Forget password, step 1: requestForOtp(user, new password) (POST api/v1/password/request-new). */
class ResetPasswordTask(
    private val username: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = requestForOtp(username, password)
}
