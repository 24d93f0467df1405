/*
 * getView inflates the layout on its first call and returns that same view afterwards, whatever
 * context is passed later. Inflating with no root leaves the view without parent layout params.
 */
package pagestate

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * One state a page can show over its content (loading, empty, error, tip): its layout, inflated
 * once per page.
 */
abstract class StateAdapter {
    abstract fun getLayoutId(): Int

    private var view: View? = null

    fun getView(context: Context): View =
        view ?: LayoutInflater.from(context).inflate(getLayoutId(), null).also { view = it }
}
