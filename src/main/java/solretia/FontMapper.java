package solretia;

/** Maps a font path found in a layout or style to the one to load. */
public interface FontMapper {
    String map(String fontPath);
}
