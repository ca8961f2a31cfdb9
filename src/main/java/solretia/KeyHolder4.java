/*
 * Read-only accessors over a protobuf message: public key, certificate and signature,
 * configuration, callback, request attributes, session info, and several status flags.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyHolder4 extends MessageLiteOrBuilder {
    Certificate2 getPublicKey();
    
    boolean isEnabled();
    
    boolean isReady();
    
    boolean isClosed();
    
    Config11 getConfig();
    
    Callback10 getCallback();
    
    AttributeMap getRequest();
    
    Certificate2 getCertificate();
    
    Certificate2 getSignature();
    
    boolean isValid();
    
    boolean isTrusted();
    
    ServiceDescriptor2 getSessionInfo();
    
    boolean isSecure();
    
    boolean isPending();
}
