/*
 * Every parameter is nullable, so implementations must handle a missing key, target or annotation.
 */
package provider

import com.therouter.router.AutowiredItem

/**
 * Gives the value of one injected field: [key] is the field's type name, [target] the page.
 */
interface ValueProvider {
    fun resolveValue(key: String?, target: Any?, annotation: AutowiredItem?): Any?
}
