// Stand-in for youtubedl-android's YoutubeDLException: a failed yt-dlp run, its message being yt-dlp's error output.
package com.yausername.youtubedl_android

class YoutubeDLException(message: String?, cause: Throwable? = null) : Exception(message, cause)
