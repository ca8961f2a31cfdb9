package solretia;

/**
 * Declaration order fixes ordinal() and compareTo results; reordering changes both.
 */
public enum Mode14
{
   FIRST,
   SECOND,
   THIRD,
   FOURTH;
}
