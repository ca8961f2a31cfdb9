/*
 * Delivers a stopping notification: accept calls stopping with the stored from value on the
 * listener it is given, and toString renders that value.
 */
package solretia;

public class StoppingConsumer implements ValueListener<ServiceListener> {
	final KeyType from;

	StoppingConsumer(KeyType from) {
		this.from = from;
	}

	@Override
	public void accept(ServiceListener subscriber) {
		subscriber.stopping(this.from);
	}

	@Override
	public String toString() {
		String fromText = String.valueOf(this.from);
		// 19 is the fixed text length: "stopping({" has 10 characters, "from = " has 7 and "})"
		// has 2.
		return (new StringBuilder(19 + fromText.length())).append("stopping({").append("from = ").append(fromText).append("})").toString();
	}
}
