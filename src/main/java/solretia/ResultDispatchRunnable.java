/*
 * Runnable that, if its owner hwF holds a dGO result, passes either the result's b() value or its
 * a() value to one of two hwF access methods.
 */
package solretia;

public class ResultDispatchRunnable implements Runnable {
    final hwF owner;

    ResultDispatchRunnable(hwF owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.d != null) {
            dGO result = this.owner.d;
            // A non-null b() takes precedence, and a() is used only when b() is null.
            if (result.b() != null) {
                hwF.access$4300(this.owner, result.b());
            } else {
                hwF.access$4400(this.owner, result.a());
            }
        }
    }
}
