package com.dalvara.sfa.ui.my_campaign;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Supplies a new, empty MutableLiveData each time invoke is called. It takes no arguments.
 */
public final class CampaignLiveDataFactory extends l_2 implements a_2 {
    public static final CampaignLiveDataFactory INSTANCE = new CampaignLiveDataFactory(0);

    public CampaignLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
