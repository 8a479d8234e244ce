/*
 * Masks personal values for display. encryptName keeps only the first and last characters, e.g.
 * "Alice" becomes "A*e", and a one-character name gets a trailing star. encryptBankCardNo keeps
 * four digits at each end, e.g. "1234567890" becomes "1234******7890". Card numbers shorter than 8
 * characters are returned unchanged.
 */
package com.talvirio.lifeseller.util

class StringFormatUtil {

    companion object {
        fun encryptName(name: String): String {
            return when {
                name.length>=2 -> "${name[0]}*${name[name.length-1]}"
                else -> name+"*"
            }
        }

        fun encryptBankCardNo(cardNo: String): String {
            return if (cardNo.length>=8) {
                "${cardNo.subSequence(0,4)}******${cardNo.subSequence(cardNo.length-4, cardNo.length)}"
            } else {
                cardNo
            }
        }
    }
}
