/*
 * Mutable, chainable parameter bag for a SignedRequest: each setter stores its argument unchanged
 * and returns this builder, and build passes the builder itself to the SignedRequest constructor.
 * Nothing is validated, so any field may still be null when build runs; count starts at 0 and flag
 * at false. Setters and build may be called in any order, and the builder can keep changing after
 * a build.
 */
package solretia;

import app.mask.BaseInputPresenter;
import solretia.SignedRequest;

public final class ParamsBuilder4 {
    private String kind;
    private String mode;
    private String tag;
    /**
     * Byte arrays here are kept by reference, not copied: changes a caller makes to an array after
     * setting it, or to one returned by a getter, show in this builder.
     */
    private byte[] payload;
    private byte[] nonce;
    private byte[] salt;
    private byte[] iv;
    private String subject;
    private String issuer;
    private String alias;
    private String owner;
    private BaseInputPresenter keyA;
    private BaseInputPresenter keyB;
    private Callback11 cipher;
    private String group;
    private boolean flag;

    private String note;
    private String header;
    /**
     * Written by both setTitle and setDisplayTitle and read by both getTitle and getHeading, so
     * the last setter called wins, e.g. setTitle("a").setDisplayTitle("b") leaves getTitle
     * returning "b".
     */
    private String title;
    private String label;
    /**
     * Explicit default; a build without setCount sees 0.
     */
    private int count = 0;

    public final ParamsBuilder4 setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    /**
     * keyA and keyB are independent slots of the same type; passing them in swapped order is not
     * detected here.
     */
    public final ParamsBuilder4 setKeyA(BaseInputPresenter keyA) {
        this.keyA = keyA;
        return this;
    }

    public final ParamsBuilder4 setHeader(String header) {
        this.header = header;
        return this;
    }

    public final ParamsBuilder4 setCount(int count) {
        this.count = count;
        return this;
    }

    public final ParamsBuilder4 setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final ParamsBuilder4 setLabel(String label) {
        this.label = label;
        return this;
    }

    public final ParamsBuilder4 setNote(String note) {
        this.note = note;
        return this;
    }

    public final ParamsBuilder4 setKeyB(BaseInputPresenter keyB) {
        this.keyB = keyB;
        return this;
    }

    public final ParamsBuilder4 setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ParamsBuilder4 setDisplayTitle(String title) {
        this.title = title;
        return this;
    }

    public final ParamsBuilder4 setIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    public final ParamsBuilder4 setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public final ParamsBuilder4 setCipher(Callback11 cipher) {
        this.cipher = cipher;
        return this;
    }

    public final ParamsBuilder4 setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public final ParamsBuilder4 setNonce(byte[] nonce) {
        this.nonce = nonce;
        return this;
    }

    public final ParamsBuilder4 setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public final ParamsBuilder4 setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public final ParamsBuilder4 setGroup(String group) {
        this.group = group;
        return this;
    }

    public final ParamsBuilder4 setIv(byte[] iv) {
        this.iv = iv;
        return this;
    }

    public final ParamsBuilder4 setSalt(byte[] salt) {
        this.salt = salt;
        return this;
    }

    public final ParamsBuilder4 setKind(String kind) {
        this.kind = kind;
        return this;
    }

    /**
     * Plain boolean; leaving it unset means false.
     */
    public final ParamsBuilder4 setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Each call constructs a new SignedRequest from this same builder, so calling it twice hands
     * one builder to both requests.
     */
    public final SignedRequest build() {
        return new SignedRequest(this);
    }

    public final String getHeader() {
        return header;
    }

    public final int getCount() {
        return count;
    }

    public final String getTag() {
        return tag;
    }

    public final String getSubject() {
        return subject;
    }

    public final BaseInputPresenter getKeyA() {
        return keyA;
    }

    public final String getLabel() {
        return label;
    }

    public final String getNote() {
        return note;
    }

    public final BaseInputPresenter getKeyB() {
        return keyB;
    }

    public final String getTitle() {
        return title;
    }

    public final String getHeading() {
        return title;
    }

    public final String getIssuer() {
        return issuer;
    }

    public final String getMode() {
        return mode;
    }

    public final Callback11 getCipher() {
        return cipher;
    }

    public final byte[] getIv() {
        return iv;
    }

    public final byte[] getPayload() {
        return payload;
    }

    public final byte[] getNonce() {
        return nonce;
    }

    public final String getOwner() {
        return owner;
    }

    public final byte[] getSalt() {
        return salt;
    }

    public final String getKind() {
        return kind;
    }

    public final boolean isFlag() {
        return flag;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getGroup() {
        return group;
    }

}
