/*
 * Mutable holder of a title, hint text and a visibility flag for the edit right icon.
 */
package com.talvirio.lifeseller.bean

class ParentProductInfoBean(var title:String,var hintContent:String,var editRightIconIsVisible:Boolean)
