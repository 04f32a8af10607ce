// Stand-in for youtubedl-android's YoutubeDLResponse: what one yt-dlp run printed.
package com.yausername.youtubedl_android

/**
 * Only the printed output is kept here; the library's response also carries the error output and
 * the exit code.
 */
class YoutubeDLResponse(val out: String)
