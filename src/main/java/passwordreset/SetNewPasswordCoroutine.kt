package passwordreset

/** The set-new-password call as a block that Java hands to CoroutineLauncher. */
class SetNewPasswordCoroutine(
    private val identifier: String,
    private val otp: String,
    private val newPassword: String,
    private val confirmPassword: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = setNewPassword(identifier, otp, newPassword, confirmPassword)
}
