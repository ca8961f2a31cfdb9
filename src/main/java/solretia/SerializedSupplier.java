/*
 * A Serializable holder whose get returns whatever the wrapped CollectionView's get returns at
 * call time.
 */
package solretia;

import java.io.Serializable;

public class SerializedSupplier implements Serializable{
	private static final long serialVersionUID= 0;

	final CollectionView<?> supplier;
	SerializedSupplier(CollectionView<?> supplier){
		this.supplier= supplier;
	}
	Object get(){
		return supplier.get();
	}
}
