/*
 * Registers serving s, holding group /g, plus a serving under the empty name. It then checks that
 * lookup returns the very same group object, and that the empty serving name and a null group name
 * both find nothing.
 */
package app.serving

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a library test: the app's own Application is not needed
class ApplicationBeanTest {
    @Test
    fun servingsAndGroupsAreFoundByNameAndEmptyNamesFindNothing() {
        val group = GroupBean().apply { name = "g" }
        val serving = ServingBean().apply { name = "s"; addGroup("/g", group) }
        val app = ApplicationBean().apply { addServing("s", serving); addServing("", ServingBean()) }
        assertSame(group, app.getServing("s").getGroup("/g"))
        assertNull(app.getServing(""))
        assertNull(serving.getGroup(null))
    }
}
