package com.dalvara.sfa.ui.market_visit.market_visit_survey;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Survey screen state: the question load, each compressed answer photo, and the submit result.
 * Each LiveData is made on the first getValue of its Lazy.
 */
public final class WelneNixSurveyViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<DataResource>> questionsLiveData = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Bitmap>> visitDataLiveData = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<DataResource>> visitStatusLiveData = LazyKt.lazy(MutableLiveData::new);
}
