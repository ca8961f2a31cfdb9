/*
 * Registers a spec under HeaderNames.NAME, and AbstractSpec does all the work.
 */
package solretia;

public class NameSpecFactory extends AbstractSpec {
    public NameSpecFactory() {
        super(HeaderNames.NAME);
    }    
}
