package app.gareport

import androidx.lifecycle.MutableLiveData
import com.dalvara.sfa.core.BaseViewModel

/** Holds the state of today's GA report request. */
class TodayGaViewModel : BaseViewModel() {
    val gaReport: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData() }
}
