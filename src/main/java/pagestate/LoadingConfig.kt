/*
 * Builder collects the state adapters and an optional starting state. register wraps a page view
 * in a LoadingManager with them and shows that starting state at once; when none was set, the page
 * itself stays visible.
 */
package pagestate

import android.view.View

/**
 * The states a page can show and the one it starts in; [register] wraps a page's view with them.
 */
class LoadingConfig private constructor(
    private val adapters: List<StateAdapter>,
    private val defaultState: Class<out StateAdapter>?
) {
    /**
     * A default whose adapter was never added shows nothing, because showCallback finds no match
     * for it.
     */
    fun register(target: View, onRetry: (View) -> Unit): LoadingManager =
        LoadingManager(target, adapters, onRetry).apply { defaultState?.let { showCallback(it) } }

    class Builder {
        private val adapters = ArrayList<StateAdapter>()
        private var defaultState: Class<out StateAdapter>? = null

        fun addCallback(adapter: StateAdapter) = apply { adapters.add(adapter) }

        fun setDefaultCallback(state: Class<out StateAdapter>) = apply { defaultState = state }

        fun build() = LoadingConfig(adapters, defaultState)
    }
}
