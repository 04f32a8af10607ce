package unnamed;

// What a user can do with one download; FileActionsContent picks labels and icons by this order.
public enum DownloadAction {
    Pause, Resume, StartNow, Restart, Open, ShareFile, ShareLink, CopyLink, CopyError, Remove, DeleteFile
}
