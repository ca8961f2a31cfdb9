/*
 * When run, calls b on the service's j field with its d field, reading both fields at that moment.
 */
package solretia;

public class ReleaseTask2 implements Runnable {

	final MultiInstanceInvalidationClient service;

	ReleaseTask2(MultiInstanceInvalidationClient service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.j.b(service.d);
	}

}
