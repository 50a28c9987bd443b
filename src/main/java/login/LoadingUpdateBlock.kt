package login

import dashboard.checkLatestVersion
import kotlin.coroutines.Continuation

/** LoginActivity's start-up call: the latest app version (GET api/v1/app-info/latest-version), for the update check. */
class LoadingUpdateBlock(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = checkLatestVersion()
}
