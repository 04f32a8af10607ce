package unnamed

/** Kind of a file by its extension (FileUtils.getMediaType); also the sub-folder name when organize is on. */
enum class MediaType { Video, Audio, Archive, Document, Program, Other }
