/*
 * Factory interface whose createSource call returns an Observable9 of the Source type.
 */
package solretia;

public interface SourceProvider<Source> {

    Observable9<Source> createSource();
}
