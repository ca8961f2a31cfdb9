/*
 * Builds the base codec on an ApiClient2 that wraps a new RequestBuilder.
 */
package solretia;

public class DefaultPipeline2 extends BaseCodec2 {

	public DefaultPipeline2() {

		super(new ApiClient2(new RequestBuilder()));

	}

}
