package solretia;

/** Builder of {@link ServiceDescriptor2}: protobuf-lite's builder over a copy of the message. */
public final class ServiceDescriptorBuilder extends AbstractBuilder<ServiceDescriptor2, ServiceDescriptorBuilder> {

    ServiceDescriptorBuilder() {
        super(ServiceDescriptor2.DEFAULT_INSTANCE);
    }
}
