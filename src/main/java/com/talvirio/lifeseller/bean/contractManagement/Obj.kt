/*
 * Serializable value holding a single phone string, compared by content as a data class.
 */
package com.talvirio.lifeseller.bean.contractManagement

import java.io.Serializable

data class Obj(val phone: String): Serializable
