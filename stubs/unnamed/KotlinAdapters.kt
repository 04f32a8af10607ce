// Stands in for kotlin-stdlib pieces under R8 names: CollectionsKt (il), StringsKt (no1), Ref.* (f81, g81, h81, FlagRef, ValueRef), EmptyCoroutineContext (r10).
package unnamed

import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

object il {
    /** Collection.plus(element) */
    @JvmStatic fun F0(items: Collection<Any?>, element: Any?): List<Any?> = items + element
}

object no1 {
    /** lines() */
    @JvmStatic fun J(text: CharSequence): List<String> = text.lines()

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun B(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** removePrefix(prefix) */
    @JvmStatic fun M(text: String, prefix: String): String = text.removePrefix(prefix)

    /** trim() */
    @JvmStatic fun Q(text: CharSequence): CharSequence = text.trim()

    /** isBlank() */
    @JvmStatic fun I(text: CharSequence): Boolean = text.isBlank()

    /** capitalize() */
    @JvmStatic fun P(text: String): String = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

typealias f81 = Ref.FloatRef
typealias g81 = Ref.IntRef
typealias h81 = Ref.LongRef
typealias FlagRef = Ref.BooleanRef
typealias ValueRef = Ref.ObjectRef<Any?>
typealias r10 = EmptyCoroutineContext

var Ref.FloatRef.e: Float
    get() = element
    set(value) { element = value }

var Ref.LongRef.e: Long
    get() = element
    set(value) { element = value }

var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) { element = value }

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) { element = value }

val EmptyCoroutineContext.e: EmptyCoroutineContext get() = this
