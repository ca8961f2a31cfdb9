/*
 * Abstract factory whose subclasses supply a new Component from create().
 */
package solretia;

public abstract class ComponentFactory3 {

    public abstract Component create();

}
