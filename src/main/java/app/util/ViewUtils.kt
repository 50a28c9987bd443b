package app.util

import android.view.View
import androidx.viewbinding.ViewBindings
import com.dalvara.sfa.model.stock.StockSummary
import com.dalvara.sfa.model.stock.StockViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import stock.StockType
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** View lookup, number text and stock rows shared by the screens. */
object ViewUtils {
    /** The child with this id, or null (= ViewBindings.findChildViewById). */
    @JvmStatic
    fun <T : View> findView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> I(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun setBackgroundRes(view: View, resId: Int) = view.setBackgroundResource(resId)

    /**
     * kotlinx launch(context, block) as the decompiled calls write it; the last int is the mask of
     * defaulted arguments (bit 1: no context given).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launchInScope(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, block, mask)

    /** Grouped number text with up to two decimals, e.g. 12,345.5. */
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("#,##0.##").format(value)

    @JvmStatic
    fun formatNumber(value: Double): String = format(value)

    @JvmStatic
    fun formatAmount(value: Double): String = format(value)

    @JvmStatic
    fun formatBalance(value: Double): String = format(value)

    /** Per summary a SECTION row, then one row per item of its inventories. */
    @JvmStatic
    fun toViewData(summaries: List<StockSummary>?): ArrayList<StockViewData> {
        val rows = ArrayList<StockViewData>()
        summaries?.forEach { summary ->
            val typeName = summary.productTypeName ?: ""
            rows.add(StockViewData(typeName, typeName, 0.0, 0.0, summary.productCount ?: 0.0, summary.suggestion ?: 0, 0.0, StockType.SECTION))
            summary.inventories?.forEach { stock ->
                val type = if (stock.stockType.equals("EL", ignoreCase = true)) StockType.EL else StockType.SIM
                rows.add(
                    StockViewData(
                        stock.productName ?: "", stock.productTypeName ?: typeName, stock.unitPrice ?: 0.0,
                        stock.count?.toDouble() ?: 0.0, summary.productCount ?: 0.0, summary.suggestion ?: 0,
                        stock.totalPrice ?: 0.0, type
                    )
                )
            }
        }
        return rows
    }
}
