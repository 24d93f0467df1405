/*
 * Resolves a value for a routing-annotated field from an Activity's intent extras or a Fragment's
 * arguments, found under the annotation's key. resolveValue fetches the raw bundle entry, and
 * convertExtra then tries, in order: a type-name match, parsing a String into the requested
 * primitive, returning any Serializable or Parcelable as is, and a class check for names
 * containing a dollar sign.
 */
package app.binding

import android.app.Activity
import android.os.Parcelable
import com.therouter.router.AutowiredItem
import provider.ValueProvider
import java.io.Serializable

class ExtraProvider : ValueProvider {

    override fun resolveValue(key: String?, target: Any?, annotation: AutowiredItem?): Any? {
        // Only items with id 0 are handled here; items with a non-zero id are view lookups, which
        // ViewFinder resolves.
        if (annotation == null || annotation.id != 0) {
            return null
        }

        if (target is Activity) {
            val intent = target.getIntent()
            val extra = intent?.getExtras()?.get(annotation.key)
            return convertExtra(extra, key)
        }

        if (target is android.app.Fragment) {
            val args = target.getArguments()
            val extra = args?.get(annotation.key)
            return convertExtra(extra, key)
        }

        if (target is androidx.fragment.app.Fragment) {
            val args = target.getArguments()
            val extra = args?.get(annotation.key)
            return convertExtra(extra, key)
        }

        return null
    }

    fun convertExtra(receivedValue: Any?, desiredType: String?): Any? {
        if (receivedValue == null || desiredType == null) {
            return null
        }

        val receivedName = receivedValue.javaClass.getName()

        if (TypeConverter.typesMatch(receivedName, desiredType)) {
            return receivedValue
        }

        // A String that fails to parse, such as "abc" for an int, falls through to the
        // Serializable check below and is returned unchanged.
        if (receivedValue.javaClass.getName() == "java.lang.String" ||
            receivedValue.javaClass.getName() == "kotlin.String"
        ) {
            try {
                return TypeConverter.parseValue(desiredType, receivedValue.toString())
            } catch (e: NumberFormatException) {
            }
        }

        if (receivedValue is Serializable || receivedValue is Parcelable) {
            return receivedValue
        }

        if (receivedValue.javaClass.getName().contains("$")) {
            val allowed = TypeConverter.loadClass(desiredType)
            if (allowed?.getName() == receivedValue.javaClass.getName() || allowed?.isAssignableFrom(receivedValue.javaClass) == true) {
                return receivedValue
            }
        }

        return null
    }
}
