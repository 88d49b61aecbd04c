/*
 * Wraps the SharedPreferences file named NAME. init must run before getDefaultInstance, which
 * throws otherwise, and setInt saves in the background through apply.
 */
package com.yhjygs.mycommon.prefrences

import android.content.Context
import android.content.SharedPreferences

class PreferencesRepository private constructor(private val mPreferences: SharedPreferences) {

    fun setInt(key: String, value: Int) {
        mPreferences.edit().putInt(key, value).apply()
    }

    companion object {
        const val NAME = "default"
        private lateinit var sDefault: PreferencesRepository

        fun init(context: Context) {
            sDefault = PreferencesRepository(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))
        }

        fun getDefaultInstance() = sDefault
    }
}
