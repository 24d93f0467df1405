/*
 * Maps Java primitive, boxed and Kotlin type names to one another, parses strings into those
 * types, and loads classes by name for ExtraProvider. The three public wrappers at the top call
 * classForName, sameType and parseAs directly, and no state is kept between calls.
 */
package app.binding

object TypeConverter {
    fun loadClass(typeName: String): Class<Any>? {
        @Suppress("UNCHECKED_CAST")
        return classForName(typeName) as Class<Any>?
    }

    fun typesMatch(returnedType: String, desiredType: String): Boolean {
        return sameType(returnedType, desiredType)
    }

    fun parseValue(type: String, value: String): Any? {
        return parseAs(type, value)
    }

    fun classForName(typeName: String): Class<*>? {
        // A name without a dot returns null, which also ends the recursion below.
        if (!typeName.contains(".")) {
            return null
        }

        return try {
            Class.forName(typeName)
        } catch (e: ClassNotFoundException) {
            // On failure the last dot becomes a dollar sign to reach a nested class:
            // "a.b.Outer.Inner" is retried as "a.b.Outer$Inner", then as "a.b$Outer$Inner", and so
            // on until no dot remains.
            val index = typeName.lastIndexOf('.')
            val inner = StringBuilder(typeName).replace(index, index + 1, "$").toString()
            classForName(inner)
        }
    }

    fun sameType(a: String, b: String): Boolean {
        return normalizeType(a) == normalizeType(b)
    }

    /**
     * Both spellings collapse to the Kotlin name, so "int" and "java.lang.Integer" compare equal;
     * unknown names pass through unchanged.
     */
    fun normalizeType(type: String): String {
        return when (type) {
            "byte", "java.lang.Byte"       -> "kotlin.Byte"
            "short", "java.lang.Short"     -> "kotlin.Short"
            "int", "java.lang.Integer"     -> "kotlin.Int"
            "long", "java.lang.Long"       -> "kotlin.Long"
            "float", "java.lang.Float"     -> "kotlin.Float"
            "double", "java.lang.Double"   -> "kotlin.Double"
            "char", "java.lang.Character"  -> "kotlin.Char"
            "boolean", "java.lang.Boolean" -> "kotlin.Boolean"
            "java.lang.String"             -> "kotlin.String"
            else                           -> type
        }
    }

    /**
     * Numeric cases throw NumberFormatException on malformed text. toBoolean gives true only for
     * "true" in any letter case and never throws. A char takes the first character, or null when
     * the text is empty. Any other type, String included, gives null.
     */
    fun parseAs(type: String, value: String): Any? {
        return when (type) {
            "byte", "java.lang.Byte", "kotlin.Byte"                                       -> value.toByte()
            "short", "java.lang.Short", "kotlin.Short"                                    -> value.toShort()
            "int", "java.lang.Integer", "kotlin.Int"                                      -> value.toInt()
            "long", "java.lang.Long", "kotlin.Long"                                       -> value.toLong()
            "float", "java.lang.Float", "kotlin.Float"                                    -> value.toFloat()
            "double", "java.lang.Double", "kotlin.Double"                                 -> value.toDouble()
            "char", "java.lang.Character", "kotlin.Char"                                  -> if (value.isEmpty()) null else value[0]
            "boolean", "java.lang.Boolean", "kotlin.Boolean"                              -> value.toBoolean()
            else -> {
                return null
            }
        }
    }
}
