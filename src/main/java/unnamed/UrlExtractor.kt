package unnamed

/** Finds links in shared text. Links of any scheme are returned; the engine takes only http(s). */
object UrlExtractor {
    private val link = Regex("\\b[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s<>\"']+")

    @JvmStatic
    fun extractUrls(text: String): List<String> = link.findAll(text).map { it.value.trimEnd('.', ',', ';', ':', '!', '?', ')', ']') }.toList()
}
