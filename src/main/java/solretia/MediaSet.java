/*
 * Holds four MediaImage slots and metadata whose values array gets one zeroed int for each count
 * in the given MediaSpec.
 */
package solretia;

public class MediaSet {
  public MediaImage primaryImage;
  public MediaImage secondaryImage;
  public MediaImage tertiaryImage;
  public MediaImage fallbackImage;
  MediaMetadata metadata = new MediaMetadata();

  public MediaSet(MediaSpec obj) {
    metadata.values = new int[obj.count];
  }
}
