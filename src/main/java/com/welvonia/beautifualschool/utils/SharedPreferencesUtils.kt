/*
 * Reads and writes typed values in one private preferences file. The getter or setter is chosen by
 * the runtime class name of the value passed in. Every method except remove fetches the
 * preferences again and caches them in sp. remove uses only that cache, so it does nothing until
 * another method has run in this process.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtils {
    private var sp: SharedPreferences? = null
    //设置SharedPreferences存储
    @JvmStatic
    fun setParam(context: Context, key: String, param: Any) {
        // A Kotlin Int arrives boxed, so its simple name is "Integer". A Double or any other type
        // matches no branch, so nothing is written, though commit still runs.
        val type = param.javaClass.simpleName
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp!!.edit()
        if ("String" == type) {
            editor?.putString(key, param as String)
        } else if ("Integer" == type) {
            editor?.putInt(key, (param as Int))
        } else if ("Boolean" == type) {
            editor?.putBoolean(key, (param as Boolean))
        } else if ("Float" == type) {
            editor?.putFloat(key, (param as Float))
        } else if ("Long" == type) {
            editor?.putLong(key, (param as Long))
        }
        // commit writes synchronously on the calling thread.
        editor?.commit()
    }

    //获取SharedPreferences存储的值
    @JvmStatic
    fun getParam(context: Context, key: String, defaultObject: Any): Any? {
        val type = defaultObject.javaClass.simpleName
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        if ("String" == type) {
            return sp!!.getString(key, defaultObject as String)
        } else if ("Integer" == type) {
            return sp!!.getInt(key, (defaultObject as Int))
        } else if ("Boolean" == type) {
            return sp!!.getBoolean(key, (defaultObject as Boolean))
        } else if ("Float" == type) {
            return sp!!.getFloat(key, (defaultObject as Float))
        } else if ("Long" == type) {
            return sp!!.getLong(key, (defaultObject as Long))
        }
        return null
    }

    //清除所有数据
    @JvmStatic
    fun clearAll(context: Context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp!!.edit()
        editor.clear()
        editor.commit()
    }

    /**
     * 移除指定key
     */
    @JvmStatic
    fun remove(key: String) {
        if(sp!=null)
        sp?.edit()?.remove(key)?.commit()
    }

    //存储文件的名字
    private val FILE_NAME = "school_sp_file"
}
