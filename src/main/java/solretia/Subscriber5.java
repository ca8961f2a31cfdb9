/*
 * Has one method, subscribe, which receives an emitter and may throw any exception.
 */
package solretia;

public interface Subscriber5<T>{

	void subscribe(ej<T> emitter) throws Exception;

}
