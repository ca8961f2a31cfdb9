package app.error;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Date;

import app.apdu.DefaultHandler;
import app.audio.AudioPlayer;
import app.auth.BiometricSession;
import app.channel.ChannelListener;
import app.codec8.Converter2;
import app.core.Transmitter;
import app.flow.ActionHandler;
import app.group.ItemGroup;
import app.group.Session;
import app.session8.SessionController;
import app.session9.StoreLoadException;

/**
 * Super class for common transaction actions.
 *
 * @param <EmvApp> A type of EMV app
 *
 */
public abstract class BaseTransaction<EmvApp extends app.encoding.Session> {

    private final Context context;
    private final AudioPlayer terminal;
    private final ActionHandler processor;
    private final ChannelListener reader;
    private final SessionController logger;
    private final DefaultHandler kernelServices;
    private final Session cardSession;
    private final ItemGroup kernel;
    private final EmvApp app;
    private final Converter2 defaultConfig;
    private final app.session9.SessionController bridge;

    /**
     * tags stays null until setTags or dispatch case 7 assigns it, and until then buildRecord
     * fails.
     */
    private Transmitter tags;
    private byte[] data;
    private Converter2 terminalConfig;
    private KeyType outcome;
    private String merchantId;
    private BigDecimal amountOther;
    private BigDecimal amount;
    private UserProfile record;
    private String traceNumber;
    /**
     * All these flags start false. In this class dirty, finished and completed are only ever set
     * to true.
     */
    private boolean online, fallback, approved, completed, dirty, finished;
    private BiometricSession callback;
    /**
     * Once true it stays true for the life of this object, because cancel() and dispatch case 8
     * only set it.
     */
    private boolean cancelled;

    /**
     * Sub constructor. Loads the default configuration from the bridge,
     * leaving it null when loading fails.
     */
    public BaseTransaction(final Context context,
                           final AudioPlayer terminal,
                           final ActionHandler processor,
                           final SessionController ses,
                           final app.session9.SessionController ses2,
                           final DefaultHandler tlvs,
                           final ChannelListener rd,
                           final Session si,
                           final ItemGroup group,
                           final EmvApp app) {
        this.context = context;
        this.terminal = terminal;
        this.processor = processor;
        this.reader = rd;
        this.logger = ses;
        this.bridge = ses2;
        this.kernelServices = tlvs;
        this.cardSession = si;
        this.kernel = group;
        this.app = app;

        Converter2 temp;
        try {
            // Only StoreLoadException is caught. Any other failure, including a null bridge or
            // storage, propagates out of the constructor.
            temp = this.bridge.getStorage().getPreferences().readConfig();
        } catch (final StoreLoadException ex) {
            temp = null;
        }
        // defaultConfig is final and is read only here. A config saved later is not seen through
        // getConfig or dispatch case 12.
        this.defaultConfig = temp;
    }

    //region Transaction details

    /**
     * Builds a record from the state of the transaction passed in args[0].
     *
     * @param args The transaction as the only element.
     * @return The new record.
     */
    private static UserProfile buildRecord(Object[] args) {
        // args must hold at least one element and args[0] must be a BaseTransaction. Otherwise
        // this throws ArrayIndexOutOfBoundsException or ClassCastException before anything is
        // built.
        BaseTransaction transaction = (BaseTransaction) args[0];

        UserProfile record = new UserProfile();

        Object[] statusArgs = new Object[2];
        statusArgs[0] = record;
        statusArgs[1] = RecordStatus.INITIAL;
        UserProfile.dispatch(statusArgs, 1463582044, -1463582026, System.identityHashCode(record));

        record.setAmount(transaction.amountOther);  // set amount other

        Object[] amountArgs = new Object[2];
        amountArgs[0] = record;
        amountArgs[1] = transaction.amount;
        UserProfile.dispatch(amountArgs, -354421201, 354421225, System.identityHashCode(record));

        record.setAccount(transaction.terminalConfig);

        Object[] nameArgs = new Object[2];
        nameArgs[0] = record;
        // cardSession, kernel and app come from the constructor and are dereferenced with no null
        // check, so all three must be non-null when a record is built.
        nameArgs[1] = transaction.cardSession.getName();
        UserProfile.dispatch(nameArgs, -1295720177, 1295720178, System.identityHashCode(record));

        Object[] urlArgs = new Object[1];
        urlArgs[0] = transaction.cardSession;
        record.setUrl((String) Session.dispatch(urlArgs, 781490203, -781490195, System.identityHashCode(transaction.cardSession)));
        record.setLabel(transaction.cardSession.getLabel());
        record.setZone(transaction.kernel.getZone());

        Object[] schemeArgs = new Object[2];
        schemeArgs[0] = record;
        schemeArgs[1] = transaction.kernel.getScheme();
        UserProfile.dispatch(schemeArgs, -435310533, 435310547, System.identityHashCode(record));

        record.setSecret(app.encoding.Session.extractPrefix(transaction.app.getIdentifier()));

        // tags must be set through setTags or dispatch case 7 before a record is built. While it
        // is null this line throws NullPointerException. The code is read once here for the key,
        // and read again for the digest below.
        int code = transaction.tags.getCode();
        Object[] codeArgs = new Object[2];
        codeArgs[0] = record;
        codeArgs[1] = code;
        UserProfile.dispatch(codeArgs, -1561779036, 1561779065, code);

        Object[] traceArgs = new Object[2];
        traceArgs[0] = record;
        traceArgs[1] = transaction.traceNumber;
        UserProfile.dispatch(traceArgs, -1835930659, 1835930662, System.identityHashCode(record));

        // Alias fields are filled only when an alias entry exists, otherwise they keep the
        // record's defaults. getAliasEntry is called again inside the block, so it must return the
        // same entry each time.
        if (transaction.cardSession.getAliasEntry() != null) {
            Object[] aliasArgs = new Object[2];
            aliasArgs[0] = record;
            aliasArgs[1] = transaction.cardSession.getAliasEntry().getKey();
            UserProfile.dispatch(aliasArgs, -354606219, 354606247, System.identityHashCode(record));
            record.setAlias(transaction.cardSession.getAliasEntry().getAlias());
        }
        // Bundle, group and item are filled only when group info exists. getGroupInfo is called
        // again for each value, so it must return the same object each time.
        if (transaction.cardSession.getGroupInfo() != null) {
            Object[] bundleArgs = new Object[2];
            bundleArgs[0] = record;
            bundleArgs[1] = transaction.cardSession.getGroupInfo().getBundle();
            UserProfile.dispatch(bundleArgs, -573168506, 573168511, System.identityHashCode(record));
            record.setGroup(transaction.cardSession.getGroupInfo().getGroup());
            Object[] itemArgs = new Object[2];
            itemArgs[0] = record;
            itemArgs[1] = transaction.cardSession.getGroupInfo().getItem();
            UserProfile.dispatch(itemArgs, -1278288173, 1278288199, System.identityHashCode(record));
        }

        // This timestamp is the moment of the build, so two builds of one transaction get
        // different creation times.
        record.setCreated(new Date());

        Object[] tagArgs = new Object[2];
        tagArgs[0] = record;
        // The digest depends on both the app identifier and the tag code, so changing either one
        // changes the stored tag.
        String digest = StringCrypto.digestHex(transaction.app.getIdentifier(), transaction.tags.getCode());
        tagArgs[1] = digest;
        UserProfile.dispatch(tagArgs, 510464931, -510464894, System.identityHashCode(record));  // set tag
        record.setTag(digest);
        record.setData(transaction.data);  // set data

        Object[] outcomeArgs = new Object[2];
        outcomeArgs[0] = record;
        outcomeArgs[1] = transaction.outcome;
        UserProfile.dispatch(outcomeArgs, 1205078460, -1205078449, System.identityHashCode(record));

        Object[] fallbackArgs = new Object[2];
        fallbackArgs[0] = record;
        fallbackArgs[1] = transaction.fallback;
        UserProfile.dispatch(fallbackArgs, 1960726554, -1960726538, System.identityHashCode(record));

        record.setReady(transaction.online);

        Object[] approvedArgs = new Object[2];
        approvedArgs[0] = record;
        approvedArgs[1] = transaction.approved;
        UserProfile.dispatch(approvedArgs, -1215340561, 1215340595, System.identityHashCode(record));

        Object[] finishedArgs = new Object[2];
        finishedArgs[0] = record;
        finishedArgs[1] = transaction.finished;
        UserProfile.dispatch(finishedArgs, 774095051, -774095034, System.identityHashCode(record));

        record.setPaused(transaction.dirty);

        Object[] merchantArgs = new Object[2];
        merchantArgs[0] = record;
        merchantArgs[1] = transaction.merchantId;
        UserProfile.dispatch(merchantArgs, 2089638219, -2089638184, System.identityHashCode(record));

        return record;
    }

    /**
     * Cloning disabled.
     */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone, CloneableClassWithoutClone")
    protected final Object clone() throws CloneNotSupportedException {
        // The method is final and always throws, so no subclass can make a transaction cloneable.
        throw new CloneNotSupportedException();
    }

    /**
     * Provides access to the application context.
     *
     * @return The application context.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Provides access to the bridge.
     *
     * @return The bridge.
     */
    public final app.session9.SessionController getBridge() {
        return bridge;
    }

    /**
     * Provides access to the terminal.
     *
     * @return The terminal.
     */
    public final AudioPlayer getTerminal() {
        return this.terminal;
    }

    /**
     * Provides access to the processor.
     *
     * @return The processor.
     */
    public final ActionHandler getProcessor() {
        return this.processor;
    }


    /**
     * Provides access to the logger.
     *
     * @return The logger.
     */
    public final SessionController getLogger() {
        return this.logger;
    }


    /**
     * Provides access to the reader interface.
     *
     * @return The reader interface.
     */
    public final ChannelListener getReader() {
        return this.reader;
    }


    /**
     * Provides access to the services interface.
     *
     * @return The kernel services interface.
     */
    public final DefaultHandler getKernelServices() {
        return this.kernelServices;
    }


    /**
     * Provides access to the tags.
     *
     * @return The tags.
     */
    public final Transmitter getTags() {
        return this.tags;
    }


    /**
     * Provides access to the default configuration.
     *
     * @return The configuration loaded at construction, or null.
     */
    public final Converter2 getConfig() {
        return this.defaultConfig;
    }


    /**
     * Provides access to the interface data.
     *
     * @return The stored data.
     */
    public final byte[] getData() {
        return this.data;
    }


    /**
     * Provides access to the terminal configuration.
     *
     * @return A terminal configuration model.
     */
    public final Converter2 getTerminalConfig() {
        return this.terminalConfig;
    }


    /**
     * Provides access to the merchant id.
     *
     * @return The merchant id.
     */
    public final String getMerchantId() {
        return this.merchantId;
    }

    /**
     * Provides access to the EMV app.
     *
     * @return The EMV app.
     */
    public final EmvApp getApp() {
        return this.app;
    }

    /**
     * Gets the transaction amount other.
     *
     * @return The amount other.
     */
    public final BigDecimal getAmountOther() {
        return this.amountOther;
    }

    /**
     * Gets the completion flag.
     *
     * @return true if the transaction is marked completed.
     */
    public final boolean isReady() {
        return this.completed;
    }


    /**
     * Gets the transaction record.
     *
     * @return the transaction record.
     */
    public final UserProfile getRecord() {
        return this.record;
    }

    /**
     * Builds a record from the current transaction state.
     *
     * @return The new record.
     */
    public final UserProfile createRecord() {
        // The new record is returned but not kept. A caller that wants getRecord to return it must
        // pass it to setRecord.
        return buildRecord(new Object[]{this});
    }

    /**
     * Assigns instance field.
     *
     * @param record A transaction record.
     */
    public final void setRecord(UserProfile record) {
        this.record = record;
    }


    /**
     * Assigns instance field.
     *
     * @param amountOther A transaction amount other.
     */
    public final void setAmountOther(BigDecimal amountOther) {
        this.amountOther = amountOther;
    }


    /**
     * Assigns instance field.
     *
     * @param amount A transaction amount.
     */
    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Gets instance field.
     *
     * @return A sequence identifier.
     */
    public final String getTraceNumber() {
        return this.traceNumber;
    }

    /**
     * Assigns instance field.
     *
     * @param traceNumber A sequence identifier.
     */
    public final void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    /**
     * Assigns instance field.
     *
     * @param data A read data.
     */
    public final void setData(byte[] data) {
        // The array reference is stored as given, so later changes by the caller show up in
        // getData and in built records.
        this.data = data;
    }

    /**
     * Assigns instance field.
     *
     * @param terminalConfig A terminal configuration.
     */
    public final void setTerminalConfig(Converter2 terminalConfig) {
        this.terminalConfig = terminalConfig;
    }

    /**
     * Assigns instance field.
     *
     * @param merchantId An instance.
     */
    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Assigns instance field.
     *
     * @param fallback An instance.
     */
    public final void setFallback(boolean fallback) {
        this.fallback = fallback;
    }

    /**
     * Assigns instance field.
     *
     * @param approved An instance.
     */
    public final void setApproved(boolean approved) {
        this.approved = approved;
    }

    /**
     * Assigns instance field.
     *
     * @param online An instance.
     */
    public final void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * Gets the transaction outcome.
     *
     * @return the transaction outcome.
     */
    public final KeyType getOutcome() {
        return this.outcome;
    }

    /**
     * Assigns instance field.
     *
     * @param outcome A transaction outcome.
     */
    public final void setOutcome(KeyType outcome) {
        this.outcome = outcome;
    }

    /**
     * Assigns instance field.
     *
     * @param tags An instance.
     */
    public final void setTags(Transmitter tags) {
        this.tags = tags;
    }

    /**
     * Gets instance field.
     *
     * @return A fallback status.
     */
    public final boolean isFallback() {
        return this.fallback;
    }

    /**
     * Gets instance field.
     *
     * @return true if the transaction is approved.
     */
    public final boolean isApproved() {
        return this.approved;
    }

    /**
     * Assigns instance field.
     *
     * @param callback An instance.
     */
    public final void setCallback(BiometricSession callback) {
        this.callback = callback;
    }

    /**
     * Marks current transaction dirty.
     */
    public final void markDirty() { this.dirty = true; }

    /**
     * Marks current transaction finished.
     */
    public final void markFinished() { this.finished = true; }

    /**
     * Gets instance field.
     *
     * @return The callback.
     */
    public final BiometricSession getCallback() {
         return this.callback;
    }

    /**
     * Gets instance field.
     *
     * @return A cancellation status.
     */
    public final boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * This is one-way. No method in this class clears the flag.
     */
    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Marks the transaction completed.
     */
    public final void reset() {
        this.completed = true;
    }
    //endregion

    /**
     * Runs the operation selected by the sum of flag and opcodeCtl.
     */
    public static Object dispatch(Object[] args, int flag, int opcodeCtl, int key) {
        // Setter cases return null and getter cases return the field as it is, so a null result
        // can mean either.
        Object res = null;
        int notFlag = ~flag;
        int notKey = ~key;
        int notCtl = ~opcodeCtl;
        int mixed = ~(flag | notCtl | key);
        // evaluates to flag + opcodeCtl
        int opcode = flag * 714 + opcodeCtl * -712 + (~(notFlag | opcodeCtl) | ~(notFlag | notKey) | mixed) * -713 + mixed * 1426 + ~(notCtl | notKey) * 713;

       // Only sums 1 to 18 have their own case. Any other sum, including a wrapped one, falls to
       // default and builds a record, so args[0] must still be a BaseTransaction.
       switch(opcode) {
            case 1:
                res = getRecordHandler(args);
                break;
            case 2:
                res = applyOutcome(args);
                break;
            case 3:
                res = applyOnline(args);
                break;
            // Sets the same flag as reset(). Nothing in this class clears it again.
            case 4:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    transaction.completed = true;
                }
                break;
            case 5:
                res = applyTerminalConfig(args);
                break;
            case 6:
                res = getTerminalConfigHandler(args);
                break;
            case 7:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    Transmitter value = (Transmitter) args[1];
                    transaction.tags = value;
                }
                break;
            // Sets the same flag as cancel(). Nothing in this class sets it back to false.
            case 8:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    transaction.cancelled = true;
                }
                break;
            case 9:
                res = applyFallback(args);
                break;
            case 10:
                res = getReaderHandler(args);
                break;
            case 11:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    res = transaction.data;
                }
                break;
            case 12:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    res = transaction.defaultConfig;
                }
                break;
            case 13:
                res = getOutcomeHandler(args);
                break;
            case 14:
                res = getCancelledHandler(args);
                break;
            case 15:
                {
                    BaseTransaction transaction = (BaseTransaction) args[0];
                    java.lang.String value = (java.lang.String) args[1];
                    transaction.merchantId = value;
                }
                break;
            case 16:
                res = applyApproved(args);
                break;
            case 17:
                res = getKernelServicesHandler(args);
                break;
            case 18:
                res = getProcessorHandler(args);
                break;
            default:
                res = buildRecord(args);
                break;

        }

        return res;
    }

    private static Object getProcessorHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        ActionHandler processor = ((ActionHandler) transaction.processor);
        return processor;
    }

    private static Object getRecordHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        UserProfile record = ((UserProfile) transaction.record);
        return record;
    }

    private static Object getTerminalConfigHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        Converter2 config = ((Converter2) transaction.terminalConfig);
        return config;
    }

    private static Object applyTerminalConfig(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);
        Converter2 config = ((Converter2) args[1]);

        transaction.terminalConfig = config;
        return null;
    }

    private static Object getKernelServicesHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        DefaultHandler services = ((DefaultHandler) transaction.kernelServices);
        return services;
    }

    private static Object getReaderHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        ChannelListener reader = ((ChannelListener) transaction.reader);
        return reader;
    }

    private static Object getOutcomeHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        KeyType outcome = ((KeyType) transaction.outcome);
        return outcome;
    }

    private static Object applyOutcome(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);
        KeyType method = (KeyType) args[1];

        transaction.outcome = method;
        return null;   }

    private static Object getCancelledHandler(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);

        // The primitive is boxed into a Boolean because dispatch returns Object.
        boolean cancelled = ((boolean) transaction.cancelled);
        return cancelled;   }

    private static Object applyFallback(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);
        // args[1] must be a Boolean. A null there throws NullPointerException on unboxing.
        boolean fallback = ((boolean) args[1]);

        transaction.fallback = fallback;
        return null;    }

    private static Object applyOnline(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);
        // args[1] must be a Boolean. A null there throws NullPointerException on unboxing.
        boolean online = ((boolean) args[1]);

        transaction.online = online;
        return null;    }

    private static Object applyApproved(Object[] args) {
        BaseTransaction transaction = ((BaseTransaction) args[0]);
        // args[1] must be a Boolean. A null there throws NullPointerException on unboxing.
        boolean approved = ((boolean) args[1]);

        transaction.approved = approved;
        return null;
    }
}
