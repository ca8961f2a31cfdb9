/*
 * Subclass of BaseCurve that declares no members of its own.
 */
package solretia;

public class CurveVariant
  extends BaseCurve
{
}
