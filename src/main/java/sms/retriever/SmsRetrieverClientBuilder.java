/*
 * Supplies the builder that SmsRetrieverApi's static block passes into SMS_RETRIEVER_API; its b
 * method returns a new g_2.
 */
package sms.retriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.c_2;

import k3.j_2;

import u3.g_2;

public final class SmsRetrieverClientBuilder
		extends com.google.android.gms.common.api.a_2.a_3<g_2, com.google.android.gms.common.api.a_2.c_2.c_3> {
	
	@Override
	public final com.google.android.gms.common.api.a_2.e_2 b(Context context, Looper looper, c_2 clientSettings,
			com.google.android.gms.common.api.a_2.c_2 options, k3.c_2 connectionCallbacks, j_2 failedListener) {
		// Passes the context, looper, the fixed value 126, the settings, the connection callbacks
		// and the failure listener to g_2, in that order.
		return new g_2(context, looper, 126, clientSettings, 
			connectionCallbacks, failedListener);
		
	}
}
