package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.profile.IntentExtrasKt
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast of the OTP screens and hands the 6-digit code in the
 * message to [otpListener], which fills the OTP boxes.
 */
class SmsRetrieverReceiver : BroadcastReceiver() {
    @JvmField
    var otpListener: ((String) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = if (Build.VERSION.SDK_INT >= 33) IntentExtrasKt.getPermissionStatus(extras) as? Status
        else @Suppress("DEPRECATION") extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        Regex("\\d{6}").find(message)?.let { otpListener?.invoke(it.value) }
    }
}
