/*
 * Plain value holder for an id, a Long value and a package name.
 */
package com.garvador.jingling.bean

data class ContactInfo(val id:Int,val contactInfo:Long,val packageName:String)
