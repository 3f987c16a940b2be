/*
 * A one-argument function object that tests whether a ClassInfo has a set name and id 27; loading
 * the object first runs a static method found by reflection.
 */
package com.efs.sdk.memleaksdk.monitor.internal

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

object ClassNameMatcher : Lambda<Any?>(1), (Any?) -> Any? {

    // Decodes a class and method name at load time and invokes that static method reflectively
    init {
        val classNameChars = "".toCharArray()
        for (i in classNameChars.indices) {
            // XOR with 0xfc undoes itself, so the stored characters differ from the name used.
            classNameChars[i] = (classNameChars[i].code xor 0xfc).toChar()
        }
        val className = String(classNameChars)
        val methodNameChars = "".toCharArray()
        for (i in methodNameChars.indices) {
            methodNameChars[i] = (methodNameChars[i].code xor 0xfc).toChar()
        }
        val methodName = String(methodNameChars)
        // With no parameter types given, only a zero-argument method matches; invoke(null)
        // requires it to be static.
        val declaredMethod: Method = Class.forName(className).getDeclaredMethod(methodName)
        declaredMethod.isAccessible = true
        declaredMethod.invoke(null)
    }

    override fun invoke(o: Any?): Any? {
        // Anything other than a ClassInfo, null included, throws ClassCastException here.
        val classInfo = o as ClassInfo
        // Returns a Boolean as Any?, true only when both fields match.
        return classInfo.name == "" && classInfo.id == 27
    }
}
