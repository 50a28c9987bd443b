package withdrawconfirmation

import android.app.Activity
import enums.EventType
import event.PlanSubmitEvent
import org.greenrobot.eventbus.EventBus

/**
 * Dismiss action of the withdraw success dialog: tells the withdraw screens (sticky
 * PlanSubmitEvent with WITHDRAW_FROM_RETAIL, which WithdrawActivity finishes on) and closes this one.
 */
class WithdrawSuccessAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().postSticky(PlanSubmitEvent(setOf(EventType.WITHDRAW_FROM_RETAIL)))
        activity.finish()
    }
}
