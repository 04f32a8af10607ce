// Stand-in for youtubedl-android's YoutubeDLRequest: the links and command-line options of one yt-dlp run.
package com.yausername.youtubedl_android

class YoutubeDLRequest(val urls: List<String?>) {
    constructor(url: String?) : this(listOf(url))

    /** Options in order; an option's argument, when it has one, follows it. */
    private val options = ArrayList<String>()

    fun addOption(option: String): YoutubeDLRequest = apply { options.add(option) }

    fun addOption(option: String, argument: String): YoutubeDLRequest = apply { options.add(option); options.add(argument) }

    /** The argument following [option], or null when the option is absent. */
    fun getOption(option: String): String? = options.indexOf(option).let { if (it < 0) null else options.getOrNull(it + 1) }

    fun hasOption(option: String): Boolean = option in options
}
