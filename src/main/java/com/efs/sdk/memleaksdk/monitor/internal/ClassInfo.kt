/*
 * Pairs a name with an integer id as two read-only properties.
 */
package com.efs.sdk.memleaksdk.monitor.internal

class ClassInfo(val name: String, val id: Int)
