/*
 * Plain mutable holder of user fields extending UserBase; each setter stores its argument as is,
 * with no checks, and each getter returns the stored reference.
 */
package solretia;

import java.util.Date;

public class UserRecord extends UserBase {

	/**
	 * Explicit version id, so serialized forms keep matching when fields change compatibly.
	 */
	private static final long serialVersionUID = 6619730513813482135L;

    private byte[] payload;
    private String name;
    private String email;
    private String label;
    private String token;
    private Account account;
    private Date timestamp;

    public byte[] getPayload() {
        return payload;
    }

    /**
     * The array is stored, not copied, so later changes by the caller show through getPayload.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Date is mutable and is shared in the same way as the payload array.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}
}
