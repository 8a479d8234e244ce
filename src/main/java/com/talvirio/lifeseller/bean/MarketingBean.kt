/*
 * Marketing entry holding iconId, title and desc; subscriptIcon defaults to 0 and isSubScript to
 * false.
 */
package com.talvirio.lifeseller.bean

class MarketingBean (var iconId :Int,
    var title:String,
                     var desc:String,
                     var subscriptIcon:Int = 0,
                     var isSubScript:Boolean = false)
