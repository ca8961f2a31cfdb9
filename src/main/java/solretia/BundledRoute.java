/*
 * Final fields pair a name with an argument Bundle set at construction.
 */
package solretia;

import android.os.Bundle;

public class BundledRoute {
    final String name;
    final Bundle arguments;

    BundledRoute(String name, Bundle arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
