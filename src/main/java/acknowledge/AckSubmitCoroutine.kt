package acknowledge

import app.api.RetrofitProvider
import com.dalvara.sfa.model.dsr_inventory.AckSubmitDataModel

/**
 * Failures are not caught here and reach the caller.
 */
suspend fun ackSubmitCoroutine(ackSubmitData: AckSubmitDataModel) =
        RetrofitProvider.getApiService().acknowledgeInventory(ackSubmitData)
