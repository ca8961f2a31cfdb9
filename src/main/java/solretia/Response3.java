/*
 * Holds one response copied field by field from a ResponseBuilder: the request, headers, status
 * code, message, body, and start and end times. toBuilder goes the other way, so a response can be
 * turned back into a builder, changed and rebuilt. The fields are package-private and not final,
 * so code in this package can still change them after construction. toString assembles a
 * description from fixed text pieces, each built from a char array at call time and placed between
 * the field values.
 */
package solretia;

public class Response3 {
    Envelope2 request;
    int code;
    String message;
    String body;
    Headers2 headers;
    long startTime;
    long endTime;

    /**
     * Copies references only; request and headers stay the same objects the builder held.
     */
    Response3(ResponseBuilder responseBuilder) {
        request = responseBuilder.request;
        headers = responseBuilder.headers;
        code = responseBuilder.code;
        message = responseBuilder.message;
        startTime = responseBuilder.startTime;
        endTime = responseBuilder.endTime;
        body = responseBuilder.body;
    }


    /**
     * Any 2xx code: 200 and 204 pass, 199 and 300 do not.
     */
    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    /**
     * Stricter than isSuccessful: 204 is successful but not ok.
     */
    public boolean isOk(){
        return this.code == 200;
    }
    public String getMessage() {
        return message;
    }

    /**
     * Hands this response to ResponseBuilder's constructor, which decides what is taken over.
     */
    public ResponseBuilder  toBuilder(){
        return new ResponseBuilder(this);
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public Envelope2 getRequest() {
        return request;
    }

    public Headers2 getHeaders() {
        return headers;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Same unit as the builder's times: a start of 1000 and an end of 1250 give 250, and the
     * result is negative when endTime is below startTime.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    @Override
    public String toString() {
        // Every piece is built the same way. One element comes from XORing two constants, and each
        // other element is XORed from an element already set, so the assignments must keep this
        // order. The (char) cast keeps only the low 16 bits.
        char[] start = new char[21];
        start[11] = (char) (0x1fb9 ^ 0x1fc9);
        start[12] = (char) (start[11] ^ 4);
        start[1] = (char) (start[11] ^ 0x15);
        start[16] = (char) (start[11] ^ 0x12);
        start[15] = (char) (start[1] ^ 0x1e);
        start[20] = (char) (start[16] ^ 0x5f);
        start[0] = (char) (start[16] ^ 0x30);
        start[4] = (char) (start[12] ^ 0x1b);
        start[14] = (char) (start[1] ^ 0x17);
        start[19] = (char) (start[4] ^ 0x16);
        start[7] = (char) (start[14] ^ 0x17);
        start[9] = (char) (start[20] ^ 0x59);
        start[10] = (char) (start[20] ^ 0x5c);
        start[8] = (char) (start[14] ^ 0x33);
        start[6] = (char) (start[14] ^ 1);
        start[2] = (char) (start[11] ^ 3);
        start[13] = (char) (start[0] ^ 0x37);
        start[17] = (char) (start[1] ^ 0xa);
        start[5] = (char) (start[9] ^ 0xa);
        // XOR with 0 copies start[11].
        start[3] = (char) (start[11] ^ 0);
        start[18] = (char) (start[15] ^ 0x1f);

        // Ten-char piece placed after the request text.
        char[] afterRequest = new char[10];
        // The matching high halves of the two constants cancel in the XOR, and the cast drops what
        // is left above 16 bits.
        afterRequest[2] = (char) (0xffff9b78 ^ 0xffff9b10);
        afterRequest[5] = (char) (afterRequest[2] ^ 0xc);
        afterRequest[8] = (char) (afterRequest[2] ^ 0x1b);
        afterRequest[3] = (char) (afterRequest[2] ^ 0xd);
        afterRequest[0] = (char) (afterRequest[2] ^ 0x44);
        afterRequest[6] = (char) (afterRequest[8] ^ 0x16);
        afterRequest[7] = (char) (afterRequest[0] ^ 0x5e);
        afterRequest[1] = (char) (afterRequest[0] ^ 0xc);
        afterRequest[9] = (char) (afterRequest[7] ^ 0x4f);
        afterRequest[4] = (char) (afterRequest[8] ^ 0x12);

        // Seven-char piece between the headers and the code.
        char[] afterHeaders = new char[7];
        afterHeaders[5] = (char) (0x5893 ^ 0x58f6);
        afterHeaders[6] = (char) (afterHeaders[5] ^ 0x58);
        afterHeaders[2] = (char) (afterHeaders[6] ^ 0x5e);
        afterHeaders[1] = (char) (afterHeaders[6] ^ 0x1d);
        afterHeaders[4] = (char) (afterHeaders[6] ^ 0x59);
        afterHeaders[0] = (char) (afterHeaders[1] ^ 0xc);
        afterHeaders[3] = (char) (afterHeaders[4] ^ 0xb);

        // Eleven-char piece between the code and the message.
        char[] afterCode = new char[11];
        afterCode[0] = (char) (0xffff9b87 ^ 0xffff9bab);
        afterCode[3] = (char) (afterCode[0] ^ 0x49);
        afterCode[1] = (char) (afterCode[0] ^ 0xc);
        afterCode[8] = (char) (afterCode[0] ^ 0x49);
        afterCode[2] = (char) (afterCode[3] ^ 8);
        afterCode[4] = (char) (afterCode[0] ^ 0x5f);
        afterCode[10] = (char) (afterCode[1] ^ 7);
        afterCode[9] = (char) (afterCode[4] ^ 0x4e);
        afterCode[7] = (char) (afterCode[8] ^ 2);
        afterCode[5] = (char) (afterCode[4] ^ 0);
        afterCode[6] = (char) (afterCode[10] ^ 0x46);

        // 23-char piece between the message and startTime.
        char[] afterMessage = new char[23];
        afterMessage[15] = (char) (0x3d7 ^ 0x3a3);
        afterMessage[6] = (char) (afterMessage[15] ^ 0);
        afterMessage[13] = (char) (afterMessage[15] ^ 0);
        afterMessage[22] = (char) (afterMessage[6] ^ 0x49);
        afterMessage[7] = (char) (afterMessage[6] ^ 0x26);
        afterMessage[19] = (char) (afterMessage[7] ^ 0x3e);
        afterMessage[4] = (char) (afterMessage[13] ^ 0x11);
        afterMessage[21] = (char) (afterMessage[4] ^ 0x16);
        afterMessage[0] = (char) (afterMessage[7] ^ 0x75);
        afterMessage[10] = (char) (afterMessage[6] ^ 1);
        afterMessage[18] = (char) (afterMessage[0] ^ 0x4b);
        afterMessage[17] = (char) (afterMessage[15] ^ 0x1d);
        afterMessage[12] = (char) (afterMessage[10] ^ 6);
        afterMessage[5] = (char) (afterMessage[21] ^ 0x1d);
        afterMessage[14] = (char) (afterMessage[19] ^ 0x2d);
        afterMessage[8] = (char) (afterMessage[22] ^ 0x58);
        afterMessage[3] = (char) (afterMessage[0] ^ 0x54);
        afterMessage[2] = (char) (afterMessage[21] ^ 0x53);
        afterMessage[9] = (char) (afterMessage[7] ^ 0x23);
        afterMessage[20] = (char) (afterMessage[12] ^ 0x1a);
        afterMessage[11] = (char) (afterMessage[7] ^ 0x37);
        afterMessage[1] = (char) (afterMessage[18] ^ 0x40);
        afterMessage[16] = (char) (afterMessage[18] ^ 0x21);

        // 27-char piece between startTime and endTime.
        char[] afterStartTime = new char[27];
        afterStartTime[17] = (char) (0xffffe66c ^ 0xffffe609);
        afterStartTime[0] = (char) (afterStartTime[17] ^ 0x49);
        afterStartTime[9] = (char) (afterStartTime[0] ^ 0x48);
        afterStartTime[12] = (char) (afterStartTime[0] ^ 0x5f);
        afterStartTime[22] = (char) (afterStartTime[0] ^ 0x40);
        afterStartTime[10] = (char) (afterStartTime[9] ^ 0x36);
        afterStartTime[2] = (char) (afterStartTime[9] ^ 0x16);
        afterStartTime[26] = (char) (afterStartTime[10] ^ 0x6f);
        afterStartTime[25] = (char) (afterStartTime[9] ^ 0x17);
        afterStartTime[13] = (char) (afterStartTime[10] ^ 0x22);
        afterStartTime[23] = (char) (afterStartTime[25] ^ 0x1f);
        afterStartTime[4] = (char) (afterStartTime[10] ^ 0x31);
        afterStartTime[1] = (char) (afterStartTime[17] ^ 0x45);
        afterStartTime[3] = (char) (afterStartTime[2] ^ 0x17);
        afterStartTime[15] = (char) (afterStartTime[22] ^ 2);
        afterStartTime[16] = (char) (afterStartTime[12] ^ 0);
        afterStartTime[21] = (char) (afterStartTime[23] ^ 5);
        afterStartTime[7] = (char) (afterStartTime[4] ^ 0x15);
        afterStartTime[8] = (char) (afterStartTime[3] ^ 0);
        afterStartTime[6] = (char) (afterStartTime[13] ^ 0x19);
        afterStartTime[11] = (char) (afterStartTime[12] ^ 0x16);
        afterStartTime[18] = (char) (afterStartTime[9] ^ 0x25);
        afterStartTime[14] = (char) (afterStartTime[26] ^ 0x52);
        afterStartTime[20] = (char) (afterStartTime[12] ^ 0x3e);
        afterStartTime[19] = (char) (afterStartTime[13] ^ 4);
        afterStartTime[24] = (char) (afterStartTime[15] ^ 7);
        afterStartTime[5] = (char) (afterStartTime[9] ^ 1);

        // Seven-char piece between endTime and the body.
        char[] afterEndTime = new char[7];
        afterEndTime[0] = (char) (0xffffc387 ^ 0xffffc3ab);
        afterEndTime[3] = (char) (afterEndTime[0] ^ 0x5e);
        afterEndTime[4] = (char) (afterEndTime[0] ^ 0x40);
        afterEndTime[5] = (char) (afterEndTime[0] ^ 0x11);
        afterEndTime[1] = (char) (afterEndTime[4] ^ 0x4c);
        afterEndTime[6] = (char) (afterEndTime[5] ^ 0x1a);
        afterEndTime[2] = (char) (afterEndTime[3] ^ 7);

        // Two-char piece that closes the text.
        char[] end = new char[2];
        end[0] = (char) (0xfffff1f6 ^ 0xfffff1d1);
        end[1] = (char) (end[0] ^ 0x5a);

        // Output order: start, request, afterRequest, headers, afterHeaders, code, afterCode,
        // message, afterMessage, startTime, afterStartTime, endTime, afterEndTime, body, end.
        // request and headers must be non-null, since toString is called on them directly. A null
        // message or body is written as "null" by StringBuilder.append, and intern() returns the
        // pooled copy of each piece.
        return new StringBuilder(new String(start).intern()) //
                .append(request.toString()) //
                .append(new String(afterRequest).intern()).append(headers.toString()) //
                .append(new String(afterHeaders).intern()).append(code) //
                .append(new String(afterCode).intern()).append(message) //
                .append(new String(afterMessage).intern()).append(startTime) //
                .append(new String(afterStartTime).intern()).append(endTime) //
                .append(new String(afterEndTime).intern()).append(body) //
                .append(new String(end).intern()) //
                .toString();
    }

}
