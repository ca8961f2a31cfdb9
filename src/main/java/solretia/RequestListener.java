package solretia;

/**
 * The receiver of a card art download (DownloadRequest.getListener): the request holds the one
 * its descriptor's kind maps to and hands it out; no caller calls a member of it.
 */
public interface RequestListener {
}
