/*
 * Holds two title-and-hint pairs as read-only strings, with no logic.
 */
package com.talvirio.lifeseller.bean

class ProductStockQuantityOrWeightBean (val titleOne: String,
                                        val hintContentOne: String,
                                        val titleTwo: String,
                                        val hintContentTwo: String)
