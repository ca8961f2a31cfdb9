/*
 * Passes HeaderNames.DEFAULT_ENGINE to AbstractSpec and adds no behavior of its own.
 */
package solretia;

public class LmsDefaultEngine
    extends AbstractSpec
{
    public LmsDefaultEngine()
    {
        super(HeaderNames.DEFAULT_ENGINE);
    }
}
