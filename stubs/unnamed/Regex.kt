// Stands in for kotlin.text.Regex (Java reads the native Pattern as f; Kotlin callers in this package use replace/containsMatchIn).
package unnamed

import java.util.regex.Pattern

class Regex private constructor(@JvmField val f: Pattern) {
    constructor(pattern: String, flags: Int) : this(Pattern.compile(pattern, flags))
    constructor(pattern: String) : this(pattern, 0)
    constructor(pattern: String, option: RegexOption) : this(kotlin.text.Regex(pattern, option).toPattern())

    fun replace(input: CharSequence, replacement: String): String = f.toRegex().replace(input, replacement)

    fun findAll(input: CharSequence, startIndex: Int = 0): Sequence<MatchResult> = f.toRegex().findAll(input, startIndex)

    fun containsMatchIn(input: CharSequence): Boolean = f.toRegex().containsMatchIn(input)
}
