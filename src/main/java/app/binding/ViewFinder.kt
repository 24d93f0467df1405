/*
 * Resolves annotation items with a non-zero id to the View with that id, searching in a View, an
 * Activity or a fragment's root view; a fragment whose view does not exist yet gives null.
 */
package app.binding

import android.view.View
import com.therouter.router.AutowiredItem
import provider.ValueProvider

class ViewFinder : ValueProvider {
    override fun resolveValue(key: String?, target: Any?, annotation: AutowiredItem?): Any? {
        if (annotation == null || annotation.id == 0) {
            return null
        }

        when (target) {
            is android.view.View -> return target.findViewById<View>(annotation.id)
            is android.app.Activity -> return target.findViewById<View>(annotation.id)
            is android.app.Fragment -> return target.view?.findViewById<View>(annotation.id)
            is androidx.fragment.app.Fragment -> return target.getView()?.findViewById<View>(annotation.id)
        }

        return null
    }
}
