/*
 * Four filters, in the same order as the chip labels DownloadListContent pairs with them.
 */
package unnamed;

// The list's filter chips, in the order DownloadUi.matchesFilter reads them.
public enum DownloadFilter {
    All, Active, Completed, Failed
}
