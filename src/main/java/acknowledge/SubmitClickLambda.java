/*
 * Function reference bound to the acknowledge activity that handles a submit for a row position.
 * It logs the position, takes the matching item from the activity's received stock list and builds
 * a submit model from that item's lot name. It then launches the submit coroutine in the view
 * model's scope along with the view model's progress live data.
 */
package acknowledge;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.model.aacknowledgement.AcknowledgementDataModel;
import com.dalvara.sfa.model.dsr_inventory.AckSubmitDataModel;
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubmitClickLambda extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // The position arrives boxed as a Kotlin Int, hence the Number cast.
        int position = ((Number) p0).intValue();

        // receiver is the activity the reference was bound to in the constructor.
        ReceiveStockToAcknowledgeActivity activity =
                (ReceiveStockToAcknowledgeActivity) this.receiver;

        AppUtilsKt.checkLogArgs(
                "onSubmitClicked:" + position + " ",
                activity.receivedFragmentTag
        );

        // The position indexes the activity's list directly, so that list must line up with the
        // adapter's rows; a position past its end throws.
        AcknowledgementDataModel item =
                (AcknowledgementDataModel) activity.receivedStockList.get(position);

        ReceiveStockViewModel viewModel =
                (ReceiveStockViewModel) activity.getViewModel();

        AckSubmitDataModel model = new AckSubmitDataModel(item.getLotName());

        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.progressLiveData.getValue(),
                new AckSubmitCoroutine(model, null)
        );

        return Unit.INSTANCE;
    }

    public SubmitClickLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

}
