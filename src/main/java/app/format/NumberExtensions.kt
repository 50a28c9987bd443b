package app.format

import app.util.ViewUtils
import com.dalvara.sfa.model.stock.StockSummary

// Number text and stock rows under the names ScreenEventObserver imports (see app.util.ViewUtils).
fun Double.sep(): String = ViewUtils.format(this)

fun List<StockSummary>.toArrayList() = ViewUtils.toViewData(this)
