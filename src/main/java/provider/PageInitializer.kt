/*
 * setup finds the injector by appending a fixed suffix to the page's runtime class name, then
 * calls its static autowiredInject with the page; a page with no such class is left untouched. The
 * lookup is reflective, so if the page class and its generated injector stop matching by name,
 * injection is skipped without an error.
 */
package provider

import app.binding.ExtraProvider
import app.binding.ViewFinder
import com.therouter.router.AutowiredItem
import com.therouter.router.autowired.DefaultObjectParser

/**
 * Runs the generated `<Page>__TheRouter__Autowired.autowiredInject` of a page when it opens, so
 * its route extras and views are filled in from [providers].
 */
object PageInitializer {
    /** The one provider list that every page's injector asks. */
    val providers: List<ValueProvider> = listOf(ExtraProvider(), ViewFinder(), object : ValueProvider {
        // Objects a page was opened with through Navigator.withObject, which TheRouter keeps aside
        override fun resolveValue(key: String?, target: Any?, annotation: AutowiredItem?): Any? =
            DefaultObjectParser().parse<Any>(key ?: "", target, annotation)
    })

    fun setup(page: Any) {
        val injector = try {
            Class.forName(page.javaClass.name + "__TheRouter__Autowired")
        } catch (e: ClassNotFoundException) {
            return
        }
        // A null receiver calls the static method; any exception thrown inside arrives wrapped in
        // InvocationTargetException.
        injector.getMethod("autowiredInject", Any::class.java).invoke(null, page)
    }
}
