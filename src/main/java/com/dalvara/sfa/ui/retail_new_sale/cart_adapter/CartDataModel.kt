/*
 * Holds one retail-sale cart line and carries it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Enums travel by name, and the nested SIM entries travel as a count followed by each entry.
 * toCartStockViewData turns the line into a StockViewData that uses the cart quantity.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_adapter

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.stock.StockViewData
import sim.SimSelectionType as TordaTroType
import stock.StockType

data class CartDataModel(
    val productName: String,
    val productTypeName: String,
    val unitPrice: Double,
    val count: Double,
    val productCount: Double,
    val suggestion: Int,
    val totalPrice: Double,
    val stockType: StockType,
    var cart: Double,
    var summarySuggestion: Int,
    val simList: MutableList<CartSimModel> = arrayListOf(),
    var tordaTroType: TordaTroType = TordaTroType.RANGE,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(productTypeName)
        dest.writeDouble(unitPrice)
        dest.writeDouble(count)
        dest.writeDouble(productCount)
        dest.writeInt(suggestion)
        dest.writeDouble(totalPrice)
        dest.writeString(stockType.name)
        dest.writeDouble(cart)
        dest.writeInt(summarySuggestion)
        val simListSize = simList.size
        // The size goes before the entries so that createFromParcel knows how many SIM records to
        // read back.
        dest.writeInt(simListSize)
        for (i in 0 until simListSize) {
            simList[i].writeToParcel(dest, flags)
        }
        dest.writeString(tordaTroType.name)
    }

    companion object CREATOR : Parcelable.Creator<CartDataModel> {
        override fun createFromParcel(parcel: Parcel): CartDataModel {
            val productName = parcel.readString()!!
            val productTypeName = parcel.readString()!!
            val unitPrice = parcel.readDouble()
            val count = parcel.readDouble()
            val productCount = parcel.readDouble()
            val suggestion = parcel.readInt()
            val totalPrice = parcel.readDouble()
            // valueOf throws IllegalArgumentException when the stored name matches no StockType
            // constant. Writing the name rather than the ordinal keeps decoding independent of
            // constant order.
            val stockType = StockType.valueOf(parcel.readString()!!)
            val cart = parcel.readDouble()
            val summarySuggestion = parcel.readInt()
            val simListSize = parcel.readInt()
            val simList = arrayListOf<CartSimModel>()
            // Each SIM entry is read in place from the same parcel, so afterwards the cursor sits
            // at the tordaTroType string.
            for (i in 0 until simListSize) {
                simList.add(CartSimModel.CREATOR.createFromParcel(parcel))
            }
            val tordaTroType = TordaTroType.valueOf(parcel.readString()!!)
            return CartDataModel(
                productName,
                productTypeName,
                unitPrice,
                count,
                productCount,
                suggestion,
                totalPrice,
                stockType,
                cart,
                summarySuggestion,
                simList,
                tordaTroType,
            )
        }

        override fun newArray(size: Int): Array<CartDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * cart is passed as the quantity, and the total is recomputed as unitPrice * cart instead of
     * using the stored totalPrice. For example, 2.5 * 4.0 gives 10.0. count is not passed.
     */
    fun toCartStockViewData(): StockViewData {
        return StockViewData(
            productName,
            productTypeName,
            unitPrice,
            cart,
            productCount,
            suggestion,
            unitPrice * cart,
            stockType,
        )
    }
}
