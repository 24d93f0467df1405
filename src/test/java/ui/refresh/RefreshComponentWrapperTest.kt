/*
 * Tests RefreshComponentWrapper. A footer built over a header view forwards a state change to that
 * header with the pull direction turned round: PullUpToLoad arrives as PullDownToRefresh. A
 * wrapper over a plain view takes its spinner style from that view's SmartRefreshLayout layout
 * params.
 */
package ui.refresh

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a library test: the app's own Application is not needed
class RefreshComponentWrapperTest {
    class Header(view: View) : RefreshComponentWrapper(view), RefreshHeader {
        val states = mutableListOf<RefreshState>()
        /**
         * Records states only when this header wraps no inner component, as it does around the
         * plain View in the test, so the recorded list shows exactly what the footer forwarded.
         */
        override fun onStateChanged(layout: RefreshLayout, old: RefreshState, new: RefreshState) {
            if (component == null) states += new else super.onStateChanged(layout, old, new)
        }
        override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
    }

    class Footer(view: View) : RefreshComponentWrapper(view), RefreshFooter {
        override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
    }

    @Test
    fun footerOverAHeaderTurnsStatesAndSpinnerStyleComesFromLayoutParams() {
        val context = RuntimeEnvironment.getApplication()
        val header = Header(View(context))
        // Every call on this proxy returns null, so any method of RefreshLayout with a primitive
        // return type would throw if the wrapper called it.
        val layout = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RefreshLayout::class.java)) { _, _, _ -> null } as RefreshLayout
        Footer(header).onStateChanged(layout, RefreshState.None, RefreshState.PullUpToLoad)
        assertEquals(listOf(RefreshState.PullDownToRefresh), header.states)

        // The plain View is no refresh component, so only these params can give it a style; -1 is
        // MATCH_PARENT for the width, and the test expects Scale.
        val plain = View(context).apply { layoutParams = SmartRefreshLayout.LayoutParams(-1, 0) }
        assertEquals(SpinnerStyle.Scale, Footer(plain).getSpinnerStyle())
    }
}
