/*
 * Reacts to a click on a dialog's positive, negative or neutral button by sending a copy of that
 * button's message, if one is set. It then posts message 1 with the owner's result code to the
 * owner's handler.
 */
package solretia;

import android.os.Message;
import android.view.View;

public class DialogClickListener
implements View.OnClickListener {
	final DialogController owner;

	DialogClickListener(DialogController owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v)
	{
		Message m;
		// Message.obtain copies the stored message, so the original can be sent again on later
		// clicks.
		if (v == owner.positiveButton && owner.positiveMessage != null)
			m = Message.obtain(owner.positiveMessage);
		else if (v == owner.negativeButton && owner.negativeMessage != null)
			m = Message.obtain(owner.negativeMessage);
		else if (v == owner.neutralButton && owner.neutralMessage != null)
			m = Message.obtain(owner.neutralMessage);
		else
			m = null;
		
		if (m != null) {
			m.sendToTarget();
		}
		
		// Posted for every click, including clicks on buttons that have no message.
		owner.handler.obtainMessage(1, owner.resultCode)
		.sendToTarget();
	}
}
