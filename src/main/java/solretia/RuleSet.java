package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RuleSet extends GeneratedMessageLite<RuleSet, RuleSetBuilder> implements RuleSetOrBuilder {
    public static final int RULES_FIELD_NUMBER = 1;
    static final RuleSet DEFAULT_INSTANCE;
    private static volatile Parser<RuleSet> PARSER;
    private ListView2<Rule> rules;
    
    static void access$4100(final RuleSet ruleSet, final int index) {
        ruleSet.removeRule(index);
    }
    
    static void access$4200(final RuleSet ruleSet, final int index, final Rule rule) {
        ruleSet.insertRule(index, rule);
    }
    
    static void access$4300(final RuleSet ruleSet, final Rule rule) {
        ruleSet.addRule(rule);
    }
    
    static void access$4400(final RuleSet ruleSet, final Iterable iterable) {
        ruleSet.addAllRules(iterable);
    }
    
    static void access$4600(final RuleSet ruleSet, final int index, final Rule rule) {
        ruleSet.setRule(index, rule);
    }
    
    private RuleSet() {
        this.rules = emptyProtobufList();
    }
    
    @Override
    public List<Rule> getRulesList() {
        return this.rules;
    }
    
    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules;
    }
    
    @Override
    public int getRulesCount() {
        return this.rules.size();
    }
    
    @Override
    public Rule getRules(final int index) {
        return this.rules.get(index);
    }
    
    public RuleOrBuilder getRulesOrBuilder(final int index) {
        return this.rules.get(index);
    }
    
    private void ensureRulesMutable() {
        final ListView2<Rule> rules = this.rules;
        if (!rules.isModifiable()) {
            this.rules = GeneratedMessageLite.mutableCopy(rules);
        }
    }
    
    private void setRule(final int index, final Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules.set(index, rule);
    }
    
    private void addRule(final Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules.add(rule);
    }
    
    private void insertRule(final int index, final Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules.add(index, rule);
    }
    
    private void addAllRules(final Iterable<? extends Rule> iterable) {
        this.ensureRulesMutable();
        ListHelper2.addAll(iterable, this.rules);
    }
    
    final void clearRules() {
        this.rules = emptyProtobufList();
    }
    
    private void removeRule(final int index) {
        this.ensureRulesMutable();
        this.rules.remove(index);
    }
    
    public static RuleSet parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static RuleSet parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static RuleSet parseFrom(final ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, byteString2);
    }
    
    public static RuleSet parseFrom(final ByteString byteString2, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }
    
    public static RuleSet parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, array);
    }
    
    public static RuleSet parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static RuleSet parseFrom2(final InputStream inputStream) throws IOException {
        return parseDelimitedFrom(RuleSet.DEFAULT_INSTANCE, inputStream);
    }
    
    public static RuleSet parseFrom2(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(RuleSet.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static RuleSet parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, inputStream);
    }
    
    public static RuleSet parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static RuleSet parseFrom(final CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static RuleSet parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(RuleSet.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
    
    public static RuleSetBuilder newBuilder() {
        return (RuleSetBuilder)RuleSet.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static RuleSetBuilder newBuilder(final RuleSet ruleSet) {
        return (RuleSetBuilder)RuleSet.DEFAULT_INSTANCE.createBuilder(ruleSet);
    }
    
    @Override
    public final Object dynamicMethod(final KeyRole keyRole, final Object first, final Object second) {
        switch (keyRole) {
            case GENERIC: {
                return new RuleSet();
            }
            case FIXED: {
                return new RuleSetBuilder();
            }
            case CONSTRUCTED: {
                final Object[] objects = new Object[] {"rules", Rule.class };
                return GeneratedMessageLite.newMessageInfo(RuleSet.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case EXPLICIT: {
                return RuleSet.DEFAULT_INSTANCE;
            }
            case BINARY: {
                Parser<RuleSet> parser = RuleSet.PARSER;
                if (parser == null) {
                    synchronized (RuleSet.class) {
                        parser = RuleSet.PARSER;
                        if (parser == null) {
                            parser = new ParserImpl<>(RuleSet.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case HEX: {
                return (byte)1;
            }
            case ASCII: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static RuleSet getDefaultInstance() {
        return RuleSet.DEFAULT_INSTANCE;
    }
    
    public static Parser<RuleSet> parser() {
        return RuleSet.DEFAULT_INSTANCE.getParserForType();
    }
    
    static {
        DEFAULT_INSTANCE = new RuleSet();
        GeneratedMessageLite.registerDefaultInstance(RuleSet.class, RuleSet.DEFAULT_INSTANCE);
    }
}
