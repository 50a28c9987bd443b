package helpers

import app.util.ViewUtils
import com.dalvara.sfa.model.stock.StockSummary

/** Stock rows and amount text under the names ScreenStateObserver uses (see app.util.ViewUtils). */
object Extensions {
    fun toStockViewDataList(summaries: List<StockSummary>?) = ViewUtils.toViewData(summaries)
    fun formatAmount(value: Double) = ViewUtils.formatAmount(value)
}
