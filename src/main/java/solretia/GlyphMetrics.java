/*
 * Plain mutable holder of 28 public fields, 17 double and 11 int, with no methods. Every field
 * starts at zero, and any caller may read or write it.
 */
package solretia;

public class GlyphMetrics {
    public double alpha;
    public double beta;
    public double gamma;
    public double delta;
    public int epsilon;
    public double zeta;
    public double eta;
    public double theta;
    public double iota;
    public double kappa;
    public double lambda;
    public double mu;
    public int nu;
    public int xi;
    public double omicron;
    public int pi;
    public double rho;
    public double sigma;
    public double tau;
    public int upsilon;
    public int phi;
    public double chi;
    public int psi;
    public int omega;
    public int digamma;
    public int stigma;
    public int koppa;
    public double sampi;
}
