/*
 * Parcelable data class that carries an order number, a payment method, shop info, a shop name and
 * a user type between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR rebuilds each instance through that constructor.
 */
package com.talvirio.lifeseller.pay.req

import android.os.Parcel
import android.os.Parcelable

data class AggregatePayReq(
        val orderNo: String,
        val paymentMethod: String,
        val shopInfo: String,
        val shopName: String,
        val userType: Int
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If either order changes
     * alone, values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(paymentMethod)
        parcel.writeString(shopInfo)
        parcel.writeString(shopName)
        parcel.writeInt(userType)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can find it when unparceling. newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AggregatePayReq> {
        override fun createFromParcel(parcel: Parcel): AggregatePayReq {
            return AggregatePayReq(parcel)
        }

        override fun newArray(size: Int): Array<AggregatePayReq?> {
            return arrayOfNulls(size)
        }
    }
}
