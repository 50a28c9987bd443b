/*
 * Builds the SMS_RETRIEVER_API descriptor once, at class load, from the label "SmsRetriever.API",
 * a new SmsRetrieverClientBuilder and a fresh key object. Subclasses pass their constructor
 * arguments straight to the c_2 superclass.
 */
package sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.c_2;

public abstract class SmsRetrieverApi extends c_2<com.google.android.gms.common.api.a_2.c_2.c_3> {

    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> SMS_RETRIEVER_API;

    static
        
    {
        // Created once in this static block and passed only to the a_2 constructor below.
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        SmsRetrieverClientBuilder smsretrieverclientbuilder = new SmsRetrieverClientBuilder();
        SMS_RETRIEVER_API = new com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3>(
            "SmsRetriever.API", smsretrieverclientbuilder, clientKey);
    }

    public SmsRetrieverApi(Context context, Activity activity, com.google.android.gms.common.api.a_2 api,
            com.google.android.gms.common.api.a_2.c_2 options, c_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
