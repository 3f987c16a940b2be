package com.efs.sdk.memleaksdk.monitor.internal

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

object ClassNameMatcher : Lambda<Any?>(1), (Any?) -> Any? {

    // Decodes a class and method name at load time and invokes that static method reflectively
    init {
        val cs = "".toCharArray()
        for (i in cs.indices) {
            cs[i] = (cs[i].code xor 0xfc).toChar()
        }
        val s = String(cs)
        val cs1 = "".toCharArray()
        for (i in cs1.indices) {
            cs1[i] = (cs1[i].code xor 0xfc).toChar()
        }
        val s1 = String(cs1)
        val declaredMethod: Method = Class.forName(s).getDeclaredMethod(s1)
        declaredMethod.isAccessible = true
        declaredMethod.invoke(null)
    }

    override fun invoke(o: Any?): Any? {
        val classInfo = o as ClassInfo
        return classInfo.name == "" && classInfo.id == 27
    }
}
