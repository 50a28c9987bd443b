/*
 * Holds one SIM record read from JSON by Gson and turns it into the cart's SIM model.
 */
package com.dalvara.sfa.model.sim_stock

import android.os.Parcelable
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SimStock(
    @SerializedName("simSerial") val simSerial: String? = null,
    @SerializedName("msisdn") val msisdn: String? = null ) : Parcelable {
        /**
         * A missing serial or MSISDN becomes an empty string, so the cart model gets no nulls; the
         * serial is passed first.
         */
        fun toCartSimData(): CartSimModel {
            return CartSimModel(
                simSerial.orEmpty(),
                msisdn.orEmpty()
            )
        }
    }
