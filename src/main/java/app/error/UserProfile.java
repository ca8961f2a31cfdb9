package app.error;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import app.codec8.Converter2;

// The SDK's stored record of one payment or account entry, written from its callers (error.BaseTransaction,
// codec.EntryDatabase, config5.ConfigParser/ReflectDecoder, merge.*, audio.PaymentHandler and others). Several
// originals reach it under this one name, so it holds the members of all of them.
// dispatch routes to one operation chosen by the sum of the two keys; the third argument is the callers' identity
// hash (or a value they pass along) and selects nothing.
public final class UserProfile implements Cloneable {
    private String code = UUID.randomUUID().toString();
    private String key;
    private String name;
    private String label;
    private String url;
    private String zone;
    private String scheme;
    private String secret;
    private String detail;
    private String note;
    private String tag;
    private String digest;
    private String token;
    private String aliasKey;
    private String alias;
    private String merchant;
    private Object bundle;
    private Object group;
    private Object item;
    private Object outcome;
    private Object status;
    private Object appInfo;
    private int tagCode;
    private Date created;
    private byte[] data;
    private BigDecimal amount;
    private BigDecimal amountAuthorised;
    private Converter2 account;
    private boolean fallback;
    private boolean ready;
    private boolean approved;
    private boolean finished;
    private boolean paused;

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        UserProfile self = (UserProfile) args[0];
        switch (first + second) {
            case 0:
                return self.code;
            case 1:
                self.name = (String) args[1];
                return null;
            case 3:
                self.detail = (String) args[1];
                return null;
            case 4:
                return self.created;
            case 5:
                self.bundle = args[1];
                return null;
            case 8:
                return self.label;
            case 9:
                return self.tagCode;
            case 11:
                self.outcome = args[1];
                return null;
            case 14:
                self.scheme = (String) args[1];
                return null;
            case 16:
                self.fallback = (Boolean) args[1];
                return null;
            case 17:
                self.finished = (Boolean) args[1];
                return null;
            case 18:
                self.status = args[1];
                return null;
            case 20:
                self.appInfo = args[1];
                return null;
            case 23:
                return self.copy();
            case 24:
                self.amountAuthorised = (BigDecimal) args[1];
                return null;
            case 26:
                self.item = args[1];
                return null;
            case 28:
                self.aliasKey = (String) args[1];
                return null;
            case 29:
                self.tagCode = (Integer) args[1];
                return null;
            case 34:
                self.approved = (Boolean) args[1];
                return null;
            case 35:
                self.merchant = (String) args[1];
                return null;
            case 37:
                self.tag = (String) args[1];
                return null;
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }

    // A field-by-field copy that keeps the code, so the copy stands for the same stored record.
    private UserProfile copy() {
        try {
            return (UserProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final String getCode() {
        return code;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getToken() {
        return token;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    // The address the entry is labelled with; read back through dispatch like the label.
    public final void setEmail(String email) {
        this.label = email;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }

    public final void setSecret(String secret) {
        this.secret = secret;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setDigest(String digest) {
        this.digest = digest;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setGroup(Object group) {
        this.group = group;
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final Converter2 getAccount() {
        return account;
    }

    public final void setAccount(Converter2 account) {
        this.account = account;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
