/*
 * Wraps one process-wide MMKV store behind a lazily created singleton. initialize must run first,
 * since it sets up the library and opens the store that getValue and putValue use.
 */
package app.util

import android.content.Context
import com.tencent.mmkv.MMKV

class KvStore private constructor() {

    /**
     * Set only by initialize; because it is lateinit, reading it before initialize throws.
     */
    lateinit var mmKv: MMKV

     companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KvStore() }

        val instance: KvStore
            get() = lazyInstance.value
    }

    fun initialize(context: Context) {
        MMKV.initialize(context)
        mmKv = MMKV.mmkvWithID("com.connection.heart", MMKV.MULTI_PROCESS_MODE)
    }


    fun getValue(key: String, default: String): String = mmKv.decodeString(key, default) ?: default

    /**
     * Each branch smart-casts value so that the matching typed encode overload runs. A value of
     * any other type is ignored and nothing is stored.
     */
    fun putValue(key: String, value: Any) {
        if (value is String) {
            mmKv.encode(key, value)
        } else if (value is Int) {
            mmKv.encode(key, value)
        } else if (value is Boolean) {
            mmKv.encode(key, value)
        } else if (value is Long) {
            mmKv.encode(key, value)
        } else if (value is Float) {
            mmKv.encode(key, value)
        } else if (value is Double) {
            mmKv.encode(key, value)
        }
    }
}
