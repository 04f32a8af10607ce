// Stands in for kotlin-stdlib's Ref.BooleanRef and Ref.ObjectRef under the names FlagRef and ValueRef (element read as value).
package unnamed

import kotlin.jvm.internal.Ref

typealias FlagRef = Ref.BooleanRef
typealias ValueRef = Ref.ObjectRef<Any?>

var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) { element = value }

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) { element = value }
