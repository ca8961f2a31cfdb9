/*
 * Mutable builder that collects seven parts into an EphemerisData. Each setter stores a reference
 * and returns this, so calls can be chained. copy creates a new builder and moves all seven fields
 * across. build creates a new EphemerisData and sets each field through EphemerisData's static
 * setters. Parts that were never set stay null and are passed on as null.
 */
package solretia;

public final class RequestBuilder9 {
    public GpsEphemerisResult firstPart;
    public did secondPart;
    public GalileoEphemeris thirdPart;
    public GloEphemerisResult fourthPart;
    public BdsResult fifthPart;
    public MutableInt2 sixthPart;
    public IntHolder2 seventhPart;

    /**
     * The setters for the second, sixth and seventh parts are private, so outside code can change
     * those parts only through the public fields.
     */
    private RequestBuilder9 setSeventhPart(IntHolder2 seventhPart) {
        this.seventhPart = seventhPart;
        return this;
    }

    private RequestBuilder9 setSecondPart(did secondPart) {
        this.secondPart = secondPart;
        return this;
    }

    private RequestBuilder9 setSixthPart(MutableInt2 sixthPart) {
        this.sixthPart = sixthPart;
        return this;
    }

    public static RequestBuilder9 newBuilder() {
        return new RequestBuilder9();
    }

    public RequestBuilder9 copy() {
        // The new builder refers to the same part objects as this one, so changes made inside a
        // shared part show up in both.
        return newBuilder().setFirstPart(this.firstPart).setSecondPart(this.secondPart).setFourthPart(this.fourthPart).setSeventhPart(this.seventhPart).setFifthPart(this.fifthPart).setThirdPart(this.thirdPart).setSixthPart(this.sixthPart);
    }

    public RequestBuilder9 setThirdPart(GalileoEphemeris thirdPart) {
        this.thirdPart = thirdPart;
        return this;
    }

    public RequestBuilder9 setFirstPart(GpsEphemerisResult firstPart) {
        this.firstPart = firstPart;
        return this;
    }

    public RequestBuilder9 setFourthPart(GloEphemerisResult fourthPart) {
        this.fourthPart = fourthPart;
        return this;
    }

    public RequestBuilder9 setFifthPart(BdsResult fifthPart) {
        this.fifthPart = fifthPart;
        return this;
    }

    /**
     * Each call returns a separate EphemerisData, and the builder keeps its fields, so it can be
     * used again afterwards.
     */
    public EphemerisData build() {
        EphemerisData ephemerisData = new EphemerisData();
        EphemerisData.setFirstPart(ephemerisData, this.firstPart);
        EphemerisData.setSecondPart(ephemerisData, this.secondPart);
        EphemerisData.setFourthPart(ephemerisData, this.fourthPart);
        EphemerisData.setSeventhPart(ephemerisData, this.seventhPart);
        EphemerisData.setFifthPart(ephemerisData, this.fifthPart);
        EphemerisData.setThirdPart(ephemerisData, this.thirdPart);
        EphemerisData.setSixthPart(ephemerisData, this.sixthPart);
        return ephemerisData;
    }
}
