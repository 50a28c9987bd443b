package cart

import app.api.RetrofitProvider
import com.dalvara.sfa.model.check_balance.CheckBalanceResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The request CartElActivity starts for the seller's current EL balance. The constructor takes the
 * arguments the Java call site passes; neither changes the request.
 */
class CartDataLoader(
    @Suppress("UNUSED_PARAMETER") mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<CheckBalanceResponse> {
    override suspend fun invoke(): Response<CheckBalanceResponse> =
        RetrofitProvider.getApiService().getCheckBalance()
}
