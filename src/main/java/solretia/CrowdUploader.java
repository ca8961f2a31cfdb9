/*
 * Packs a source file of encoded, encrypted records into an encrypted zip package inside an upload
 * directory, then sends every pending package to a server through a resolve, token, init, part
 * upload and commit sequence. The constructor fixes the directory and loads the stored yn value.
 * prepareDirectory then makes the directory usable and fills the shared header map with device
 * values that later requests carry. upload is the entry point: it sweeps the directory, retries
 * leftovers, builds one new package and tries again. Server handles, headers and the yn value
 * persist on the instance between calls, and outcomes are reported through CrowdConfig; every log
 * tag, message and key is assembled at run time from XOR chains of character codes.
 */
package solretia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.location.crowdsourcing.upload.entity.yn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

/**
 * One instance serves one upload directory. Its cached server handles, header map and yn value
 * survive from one upload call to the next, so later calls skip server resolution and token
 * requests until a region change or a failed step clears them.
 */
public final class CrowdUploader implements Releasable2 {
    /**
     * Built from the service URL's authority and the configured server id, and cached until a
     * region change sets it to null. A null value also clears uploadServer in uploadPendingFiles,
     * so a token is never paired with a newly resolved server.
     */
    private UploadServer baseServer;
    /**
     * Server returned by the token request against baseServer; init and commit both go through it.
     * It is cleared whenever baseServer is resolved again, so a token never outlives the server it
     * came from.
     */
    private UploadServer uploadServer;
    /**
     * Starts at the yn.yn constant, is replaced by stored JSON in loadPatchInfo and by each init
     * reply, and is written back to the config whenever FB() of the new value differs from the old
     * one.
     */
    private yn patchInfo = yn.yn;
    /**
     * Header values sent with every token, init and commit request. prepareDirectory puts five
     * device entries and uploadPendingFiles keeps one region entry current; a TreeMap keeps the
     * keys sorted, and putting an existing key replaces its value instead of adding a second
     * entry.
     */
    private final Map<String, String> headers = new TreeMap<>();
    /**
     * Set once in the constructor to baseDir, a separator and a fixed name. Every package is
     * written here, and every regular file found here is treated as pending by uploadPendingFiles.
     */
    private final File uploadDir;

    /**
     * Writes the wrapped data key and the IV in plain, followed by an encrypted zip that holds the
     * header and the decrypted lines of the source file.
     */
    private boolean packFile(byte[] header, String sourcePath, String targetPath) {
        // Returns true only when every record was copied and all streams closed without error. A
        // false result can leave a partial or truncated target, which upload then deletes. On
        // success the ciphertext of the zip starts at byte offset 400, right after 384 bytes of
        // wrapped key and 16 bytes of IV.
        File source = new File(sourcePath);
        File target = new File(targetPath);
        // A fresh random 16-byte IV for each package is given to the cipher and is also stored in
        // plain at bytes 384 to 399, so packages built with the same data key still differ from
        // their first cipher block onward.
        byte[] iv = ByteUtil.randomBytes(16);
        // The data key string is read twice. This copy encrypts the zip and decrypts each source
        // record; the second copy below is the plaintext that RsaUtil wraps with the configured
        // public key.
        byte[] dataKey = TextCodec.decode(CrowdConfig.getDataKey());
        // RSA output is as long as the key modulus, so the 384-byte check below matches a 3072-bit
        // public key. The same check also rejects a null result from RsaUtil.
        byte[] wrappedKey = RsaUtil.encrypt(TextCodec.decode(CrowdConfig.getDataKey()),
                ByteUtil.parse(CrowdConfigHolder.config.getPublicKey()));
        // Log tag for every message in this method. The seed is a constant int expression, so each
        // call produces the same characters.
        String tag = new String(packTag(1440836448 - 133537710 + 36)).intern();
        boolean keysValid;
        // Both key checks must pass before any file is opened, so a key problem never creates or
        // truncates the target file and never deletes the source.
        if (wrappedKey != null && wrappedKey.length == 384) {
            if (dataKey != null && dataKey.length != 0) {
                keysValid = true;
            } else {
                Logger4.error(tag, new String(emptyDataKeyText(1097241373 + 801526056 + 81)).intern());
                keysValid = false;
            }
        } else {
            Logger4.error(tag, new String(badWrappedKeyText(716469812 - -428911050 - 122)).intern());
            keysValid = false;
        }
        if (!keysValid) {
            return false;
        }
        // A null cipher from AesUtil is the only other reason to return before either file is
        // touched.
        Cipher cipher = AesUtil.createEncryptCipher(dataKey, iv);
        if (cipher == null) {
            Logger4.error(tag, new String(cipherFailedText((0x46550da4 ^ 0x3a06344d) - 114)).intern());
            return false;
        }
        Logger4.info(tag, new String(cipherReadyText(1116072175 + 936368105 - 74)).intern());
        // Three flags decide the result. written is set only after zip.finish, corrupt marks a
        // record that could not be converted or decrypted, and failed marks an IOException,
        // including one thrown while the streams close.
        boolean written = false;
        boolean corrupt = false;
        boolean failed = false;
        // Resources close in reverse order: the zip stream first, which closes the cipher stream
        // and with it out, then out again, then the reader. An exception from any close reaches
        // the catch blocks below and sets failed even after written was set.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(source),
                StandardCharsets.UTF_8));
             FileOutputStream out = new FileOutputStream(target);
             ZipOutputStream zip = new ZipOutputStream(new CipherOutputStream(out, cipher))) {
            // The wrapped key and IV go straight to out, bypassing the cipher, before the first
            // zip entry is opened. They therefore sit in plain ahead of all ciphertext; writing
            // them through zip would encrypt them.
            out.write(wrappedKey);
            out.write(iv);
            // A single entry, named after the source file, holds the header followed by all
            // decrypted records.
            zip.putNextEntry(new ZipEntry(source.getName()));
            // The header bytes come first inside the entry. upload passes header text that ends
            // with CR LF, so the first decrypted record begins on its own line.
            zip.write(header);
            String line;
            // Each source line is one record. TextCodec.decode turns its text into bytes,
            // RecordCipher.decrypt recovers the plaintext with the data key, and only a non-empty
            // result is written.
            while ((line = reader.readLine()) != null) {
                byte[] encoded = TextCodec.decode(line);
                String lineError;
                // A null or zero-length result from TextCodec.decode counts as an unreadable
                // record, just like a failed decryption below.
                if (encoded != null && encoded.length > 0) {
                    byte[] plain = RecordCipher.decrypt(encoded, dataKey);
                    // The plaintext is written exactly as returned, with no separator added, so
                    // any line breaks between records must come from the decrypted bytes
                    // themselves.
                    if (plain != null && plain.length != 0) {
                        zip.write(plain);
                        continue;
                    }
                    lineError = new String(lineDecryptFailedText(-51 - 584844040 ^ 0xdfcba1cc)).intern();
                } else {
                    lineError = new String(lineDecodeFailedText((0xba53b95 ^ 0x1f0f04d7) - 105)).intern();
                }
                Logger4.error(tag, lineError);
                // The first bad record stops the copy, and the lines after it are never read. The
                // zip is still finished so the streams close normally, but the method returns
                // false and the source is deleted below.
                corrupt = true;
                break;
            }
            // finish writes the remaining zip data, including its central directory, into the
            // cipher stream without closing it. Closing the resources afterwards flushes the last
            // cipher output into the file.
            zip.finish();
            written = true;
            if (corrupt) {
                Logger4.error(tag, new String(packAbortedText(1678084262 - -429266788 + 69)).intern());
            } else {
                Logger4.info(tag, new String(packSucceededText(636315859 + 473323695 - 100)).intern());
            }
        } catch (FileNotFoundException e) {
            failed = true;
            Logger4.error(tag, new String(sourceMissingText(9059748 + 1135782191 + 60)).intern());
        } catch (IOException e) {
            failed = true;
            Logger4.error(tag, new String(packIoErrorText(105884614 - -1510547362 - 8)).intern());
        }
        // a source with undecodable lines is dropped once the streams were closed cleanly
        if (corrupt && !failed) {
            source.delete();
        }
        // Worked cases: all records fine gives true. A bad record gives written and corrupt both
        // true, so false, and the source is deleted. An IOException gives failed true, so false,
        // and the source is kept for a later attempt.
        return written && !corrupt && !failed;
    }

    /**
     * Restores the yn value that uploadPendingFiles saves after an init reply changes FB(). An
     * empty stored string skips parsing and keeps the current value, which during construction is
     * the yn.yn default.
     */
    private void loadPatchInfo() {
        String json = CrowdConfigHolder.config.getPatchInfoJson();
        if (!json.isEmpty()) {
            // Builds a 17-character log message from an XOR chain over literal constants; the tag
            // below is built the same way without any seed.
            char[] messageChars = new char[17];
            messageChars[1] = (char) (0xffffabfd ^ 0xffffab98);
            messageChars[2] = (char) (messageChars[1] ^ 4);
            messageChars[12] = (char) (messageChars[2] ^ 0xe);
            messageChars[0] = (char) (messageChars[2] ^ 0x13);
            messageChars[7] = (char) (messageChars[12] ^ 0x1b);
            messageChars[9] = (char) (messageChars[2] ^ 9);
            messageChars[14] = (char) (messageChars[9] ^ 1);
            messageChars[10] = (char) (messageChars[14] ^ 0x49);
            messageChars[6] = (char) (messageChars[9] ^ 9);
            messageChars[16] = (char) (messageChars[14] ^ 0x10);
            messageChars[4] = (char) (messageChars[10] ^ 0);
            messageChars[3] = (char) (messageChars[9] ^ 0xc);
            messageChars[13] = (char) (messageChars[4] ^ 0x4c);
            messageChars[15] = (char) (messageChars[16] ^ 0x1a);
            messageChars[11] = (char) (messageChars[16] ^ 9);
            messageChars[5] = (char) (messageChars[1] ^ 0x15);
            messageChars[8] = (char) (messageChars[7] ^ 0x17);
            String message = new String(messageChars).intern();
            char[] tagChars = new char[8];
            tagChars[7] = (char) (0x91e ^ 0x96c);
            tagChars[5] = (char) (tagChars[7] ^ 0x16);
            tagChars[3] = (char) (tagChars[5] ^ 0xb);
            tagChars[0] = (char) (tagChars[5] ^ 0x31);
            tagChars[2] = (char) (tagChars[7] ^ 0x1e);
            tagChars[6] = (char) (tagChars[3] ^ 0xa);
            tagChars[1] = (char) (tagChars[0] ^ 0x25);
            tagChars[4] = (char) (tagChars[5] ^ 5);
            String tag = new String(tagChars).intern();
            Logger4.info(tag, message);
            // A JsonConvertException is logged and swallowed, so a corrupt stored value leaves
            // patchInfo unchanged instead of failing construction.
            try {
                patchInfo = JsonHelper.getInstance().fromJson(json, yn.class);
            } catch (JsonConvertException e) {
                char[] errorChars = new char[24];
                errorChars[14] = (char) (0x72ef ^ 0x7286);
                errorChars[15] = (char) (errorChars[14] ^ 0xa);
                errorChars[0] = (char) (errorChars[15] ^ 0x11);
                errorChars[19] = (char) (errorChars[15] ^ 2);
                errorChars[6] = (char) (errorChars[14] ^ 8);
                errorChars[13] = (char) (errorChars[19] ^ 0xd);
                errorChars[4] = (char) (errorChars[15] ^ 0x43);
                errorChars[10] = (char) (errorChars[6] ^ 0x41);
                errorChars[7] = (char) (errorChars[6] ^ 0x15);
                errorChars[9] = (char) (errorChars[4] ^ 0x48);
                errorChars[20] = (char) (errorChars[15] ^ 0xa);
                errorChars[5] = (char) (errorChars[10] ^ 0x50);
                errorChars[8] = (char) (errorChars[5] ^ 0x13);
                errorChars[3] = (char) (errorChars[0] ^ 0x16);
                errorChars[23] = (char) (errorChars[7] ^ 0x10);
                errorChars[1] = (char) (errorChars[14] ^ 0xc);
                errorChars[21] = (char) (errorChars[4] ^ 0x4c);
                errorChars[16] = (char) (errorChars[13] ^ 0x15);
                errorChars[11] = (char) (errorChars[14] ^ 0x19);
                errorChars[22] = (char) (errorChars[8] ^ 6);
                errorChars[17] = (char) (errorChars[21] ^ 0x4c);
                errorChars[18] = (char) (errorChars[8] ^ 5);
                errorChars[2] = (char) (errorChars[3] ^ 5);
                errorChars[12] = (char) (errorChars[2] ^ 0xe);
                Logger4.error(tag, new String(errorChars).intern());
            }
        }
        // If fromJson returned null, the yn.yn default is restored, so the FB() calls in
        // uploadPendingFiles always have a value to call on.
        if (patchInfo == null) {
            patchInfo = yn.yn;
        }
    }

    /**
     * Sends every file in uploadDir in the order listFiles returns them and stops at the first
     * failure, which leaves that file and all later ones on disk. A file is deleted only after its
     * commit succeeds. The outcome reaches CrowdConfig once per call through markUploadFailed or
     * markUploadSucceeded, but an early return for an unreadable or empty directory or a missing
     * network reports neither.
     */
    private void uploadPendingFiles() {
        File[] files = this.uploadDir.listFiles();
        // Tag shared by every log line of this method, built from a constant seed.
        String tag = new String(pendingTag((0x63a52fce ^ 0x4c31a19e) - 110)).intern();
        // A null listing means the directory could not be read as one. This case and the empty
        // case both return without touching the success or failure markers.
        if (files == null) {
            Logger4.error(tag, new String(listPendingFailedText(955401374 + 938685540 + 17)).intern());
            return;
        }
        if (files.length == 0) {
            Logger4.error(tag, new String(noPendingFilesText((0x329cdf68 ^ 0x5b816542) + 113)).intern());
            return;
        }
        // AppContext.get() must already hold a Context here. The system service is looked up by a
        // name built at run time and is type-checked rather than cast blindly.
        Context context = AppContext.get();
        Object systemService = context.getSystemService(
                new String(connectivityServiceName(111 - 1435682534 ^ 0xec5068d6)).intern());
        boolean connected;
        // When the service is not a ConnectivityManager, the check is skipped and the run proceeds
        // as if connected. Only a real manager that reports no active network, or one that is
        // neither connected nor connecting, stops the run.
        if (!(systemService instanceof ConnectivityManager)) {
            Logger4.error(tag, new String(noConnectivityManagerText((0x493407c6 ^ 0x13a7e992) + 36)).intern());
            connected = true;
        } else {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            // A null active network counts as offline, so with no network at all the loop is never
            // entered and no file is touched.
            connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        if (!connected) {
            Logger4.error(tag, new String(noNetworkText((0x77fe2eaf ^ 0x6d69230) - 90)).intern());
            return;
        }
        // Stays true only if every file was uploaded and deleted. The first failure clears it and
        // breaks the loop.
        boolean allUploaded = true;
        for (File file : files) {
            String failureMessage;
            // Labeled block: any failure inside leaves it with failureMessage set and falls
            // through to the shared error path, while a fully successful file skips that path with
            // continue.
            attempt:
            {
                String canonicalPath;
                try {
                    // Init and part upload both use this canonical path to read the file. Failing
                    // to resolve it counts as a failed file and ends the whole run.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    failureMessage = new String(pathFailedText(1201891433 - -648037569 + 98)).intern();
                    break attempt;
                }
                // The region is read again for each file, not once per call, so a change in the
                // middle of a run is picked up before the next file is sent.
                String region = RegionUtil.getRegion(AppContext.get());
                String regionKey = new String(regionHeaderKey((0x2aca65ca ^ 0x4477db1a) - 127)).intern();
                boolean regionChanged;
                // TextUtils.equals treats two nulls as equal. Example: on the first file after
                // construction the map has no region entry, so get returns null. A region of "x"
                // then counts as a change, is stored and resets baseServer, while a null region
                // counts as unchanged and resets nothing.
                if (TextUtils.equals(this.headers.get(regionKey), region)) {
                    regionChanged = false;
                } else {
                    String changedText = new String(regionChangedText((0x6014cd76 ^ 0x17e851e7) - 40)).intern();
                    Logger4.warn(tag, new StringBuilder(changedText).append(region).toString());
                    // The new value overwrites the header, so the token, init and commit requests
                    // below all carry the current region.
                    this.headers.put(regionKey, region);
                    regionChanged = true;
                }
                UploadInitResult initResult = null;
                // A region change drops the resolved server, and through the null check below also
                // the token, so both are fetched again for this file.
                if (regionChanged) {
                    this.baseServer = null;
                }
                boolean uploaded;
                // Inner label: each step that fails sets uploaded to false and breaks here,
                // skipping every later step for this file.
                upload:
                {
                    // Resolution runs only when no server is cached. uploadServer is cleared first
                    // so a token obtained from an earlier server is never reused with a new one.
                    if (this.baseServer == null) {
                        this.uploadServer = null;
                        String resolveText = new String(serverResolveText(2132933074 - 102292131 + 96)).intern();
                        Logger4.info(tag, resolveText);
                        // The service URL is looked up under a key built at run time. An empty or
                        // null URL, a scheme other than the expected one, or an empty authority
                        // leaves server null.
                        String url = ServiceUrlProvider.getUrl(
                                new String(serverUrlKey(-104 - 154085682 ^ 0xda2e498f)).intern());
                        UploadServer server = null;
                        if (!TextUtils.isEmpty(url)) {
                            Uri uri = Uri.parse(url);
                            String scheme = uri.getScheme();
                            if (scheme != null && scheme.toLowerCase(Locale.ENGLISH)
                                    .equals(new String(expectedScheme(1708067515 - 464058755 + 105)).intern())) {
                                // Only the authority, host plus optional port, is kept; any path
                                // or query in the URL is dropped. UploadServer pairs it with the
                                // configured server id.
                                String authority = uri.getAuthority();
                                if (TextUtils.isEmpty(authority)) {
                                    Logger4.error(tag,
                                            new String(emptyAuthorityText((0x63272acb ^ 0x18bc5d35) + 11)).intern());
                                } else {
                                    String serverId = CrowdConfigHolder.config.getServerId();
                                    server = new UploadServer(authority, serverId);
                                }
                            } else {
                                Logger4.error(tag, new String(badSchemeText((0x7f229f92 ^ 0x78894274) + 43)).intern());
                            }
                        } else {
                            Logger4.error(tag, new String(emptyUrlText(1153873647 - 931039760 + 94)).intern());
                        }
                        // The result is stored even when null, so the next file tries resolution
                        // again instead of using a stale server.
                        this.baseServer = server;
                        if (server == null) {
                            Logger4.error(tag, new String(noServerText(541812752 - -720533781 - 100)).intern());
                            uploaded = false;
                            break upload;
                        }
                        Logger4.info(tag, resolveText);
                    }
                    // A token is requested when none is cached, either because this is the first
                    // file or because baseServer was just resolved again. A null reply ends this
                    // file's attempt.
                    if (this.uploadServer == null) {
                        UploadServer base = this.baseServer;
                        TokenRequester tokenRequester = new TokenRequester();
                        // The request carries the current header map, so the device entries from
                        // prepareDirectory, if it ran, and the region set above go with it.
                        if ((this.uploadServer = tokenRequester.request(base, this.headers,
                                new String(tokenRequestType((0x1a6f12db ^ 0x2939d83) - 18)).intern())) == null) {
                            Logger4.error(tag, new String(tokenFailedText(-116 - 1141185333 ^ 0xa734332c)).intern());
                            uploaded = false;
                            break upload;
                        }
                        Logger4.info(tag, new String(tokenReadyText(1341292180 - 116491104 - 93)).intern());
                    }
                    UploadServer server = this.uploadServer;
                    // FB() of the value before init is kept so that a change in the reply can be
                    // detected and persisted.
                    String previousPatchId = this.patchInfo.FB();
                    UploadInitRequester initRequester = new UploadInitRequester();
                    yn currentPatchInfo = this.patchInfo;
                    // The init reply is a Pair whose first member replaces patchInfo and whose
                    // second member, an UploadInitResult, carries the part list, upload id and
                    // commit token. A null Pair leaves initResult null.
                    Pair pair = initRequester.request(server, canonicalPath, this.headers,
                            new String(initRequestType(1228343585 + 291475503 + 122)).intern(), currentPatchInfo);
                    if (pair != null) {
                        // patchInfo is overwritten whenever a Pair arrives, but it is saved as
                        // JSON only when FB() differs from the earlier value; loadPatchInfo reads
                        // that JSON back on the next construction.
                        if (!TextUtils.equals((this.patchInfo = (yn) pair.first).FB(), previousPatchId)) {
                            Logger4.info(tag, new String(patchInfoChangedText(117 - 1091931963 ^ 0xcd221842)).intern());
                            yn changedPatchInfo = this.patchInfo;
                            CrowdConfigHolder.config.savePatchInfoJson(JsonHelper.getInstance().toJson(changedPatchInfo));
                        }
                        initResult = (UploadInitResult) pair.second;
                    }
                    // A missing Pair and a Pair with a null second member both end here as an init
                    // failure.
                    if (initResult == null) {
                        Logger4.error(tag, new String(initFailedText(-100 - 1080899649 ^ 0xbe9dd5b7)).intern());
                        uploaded = false;
                    } else {
                        Logger4.info(tag, new String(initSucceededText(2068988861 + 72200270 + 21)).intern());
                        // PartUploader reads the file at canonicalPath and sends it in the parts
                        // the server assigned. A false result stops before commit, so nothing is
                        // committed after a partial upload.
                        List<UploadPart> parts = initResult.parts;
                        if (!new PartUploader().upload(parts, canonicalPath)) {
                            Logger4.error(tag, new String(partUploadFailedText((0x694371a8 ^ 0x35541d3a) - 9)).intern());
                            uploaded = false;
                        } else {
                            Logger4.info(tag,
                                    new String(partUploadSucceededText((0x4650d31f ^ 0x27f43a21) - 25)).intern());
                            // Commit goes to the same token-bearing server that handled init.
                            UploadServer commitServer = this.uploadServer;
                            String uploadId = initResult.uploadId;
                            String commitToken = initResult.commitToken;
                            boolean committed;
                            // Both identifiers from the init result are required. If either is
                            // null, the commit is never attempted and the file counts as failed.
                            if (uploadId != null && commitToken != null) {
                                UploadCommitter committer = new UploadCommitter();
                                committed = committer.commit(this.headers, commitServer,
                                        new String(commitRequestType(-41 - 644859079 ^ 0xddc74a53)).intern(),
                                        uploadId, commitToken);
                            } else {
                                Logger4.error(tag,
                                        new String(missingCommitIdsText(82 - 1776091705 ^ 0xea2a6674)).intern());
                                committed = false;
                            }
                            if (committed) {
                                Logger4.info(tag,
                                        new String(commitSucceededText((0x6d1a2f1d ^ 0x10dd82bf) - 28)).intern());
                                uploaded = true;
                            } else {
                                Logger4.error(tag,
                                        new String(commitFailedText((0x58903302 ^ 0x38af84fb) - 64)).intern());
                                uploaded = false;
                            }
                        }
                    }
                }
                // The local file is deleted only after a successful commit. A failed delete still
                // counts as a failure, which stops the run and keeps later files for another call
                // even though this file's data already reached the server.
                if (!uploaded) {
                    failureMessage = new String(fileUploadFailedText(474886482 - 96182114 + 41)).intern();
                } else {
                    if (file.delete()) {
                        continue;
                    }
                    failureMessage = new String(deleteFailedText(2030162612 - 1766993674 + 4)).intern();
                }
            }
            // Shared failure path for all causes; breaking here means one bad file blocks every
            // file after it. Example: with files A, B and C where B fails, A is uploaded and
            // deleted, B and C stay on disk, and markUploadFailed is called.
            Logger4.error(tag, failureMessage);
            allUploaded = false;
            break;
        }
        // Exactly one of the two markers is set on every run that reaches the loop.
        if (!allUploaded) {
            CrowdConfigHolder.config.markUploadFailed();
            return;
        }
        Logger4.info(tag, new String(allUploadedText(2082304152 - 156064226 - 17)).intern());
        CrowdConfigHolder.config.markUploadSucceeded();
    }

    /**
     * Checks that uploadDir can be used and, only on success, fills the device entries of the
     * header map; it returns false without touching headers otherwise. Nothing in this class calls
     * it, so the token, init and commit requests carry the device entries only after a caller has
     * run it.
     */
    boolean prepareDirectory() {
        File dir = this.uploadDir;
        boolean usable;
        // Three starting states: a non-directory at the path is deleted so a directory can take
        // its place, an existing directory must be writable, and a missing path is accepted here
        // and created further down.
        if (dir.exists()) {
            boolean directory = dir.isDirectory();
            // Tag and messages in this branch are built from XOR chains over literal constants,
            // without any seed.
            char[] tagChars = new char[8];
            tagChars[7] = (char) (0xffffd55b ^ 0xffffd537);
            tagChars[2] = (char) (tagChars[7] ^ 0);
            tagChars[0] = (char) (tagChars[2] ^ 0x2a);
            tagChars[4] = (char) (tagChars[7] ^ 0x39);
            tagChars[1] = (char) (tagChars[2] ^ 5);
            tagChars[6] = (char) (tagChars[4] ^ 0x3c);
            tagChars[5] = (char) (tagChars[1] ^ 0x1d);
            tagChars[3] = (char) (tagChars[5] ^ 0x11);
            String tag = new String(tagChars).intern();
            String message;
            if (!directory) {
                // Deleting a non-directory at the path counts as success; mkdir below then creates
                // the directory in its place.
                if (dir.delete()) {
                    usable = true;
                } else {
                    char[] messageChars = new char[20];
                    messageChars[3] = (char) (0xfffff056 ^ 0xfffff032);
                    messageChars[9] = (char) (messageChars[3] ^ 8);
                    messageChars[0] = (char) (messageChars[9] ^ 0xa);
                    messageChars[14] = (char) (messageChars[0] ^ 0);
                    messageChars[10] = (char) (messageChars[9] ^ 9);
                    messageChars[17] = (char) (messageChars[0] ^ 0xa);
                    messageChars[11] = (char) (messageChars[0] ^ 0x12);
                    messageChars[4] = (char) (messageChars[11] ^ 0x11);
                    messageChars[16] = (char) (messageChars[4] ^ 0xc);
                    messageChars[15] = (char) (messageChars[9] ^ 0xd);
                    messageChars[1] = (char) (messageChars[10] ^ 0xa);
                    messageChars[6] = (char) (messageChars[0] ^ 0x46);
                    messageChars[13] = (char) (messageChars[10] ^ 0x45);
                    messageChars[8] = (char) (messageChars[17] ^ 9);
                    messageChars[7] = (char) (messageChars[8] ^ 1);
                    messageChars[2] = (char) (messageChars[4] ^ 9);
                    messageChars[12] = (char) (messageChars[9] ^ 9);
                    messageChars[18] = (char) (messageChars[13] ^ 0x45);
                    messageChars[19] = (char) (messageChars[3] ^ 0);
                    messageChars[5] = (char) (messageChars[6] ^ 0x52);
                    message = new String(messageChars).intern();
                    Logger4.error(tag, message);
                    usable = false;
                }
            } else if (dir.canWrite()) {
                usable = true;
            } else {
                char[] messageChars = new char[20];
                messageChars[6] = (char) (0xffffb985 ^ 0xffffb9a5);
                messageChars[12] = (char) (messageChars[6] ^ 0x4f);
                messageChars[8] = (char) (messageChars[12] ^ 0xe);
                messageChars[0] = (char) (messageChars[8] ^ 7);
                messageChars[16] = (char) (messageChars[0] ^ 0x14);
                messageChars[14] = (char) (messageChars[16] ^ 0x52);
                messageChars[7] = (char) (messageChars[0] ^ 5);
                messageChars[15] = (char) (messageChars[12] ^ 0x18);
                messageChars[9] = (char) (messageChars[0] ^ 8);
                messageChars[13] = (char) (messageChars[0] ^ 0x12);
                messageChars[19] = (char) (messageChars[9] ^ 0xb);
                messageChars[1] = (char) (messageChars[6] ^ 0x4f);
                messageChars[10] = (char) (messageChars[19] ^ 0x45);
                messageChars[18] = (char) (messageChars[7] ^ 0x17);
                messageChars[2] = (char) (messageChars[16] ^ 0x1e);
                messageChars[11] = (char) (messageChars[15] ^ 0x19);
                messageChars[17] = (char) (messageChars[15] ^ 0x1e);
                messageChars[4] = (char) (messageChars[6] ^ 0x45);
                messageChars[3] = (char) (messageChars[10] ^ 0x44);
                messageChars[5] = (char) (messageChars[15] ^ 5);
                message = new String(messageChars).intern();
                Logger4.error(tag, message);
                usable = false;
            }
        } else {
            usable = true;
        }
        // A second tag for the outcome messages, built the same way as the first.
        char[] tagChars = new char[8];
        tagChars[7] = (char) (0xffffd7c5 ^ 0xffffd7b7);
        tagChars[2] = (char) (tagChars[7] ^ 0x1e);
        tagChars[1] = (char) (tagChars[7] ^ 2);
        tagChars[0] = (char) (tagChars[7] ^ 0x27);
        tagChars[5] = (char) (tagChars[0] ^ 0x31);
        tagChars[4] = (char) (tagChars[2] ^ 0xd);
        tagChars[3] = (char) (tagChars[5] ^ 0xb);
        tagChars[6] = (char) (tagChars[1] ^ 0x15);
        String tag = new String(tagChars).intern();
        String message;
        if (!usable) {
            char[] messageChars = new char[24];
            messageChars[8] = (char) (0x3c9c ^ 0x3ce6);
            messageChars[12] = (char) (messageChars[8] ^ 0x15);
            messageChars[11] = (char) (messageChars[8] ^ 0x1c);
            messageChars[19] = (char) (messageChars[11] ^ 7);
            messageChars[15] = (char) (messageChars[8] ^ 0x1f);
            messageChars[20] = (char) (messageChars[8] ^ 0x13);
            messageChars[2] = (char) (messageChars[15] ^ 2);
            messageChars[17] = (char) (messageChars[2] ^ 0x47);
            messageChars[10] = (char) (messageChars[17] ^ 0);
            messageChars[9] = (char) (messageChars[15] ^ 0);
            messageChars[13] = (char) (messageChars[9] ^ 9);
            messageChars[18] = (char) (messageChars[11] ^ 0);
            messageChars[6] = (char) (messageChars[19] ^ 0x13);
            messageChars[5] = (char) (messageChars[9] ^ 4);
            messageChars[1] = (char) (messageChars[6] ^ 0x17);
            messageChars[3] = (char) (messageChars[2] ^ 0x12);
            messageChars[0] = (char) (messageChars[13] ^ 0x1e);
            messageChars[22] = (char) (messageChars[18] ^ 3);
            messageChars[14] = (char) (messageChars[0] ^ 0x16);
            messageChars[23] = (char) (messageChars[13] ^ 8);
            messageChars[7] = (char) (messageChars[14] ^ 0xd);
            messageChars[21] = (char) (messageChars[8] ^ 0x16);
            messageChars[4] = (char) (messageChars[17] ^ 0x4c);
            messageChars[16] = (char) (messageChars[21] ^ 0x1e);
            message = new String(messageChars).intern();
        } else {
            // exists() is checked again because the path may have been deleted above. mkdir
            // creates a single level, so it fails when the parent of uploadDir is missing.
            if (this.uploadDir.exists() || this.uploadDir.mkdir()) {
                // Five entries are put, each under a key built from an XOR chain: the configured
                // client id, Build.PRODUCT, the model name, the build version and the device type.
                // Running this again replaces the same five keys rather than adding more.
                String clientId = CrowdConfigHolder.config.getClientId();
                char[] clientIdKey = new char[5];
                clientIdKey[4] = (char) (0x7417 ^ 0x7459);
                clientIdKey[1] = (char) (clientIdKey[4] ^ 0x26);
                clientIdKey[3] = (char) (clientIdKey[4] ^ 0x1d);
                clientIdKey[0] = (char) (clientIdKey[3] ^ 0x20);
                clientIdKey[2] = (char) (clientIdKey[0] ^ 0x12);
                this.headers.put(new String(clientIdKey).intern(), clientId);
                String product = Build.PRODUCT;
                char[] productKey = new char[5];
                productKey[2] = (char) (0xffffe174 ^ 0xffffe110);
                productKey[4] = (char) (productKey[2] ^ 8);
                productKey[0] = (char) (productKey[4] ^ 1);
                productKey[1] = (char) (productKey[2] ^ 0xb);
                productKey[3] = (char) (productKey[1] ^ 0xa);
                this.headers.put(new String(productKey).intern(), product);
                String modelName = DeviceInfo.getModelName();
                char[] modelKey = new char[10];
                modelKey[5] = (char) (0xffffe14d ^ 0xffffe13f);
                modelKey[9] = (char) (modelKey[5] ^ 0x1c);
                modelKey[4] = (char) (modelKey[5] ^ 0x17);
                modelKey[8] = (char) (modelKey[4] ^ 0xa);
                modelKey[1] = (char) (modelKey[9] ^ 1);
                modelKey[7] = (char) (modelKey[5] ^ 0x1b);
                modelKey[3] = (char) (modelKey[9] ^ 0x38);
                modelKey[0] = (char) (modelKey[9] ^ 0x1c);
                modelKey[2] = (char) (modelKey[1] ^ 2);
                modelKey[6] = (char) (modelKey[2] ^ 0x1e);
                this.headers.put(new String(modelKey).intern(), modelName);
                String buildVersion = DeviceInfo.getBuildVersion();
                char[] buildVersionKey = new char[11];
                buildVersionKey[1] = (char) (0x4544 ^ 0x4529);
                buildVersionKey[5] = (char) (buildVersionKey[1] ^ 8);
                buildVersionKey[0] = (char) (buildVersionKey[5] ^ 0);
                buildVersionKey[3] = (char) (buildVersionKey[0] ^ 0xc);
                buildVersionKey[7] = (char) (buildVersionKey[0] ^ 0x16);
                buildVersionKey[9] = (char) (buildVersionKey[0] ^ 0xa);
                buildVersionKey[10] = (char) (buildVersionKey[9] ^ 1);
                buildVersionKey[8] = (char) (buildVersionKey[3] ^ 0);
                buildVersionKey[2] = (char) (buildVersionKey[5] ^ 0x10);
                buildVersionKey[6] = (char) (buildVersionKey[5] ^ 0x17);
                buildVersionKey[4] = (char) (buildVersionKey[3] ^ 0x3f);
                this.headers.put(new String(buildVersionKey).intern(), buildVersion);
                String deviceType = DeviceInfo.getDeviceType();
                char[] deviceTypeKey = new char[9];
                deviceTypeKey[4] = (char) (0x1430 ^ 0x1442);
                deviceTypeKey[8] = (char) (deviceTypeKey[4] ^ 0x1c);
                deviceTypeKey[0] = (char) (deviceTypeKey[4] ^ 0x1d);
                deviceTypeKey[5] = (char) (deviceTypeKey[0] ^ 0x1c);
                deviceTypeKey[7] = (char) (deviceTypeKey[5] ^ 0x1c);
                deviceTypeKey[2] = (char) (deviceTypeKey[5] ^ 0x25);
                deviceTypeKey[6] = (char) (deviceTypeKey[5] ^ 0x1a);
                deviceTypeKey[3] = (char) (deviceTypeKey[6] ^ 0xc);
                deviceTypeKey[1] = (char) (deviceTypeKey[4] ^ 1);
                this.headers.put(new String(deviceTypeKey).intern(), deviceType);
                // true means the directory exists and the headers are set; every path that reaches
                // the message below returns false.
                return true;
            }
            // Built only when mkdir fails for a path that did not exist.
            char[] messageChars = new char[20];
            messageChars[17] = (char) (0xffffc909 ^ 0xffffc965);
            messageChars[0] = (char) (messageChars[17] ^ 0xf);
            messageChars[5] = (char) (messageChars[0] ^ 6);
            messageChars[12] = (char) (messageChars[0] ^ 0x11);
            messageChars[4] = (char) (messageChars[5] ^ 0x11);
            messageChars[3] = (char) (messageChars[0] ^ 2);
            messageChars[14] = (char) (messageChars[3] ^ 7);
            messageChars[2] = (char) (messageChars[5] ^ 0);
            messageChars[7] = (char) (messageChars[14] ^ 0);
            messageChars[6] = (char) (messageChars[0] ^ 0x43);
            messageChars[10] = (char) (messageChars[6] ^ 0x44);
            messageChars[8] = (char) (messageChars[4] ^ 0x1b);
            messageChars[9] = (char) (messageChars[12] ^ 0x1e);
            messageChars[19] = (char) (messageChars[2] ^ 1);
            messageChars[18] = (char) (messageChars[12] ^ 0x17);
            messageChars[1] = (char) (messageChars[3] ^ 0x13);
            messageChars[11] = (char) (messageChars[12] ^ 0x17);
            messageChars[16] = (char) (messageChars[10] ^ 0xd);
            messageChars[13] = (char) (messageChars[8] ^ 0x4f);
            messageChars[15] = (char) (messageChars[16] ^ 8);
            message = new String(messageChars).intern();
        }
        // Both failure messages share this log call and the false result.
        Logger4.error(tag, message);
        return false;
    }

    /**
     * Runs one full cycle: it gives up unless uploading is enabled and uploadDir is a directory,
     * sweeps stray and expired entries, retries pending packages, and only when the directory is
     * then empty packs sourcePath into a new package and tries to send it. The result says whether
     * a new package was built, not whether it reached the server; uploadPendingFiles reports that
     * through CrowdConfig instead.
     */
    boolean upload(String sourcePath) {
        // The first log line records the host application's package name after a fixed prefix.
        String packagePrefix = new String(packageTextPrefix(1562166931 - 1462978070 + 60)).intern();
        String packageMessage = new StringBuilder(packagePrefix).append(AppContext.get().getPackageName()).toString();
        String tag = new String(uploadTag(1545675965 + 202355468 + 48)).intern();
        Logger4.info(tag, packageMessage);
        // A disabled flag returns before anything on disk is touched.
        if (!CrowdConfigHolder.config.isUploadEnabled()) {
            Logger4.warn(tag, new String(uploadDisabledText(278601491 + 1148351203 + 19)).intern());
            return false;
        }
        Logger4.info(tag, new String(uploadEnabledText(-59 - 255100014 ^ 0xcac1cd3d)).intern());
        // isDirectory is false both for a missing path and for a plain file, so this method relies
        // on prepareDirectory having created the directory.
        if (!uploadDir.isDirectory()) {
            Logger4.error(tag, new String(notDirectoryText(15 - 157411573 ^ 0x84c681a7)).intern());
            return false;
        }
        File[] files = uploadDir.listFiles();
        // One message serves both directory listings in this method.
        String listFailed = new String(listFailedText((0x4a6601c1 ^ 0x258653f) + 44)).intern();
        if (files == null) {
            Logger4.error(tag, listFailed);
        } else {
            for (File file : files) {
                // Anything that is not a regular file, such as a subdirectory, is deleted.
                // File.delete fails on a non-empty directory; that failure is only logged and the
                // entry stays.
                if (!file.isFile()) {
                    String deleteMessage;
                    if (file.delete()) {
                        deleteMessage = new String(strayDeletedText(1737092118 - 1335679054 + 126)).intern();
                    } else {
                        deleteMessage = new String(strayDeleteFailedText(-48 - 111329536 ^ 0xc76d6747)).intern();
                    }
                    Logger4.error(tag, deleteMessage);
                } else {
                    long lastModified = file.lastModified();
                    // Age is the absolute difference from now, so a timestamp far in the future
                    // also counts as old. 2592000000 ms is 30 days (30 × 24 × 3600 × 1000): a file
                    // modified 31 days ago, or 31 days ahead of the clock, is deleted, while one
                    // 29 days old stays pending.
                    long age = Math.abs(System.currentTimeMillis() - lastModified);
                    CrowdConfig config = CrowdConfigHolder.config;
                    if (age >= 2592000000L) {
                        if (file.delete()) {
                            Logger4.info(tag, new String(expiredDeletedText(1178197036 - 650892677 + 17)).intern());
                        } else {
                            Logger4.error(tag,
                                    new String(expiredDeleteFailedText(1935276241 - 137817739 - 8)).intern());
                        }
                    }
                }
            }
        }
        // Pending packages are retried before a new one is built; if any stays behind, the
        // emptiness check below prevents this source from being packed.
        uploadPendingFiles();
        Logger4.info(tag, new String(firstPassDoneText(1357449189 - 570913014 - 30)).intern());
        // The listing is read fresh after the retry. Only a null listing or a non-empty directory
        // blocks packing, so a new package is written only into an empty directory.
        String[] names = uploadDir.list();
        boolean packed = false;
        if (names == null) {
            Logger4.error(tag, listFailed);
        } else if (names.length != 0) {
            Logger4.error(tag, new String(directoryNotEmptyText(44 - 2138618349 ^ 0x93f704d6)).intern());
        } else {
            // Labeled block: every failure breaks out with packed still false.
            build:
            {
                String dirPath;
                try {
                    // The canonical directory path becomes the prefix of the target file name.
                    dirPath = uploadDir.getCanonicalPath();
                } catch (IOException e) {
                    Logger4.error(tag, new String(dirPathFailedText(980027979 - -55348309 + 96)).intern());
                    break build;
                }
                // Four format arguments in order: cleaned product, cleaned model name, a random
                // UUID and the formatted current time. The computed format string decides how they
                // are joined.
                Object[] nameArgs = new Object[4];
                // The same UUID goes into both the file name and the header, linking a package to
                // its name.
                String uuid = UUID.randomUUID().toString();
                StringBuilder pathBuilder = new StringBuilder().append(dirPath).append(File.separator);
                String product = Build.PRODUCT;
                nameArgs[0] = sanitize(product);
                nameArgs[1] = sanitize(DeviceInfo.getModelName());
                nameArgs[2] = uuid;
                Locale locale = Locale.ENGLISH;
                Locale dateLocale = Locale.US;
                // SimpleDateFormat uses the device's default time zone because none is set;
                // Locale.US fixes digits and any month or day names regardless of the device
                // locale.
                String pattern = new String(datePattern((0x56a7b896 ^ 0x17eee9c6) - 8)).intern();
                SimpleDateFormat format = new SimpleDateFormat(pattern, dateLocale);
                long now = System.currentTimeMillis();
                nameArgs[3] = format.format(new Date(now));
                // String.format with Locale.ENGLISH keeps number formatting independent of the
                // device locale.
                String targetPath = pathBuilder.append(String.format(locale,
                        new String(fileNameFormat(2048780589 - 14247082 - 33)).intern(), nameArgs)).toString();
                String carriageReturn = String.valueOf('\r');
                String lineFeed = String.valueOf('\n');
                String safeProduct = sanitize(product);
                String safeModel = sanitize(DeviceInfo.getModelName());
                String packageName = AppContext.get().getPackageName();
                // The OS version falls back from RomInfo to Build.VERSION.RELEASE when empty, and
                // to the unknownOsVersion text when still null.
                String osVersion = RomInfo.getOsVersion();
                if (TextUtils.isEmpty(osVersion)) {
                    osVersion = Build.VERSION.RELEASE;
                }
                if (osVersion == null) {
                    osVersion = new String(unknownOsVersion(51 - 1216415602 ^ 0xd7a17981)).intern();
                }
                String brand = Build.BRAND;
                // The device label is the brand, a one-character separator and Build.MODEL; unlike
                // product and model above, neither part goes through sanitize.
                String device = brand + new String(brandModelSeparator((0x48d469be ^ 0x30792a34) - 12)).intern()
                        + Build.MODEL;
                // Header layout: fixed start text, then product, model, UUID, SDK version, package
                // name, OS version and device label, each introduced by its own label text, closed
                // by the end text and CR LF, all encoded as UTF-8 for packFile.
                String headerText = new String(headerStart((0x655db3d1 ^ 0x542dd917) - 5)).intern();
                StringBuilder headerBuilder = new StringBuilder(headerText).append(safeProduct);
                headerBuilder.append(new String(labelAfterProduct(-107 - 1603685591 ^ 0xf13103ab)).intern())
                        .append(safeModel);
                headerBuilder.append(new String(labelAfterModel(1983613446 - 1780880068 + 82)).intern())
                        .append(uuid);
                headerBuilder.append(new String(labelAfterUuid((0x2cd2a634 ^ 0x7c355f23) - 10)).intern())
                        .append(SdkInfo.getVersion());
                headerBuilder.append(new String(labelAfterSdkInfo((0x1492d0c2 ^ 0x58762ca7) - 71)).intern())
                        .append(packageName);
                headerBuilder.append(new String(labelAfterPackage(-43 - 1336699384 ^ 0xb42b733b)).intern())
                        .append(osVersion);
                headerBuilder.append(new String(labelAfterOsVersion(836839692 - -24505708 + 61)).intern())
                        .append(device);
                char[] endChars = headerEnd(1895704337 - 239978210 - 18);
                if (packFile(headerBuilder.append(new String(endChars).intern()).append(carriageReturn)
                        .append(lineFeed).toString().getBytes(StandardCharsets.UTF_8), sourcePath, targetPath)) {
                    packed = true;
                    break build;
                }
                // On failure the target is deleted so that a partial or truncated package is not
                // left for uploadPendingFiles. A failed delete is not logged and leaves the file
                // in place.
                Logger4.error(tag, new String(packCleanupText((0x24b12931 ^ 0x35111244) - 70)).intern());
                if (new File(targetPath).delete()) {
                    Logger4.info(tag, new String(partialDeletedText(115 - 2101743410 ^ 0xecf103eb)).intern());
                }
            }
        }
        if (!packed) {
            return false;
        }
        // The new package is sent at once. The return value stays true even if this attempt fails,
        // and the package then waits for the next call.
        uploadPendingFiles();
        return true;
    }

    /**
     * Only sets uploadDir and loads the stored yn value; it neither creates the directory nor
     * fills headers, which is left to prepareDirectory.
     */
    CrowdUploader(String baseDir) {
        String separator = File.separator;
        // The directory name comes from a 20-character XOR chain over literal constants and is
        // appended to baseDir after File.separator.
        char[] dirChars = new char[20];
        dirChars[8] = (char) (0xffffc2b4 ^ 0xffffc2c6);
        dirChars[6] = (char) (dirChars[8] ^ 0x1d);
        dirChars[17] = (char) (dirChars[6] ^ 0);
        dirChars[14] = (char) (dirChars[17] ^ 0x1a);
        dirChars[0] = (char) (dirChars[17] ^ 0xc);
        dirChars[13] = (char) (dirChars[6] ^ 0x30);
        dirChars[1] = (char) (dirChars[8] ^ 0);
        dirChars[9] = (char) (dirChars[0] ^ 0);
        dirChars[2] = (char) (dirChars[0] ^ 0xc);
        dirChars[12] = (char) (dirChars[0] ^ 4);
        dirChars[15] = (char) (dirChars[0] ^ 0x13);
        dirChars[10] = (char) (dirChars[15] ^ 0x19);
        dirChars[5] = (char) (dirChars[6] ^ 0x1c);
        dirChars[19] = (char) (dirChars[6] ^ 0xb);
        dirChars[4] = (char) (dirChars[12] ^ 3);
        dirChars[3] = (char) (dirChars[4] ^ 0x13);
        dirChars[16] = (char) (dirChars[15] ^ 0x1c);
        dirChars[18] = (char) (dirChars[9] ^ 2);
        dirChars[7] = (char) (dirChars[4] ^ 0x11);
        dirChars[11] = (char) (dirChars[6] ^ 1);
        String path = baseDir + separator + new String(dirChars).intern();
        uploadDir = new File(path);
        // Runs last so that patchInfo is loaded before any upload call can read it.
        loadPatchInfo();
    }

    /**
     * Characters for the info line logged after the first uploadPendingFiles pass in upload.
     * Position 15 is derived from the seed, and each other position is an XOR of one set earlier,
     * so the whole text depends only on the seed.
     */
    private static char[] firstPassDoneText(int seed) {
        char[] chars = new char[16];
        chars[15] = (char) (0xffff96b5 ^ seed);
        chars[2] = (char) (chars[15] ^ 0x16);
        chars[11] = (char) (chars[2] ^ 0x16);
        chars[8] = (char) (chars[11] ^ 8);
        chars[12] = (char) (chars[11] ^ 0x44);
        chars[13] = (char) (chars[8] ^ 9);
        chars[4] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[9] = (char) (chars[11] ^ 0xb);
        chars[10] = (char) (chars[15] ^ 5);
        chars[7] = (char) (chars[12] ^ 0x50);
        chars[14] = (char) (chars[9] ^ 1);
        chars[6] = (char) (chars[12] ^ 0x55);
        chars[5] = (char) (chars[7] ^ 0x50);
        chars[0] = (char) (chars[10] ^ 7);
        return chars;
    }

    /**
     * Builds the 15-character format string that upload gives to String.format; it receives four
     * arguments in the order product, model, UUID, time.
     */
    private static char[] fileNameFormat(int seed) {
        char[] chars = new char[15];
        chars[12] = (char) (0xffff8418 ^ seed);
        chars[13] = (char) (chars[12] ^ 0x13);
        chars[2] = (char) (chars[12] ^ 0x25);
        chars[14] = (char) (chars[12] ^ 0xa);
        chars[5] = (char) (chars[12] ^ 0x25);
        chars[9] = (char) (chars[13] ^ 0x4c);
        chars[4] = (char) (chars[14] ^ 3);
        chars[6] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[12] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x7a);
        chars[11] = (char) (chars[7] ^ 0x5d);
        chars[0] = (char) (chars[12] ^ 0x5f);
        chars[1] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[9] ^ 0x7a);
        chars[10] = (char) (chars[2] ^ 0x2c);
        return chars;
    }

    /**
     * Message logged when upload finds uploadDir missing or not a directory. Ten characters chain
     * from position 8, the only one taken from the seed.
     */
    private static char[] notDirectoryText(int seed) {
        char[] chars = new char[10];
        chars[8] = (char) (0xffff96d8 ^ seed);
        chars[3] = (char) (chars[8] ^ 0x45);
        chars[0] = (char) (chars[8] ^ 0xb);
        chars[9] = (char) (chars[3] ^ 0x52);
        chars[2] = (char) (chars[3] ^ 0x54);
        chars[1] = (char) (chars[0] ^ 1);
        chars[7] = (char) (chars[1] ^ 0xb);
        chars[6] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[8] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 2);
        return chars;
    }

    /**
     * Four-character type argument given to TokenRequester.request. Like the other builders used
     * by uploadPendingFiles it is an instance method, yet it reads no field.
     */
    private char[] tokenRequestType(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffff8f75 ^ seed);
        chars[0] = (char) (chars[3] ^ 2);
        chars[2] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 6);
        return chars;
    }

    /**
     * Info message logged once upload has confirmed the enabled flag; twelve characters, all
     * derived by XOR from position 7.
     */
    private static char[] uploadEnabledText(int seed) {
        char[] chars = new char[12];
        chars[7] = (char) (0xffffb61a ^ seed);
        chars[1] = (char) (chars[7] ^ 4);
        chars[3] = (char) (chars[7] ^ 2);
        chars[10] = (char) (chars[7] ^ 0x11);
        chars[8] = (char) (chars[10] ^ 0xd);
        chars[11] = (char) (chars[3] ^ 0x16);
        chars[5] = (char) (chars[7] ^ 0x50);
        chars[0] = (char) (chars[1] ^ 7);
        chars[9] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 0x13);
        chars[4] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Error message for a URL whose authority is empty. The seed feeds position 2, and the
     * remaining thirteen positions are chained from it.
     */
    private char[] emptyAuthorityText(int seed) {
        char[] chars = new char[14];
        chars[2] = (char) (0x787d ^ seed);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0x11);
        chars[7] = (char) (chars[2] ^ 0x54);
        chars[11] = (char) (chars[7] ^ 0x41);
        chars[3] = (char) (chars[5] ^ 0x45);
        chars[1] = (char) (chars[5] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x47);
        chars[8] = (char) (chars[2] ^ 0x10);
        chars[10] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[2] ^ 0x1b);
        chars[12] = (char) (chars[10] ^ 4);
        chars[0] = (char) (chars[9] ^ 1);
        chars[13] = (char) (chars[2] ^ 0x1a);
        return chars;
    }

    /**
     * Error message logged when upload cannot resolve the canonical path of uploadDir, in which
     * case no package is built.
     */
    private static char[] dirPathFailedText(int seed) {
        char[] chars = new char[15];
        chars[14] = (char) (0xffff9764 ^ seed);
        chars[7] = (char) (chars[14] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0xd);
        chars[11] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[11] ^ 0xc);
        chars[12] = (char) (chars[7] ^ 4);
        chars[8] = (char) (chars[14] ^ 0x44);
        chars[4] = (char) (chars[8] ^ 0x50);
        chars[6] = (char) (chars[12] ^ 0x18);
        chars[3] = (char) (chars[7] ^ 0x48);
        chars[2] = (char) (chars[14] ^ 0x10);
        chars[10] = (char) (chars[12] ^ 0xd);
        chars[5] = (char) (chars[1] ^ 4);
        chars[9] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Message for a non-file entry that was removed during the sweep in upload; it is logged at
     * error level even though the delete succeeded.
     */
    private static char[] strayDeletedText(int seed) {
        char[] chars = new char[22];
        chars[20] = (char) (0x1435 ^ seed);
        chars[3] = (char) (chars[20] ^ 0x16);
        chars[9] = (char) (chars[3] ^ 0x13);
        chars[15] = (char) (chars[20] ^ 0);
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[9] ^ 0x13);
        chars[4] = (char) (chars[20] ^ 7);
        chars[17] = (char) (chars[20] ^ 0x10);
        chars[12] = (char) (chars[20] ^ 0x1a);
        chars[10] = (char) (chars[4] ^ 0x15);
        chars[18] = (char) (chars[12] ^ 0xa);
        chars[19] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[5] ^ 0x45);
        chars[6] = (char) (chars[4] ^ 0x54);
        chars[2] = (char) (chars[14] ^ 0x4c);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[16] = (char) (chars[0] ^ 0x11);
        chars[8] = (char) (chars[7] ^ 7);
        chars[13] = (char) (chars[19] ^ 1);
        chars[11] = (char) (chars[9] ^ 0x1a);
        chars[21] = (char) (chars[5] ^ 0x16);
        return chars;
    }

    /**
     * Error message logged when the commit step returns false or was skipped because an identifier
     * was missing.
     */
    private char[] commitFailedText(int seed) {
        char[] chars = new char[21];
        chars[12] = (char) (0xffffb7ca ^ seed);
        chars[19] = (char) (chars[12] ^ 0x16);
        chars[15] = (char) (chars[12] ^ 0x15);
        chars[0] = (char) (chars[15] ^ 8);
        chars[14] = (char) (chars[15] ^ 0x46);
        chars[16] = (char) (chars[19] ^ 4);
        chars[13] = (char) (chars[0] ^ 0x1d);
        chars[8] = (char) (chars[14] ^ 0x55);
        chars[2] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[8] ^ 0xc);
        chars[7] = (char) (chars[15] ^ 0x15);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[9] = (char) (chars[7] ^ 0x10);
        chars[18] = (char) (chars[8] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 6);
        chars[20] = (char) (chars[9] ^ 7);
        chars[6] = (char) (chars[8] ^ 0x55);
        chars[17] = (char) (chars[18] ^ 5);
        chars[11] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[9] ^ 5);
        chars[10] = (char) (chars[20] ^ 7);
        return chars;
    }

    /**
     * Label text that upload inserts between the SDK version and the package name in the header.
     */
    private static char[] labelAfterPackage(int seed) {
        char[] chars = new char[16];
        chars[8] = (char) (0xffffe694 ^ seed);
        chars[3] = (char) (chars[8] ^ 0x3d);
        chars[0] = (char) (chars[8] ^ 0x50);
        chars[14] = (char) (chars[3] ^ 0x75);
        chars[7] = (char) (chars[0] ^ 0x47);
        chars[5] = (char) (chars[8] ^ 0x2d);
        chars[10] = (char) (chars[8] ^ 0x1b);
        chars[12] = (char) (chars[0] ^ 0x4c);
        chars[4] = (char) (chars[12] ^ 0x1d);
        chars[11] = (char) (chars[14] ^ 0x55);
        chars[6] = (char) (chars[12] ^ 0x18);
        chars[15] = (char) (chars[7] ^ 0x47);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[9] = (char) (chars[1] ^ 0x5f);
        chars[2] = (char) (chars[14] ^ 0x18);
        chars[13] = (char) (chars[8] ^ 0x50);
        return chars;
    }

    /**
     * Info message logged after a token request returns a server. Only the low 16 bits of the XOR
     * with the seed survive the char cast, so the leading bits of the constant have no effect.
     */
    private char[] tokenReadyText(int seed) {
        char[] chars = new char[17];
        chars[5] = (char) (0xfffffab2 ^ seed);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[8] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[15] ^ 0xe);
        chars[11] = (char) (chars[0] ^ 3);
        chars[10] = (char) (chars[0] ^ 0x47);
        chars[12] = (char) (chars[5] ^ 0xa);
        chars[7] = (char) (chars[5] ^ 0x13);
        chars[16] = (char) (chars[7] ^ 0x18);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[14] = (char) (chars[12] ^ 0xe);
        chars[3] = (char) (chars[10] ^ 0);
        chars[13] = (char) (chars[8] ^ 8);
        chars[4] = (char) (chars[1] ^ 0x1c);
        chars[6] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 0x11);
        return chars;
    }

    /**
     * Ignores its seed and returns a zero-length array, so the last OS version fallback in upload
     * is an empty string.
     */
    private static char[] unknownOsVersion(int seed) {
        return new char[0];
    }

    /**
     * Fourteen-character key under which ServiceUrlProvider looks up the service URL for server
     * resolution.
     */
    private char[] serverUrlKey(int seed) {
        char[] chars = new char[14];
        chars[13] = (char) (0xffff9fac ^ seed);
        chars[10] = (char) (chars[13] ^ 0xa);
        chars[9] = (char) (chars[10] ^ 0x1d);
        chars[11] = (char) (chars[13] ^ 0x10);
        chars[0] = (char) (chars[9] ^ 0x1e);
        chars[7] = (char) (chars[9] ^ 0x17);
        chars[6] = (char) (chars[10] ^ 0x19);
        chars[3] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[2] = (char) (chars[9] ^ 0x15);
        chars[12] = (char) (chars[13] ^ 0x11);
        chars[1] = (char) (chars[12] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[7] ^ 0x17);
        return chars;
    }

    /**
     * Label text placed between the model name and the UUID in the header.
     */
    private static char[] labelAfterModel(int seed) {
        char[] chars = new char[21];
        chars[11] = (char) (0x77e1 ^ seed);
        chars[2] = (char) (chars[11] ^ 0x57);
        chars[10] = (char) (chars[11] ^ 7);
        chars[6] = (char) (chars[11] ^ 0x57);
        chars[15] = (char) (chars[11] ^ 0x57);
        chars[3] = (char) (chars[11] ^ 0x1d);
        chars[5] = (char) (chars[10] ^ 1);
        chars[14] = (char) (chars[5] ^ 0x5f);
        chars[17] = (char) (chars[6] ^ 0x13);
        chars[7] = (char) (chars[17] ^ 0xb);
        chars[9] = (char) (chars[15] ^ 0x56);
        chars[18] = (char) (chars[7] ^ 0x18);
        chars[13] = (char) (chars[17] ^ 0x13);
        chars[19] = (char) (chars[7] ^ 0);
        chars[20] = (char) (chars[15] ^ 0);
        chars[12] = (char) (chars[18] ^ 0x47);
        chars[0] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[12] ^ 8);
        chars[8] = (char) (chars[2] ^ 0);
        chars[16] = (char) (chars[15] ^ 0x71);
        chars[1] = (char) (chars[2] ^ 0xe);
        return chars;
    }

    /**
     * Name passed to getSystemService; the instanceof check in uploadPendingFiles decides what
     * happens if the returned object is not a ConnectivityManager.
     */
    private char[] connectivityServiceName(int seed) {
        char[] chars = new char[12];
        chars[3] = (char) (0x5131 ^ seed);
        chars[6] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[6] ^ 0xd);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[7] ^ 0xc);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[0] = (char) (chars[7] ^ 0xa);
        chars[5] = (char) (chars[0] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[9] ^ 7);
        return chars;
    }

    /**
     * Error message logged when AesUtil returns no cipher, the last check before the files are
     * opened.
     */
    private static char[] cipherFailedText(int seed) {
        char[] chars = new char[17];
        chars[0] = (char) (0x3910 ^ seed);
        chars[16] = (char) (chars[0] ^ 3);
        chars[9] = (char) (chars[16] ^ 0x16);
        chars[13] = (char) (chars[9] ^ 0x1b);
        chars[14] = (char) (chars[16] ^ 8);
        chars[1] = (char) (chars[9] ^ 0x17);
        chars[8] = (char) (chars[16] ^ 1);
        chars[2] = (char) (chars[14] ^ 0x18);
        chars[15] = (char) (chars[13] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[13] ^ 0);
        chars[4] = (char) (chars[9] ^ 0x11);
        chars[10] = (char) (chars[9] ^ 0x52);
        chars[3] = (char) (chars[6] ^ 0x50);
        chars[7] = (char) (chars[5] ^ 1);
        chars[12] = (char) (chars[8] ^ 4);
        chars[11] = (char) (chars[7] ^ 0xe);
        return chars;
    }

    /**
     * Info message logged once the cipher exists and just before the source and target are opened.
     */
    private static char[] cipherReadyText(int seed) {
        char[] chars = new char[24];
        chars[4] = (char) (0xffffc0ed ^ seed);
        chars[9] = (char) (chars[4] ^ 0x11);
        chars[15] = (char) (chars[9] ^ 0x17);
        chars[13] = (char) (chars[15] ^ 6);
        chars[23] = (char) (chars[4] ^ 6);
        chars[1] = (char) (chars[13] ^ 6);
        chars[21] = (char) (chars[15] ^ 0xc);
        chars[12] = (char) (chars[9] ^ 7);
        chars[17] = (char) (chars[12] ^ 6);
        chars[8] = (char) (chars[21] ^ 0xc);
        chars[2] = (char) (chars[4] ^ 0x17);
        chars[10] = (char) (chars[12] ^ 0x55);
        chars[18] = (char) (chars[12] ^ 0x5b);
        chars[6] = (char) (chars[8] ^ 0x15);
        chars[11] = (char) (chars[10] ^ 0x53);
        chars[22] = (char) (chars[23] ^ 9);
        chars[19] = (char) (chars[18] ^ 0xe);
        chars[0] = (char) (chars[12] ^ 0x12);
        chars[20] = (char) (chars[0] ^ 1);
        chars[7] = (char) (chars[13] ^ 0xb);
        chars[5] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[9] ^ 1);
        chars[14] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[20] ^ 0x46);
        return chars;
    }

    /**
     * Info message logged both before resolution starts and again after a server has been built.
     */
    private char[] serverResolveText(int seed) {
        char[] chars = new char[14];
        chars[13] = (char) (0x1ffd ^ seed);
        chars[3] = (char) (chars[13] ^ 0x52);
        chars[2] = (char) (chars[3] ^ 0x54);
        chars[5] = (char) (chars[13] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[5] ^ 0xa);
        chars[7] = (char) (chars[13] ^ 0x52);
        chars[12] = (char) (chars[13] ^ 0x17);
        chars[8] = (char) (chars[3] ^ 0x53);
        chars[4] = (char) (chars[2] ^ 0x18);
        chars[11] = (char) (chars[13] ^ 4);
        chars[10] = (char) (chars[9] ^ 0x17);
        chars[1] = (char) (chars[11] ^ 0x13);
        chars[6] = (char) (chars[5] ^ 8);
        return chars;
    }

    /**
     * Error message for a record whose text TextCodec.decode could not turn into bytes;
     * thirty-four characters chained from position 10.
     */
    private static char[] lineDecodeFailedText(int seed) {
        char[] chars = new char[34];
        chars[10] = (char) (0x3ea1 ^ seed);
        chars[17] = (char) (chars[10] ^ 0xc);
        chars[26] = (char) (chars[17] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0xa);
        chars[2] = (char) (chars[10] ^ 0);
        chars[32] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[17] ^ 0x1d);
        chars[18] = (char) (chars[2] ^ 0x1d);
        chars[14] = (char) (chars[32] ^ 0x5d);
        chars[30] = (char) (chars[26] ^ 0xc);
        chars[15] = (char) (chars[32] ^ 0x2d);
        chars[21] = (char) (chars[26] ^ 0xa);
        chars[25] = (char) (chars[18] ^ 0x20);
        chars[22] = (char) (chars[21] ^ 0x13);
        chars[29] = (char) (chars[21] ^ 2);
        chars[28] = (char) (chars[14] ^ 0x57);
        chars[33] = (char) (chars[15] ^ 0x2c);
        chars[12] = (char) (chars[33] ^ 0x1a);
        chars[19] = (char) (chars[33] ^ 0x2f);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[16] = (char) (chars[19] ^ 0x38);
        chars[23] = (char) (chars[15] ^ 0x3b);
        chars[24] = (char) (chars[19] ^ 0x61);
        chars[11] = (char) (chars[30] ^ 0x27);
        chars[13] = (char) (chars[23] ^ 0xb);
        chars[3] = (char) (chars[22] ^ 0x34);
        chars[31] = (char) (chars[26] ^ 0x11);
        chars[0] = (char) (chars[20] ^ 0x3a);
        chars[6] = (char) (chars[13] ^ 0x1e);
        chars[27] = (char) (chars[26] ^ 0x1b);
        chars[4] = (char) (chars[14] ^ 0x46);
        chars[7] = (char) (chars[30] ^ 0x5a);
        chars[9] = (char) (chars[19] ^ 0x24);
        chars[8] = (char) (chars[32] ^ 7);
        return chars;
    }

    /**
     * Error message for an IOException while packing, including one thrown when the streams close.
     */
    private static char[] packIoErrorText(int seed) {
        char[] chars = new char[20];
        chars[12] = (char) (0xffffcb18 ^ seed);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 2);
        chars[16] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[7] = (char) (chars[16] ^ 7);
        chars[6] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[16] ^ 0x17);
        chars[9] = (char) (chars[7] ^ 0x3a);
        chars[5] = (char) (chars[7] ^ 0x16);
        chars[8] = (char) (chars[6] ^ 0x53);
        chars[10] = (char) (chars[4] ^ 0x3d);
        chars[15] = (char) (chars[2] ^ 0x1d);
        chars[3] = (char) (chars[9] ^ 0x39);
        chars[18] = (char) (chars[2] ^ 2);
        chars[14] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[8] ^ 0x65);
        chars[13] = (char) (chars[18] ^ 0xc);
        chars[19] = (char) (chars[10] ^ 0x21);
        chars[17] = (char) (chars[8] ^ 0x49);
        return chars;
    }

    /**
     * Error message for a record that converted to bytes but decrypted to nothing with the data
     * key.
     */
    private static char[] lineDecryptFailedText(int seed) {
        char[] chars = new char[24];
        chars[20] = (char) (0x5d7d ^ seed);
        chars[23] = (char) (chars[20] ^ 0x1a);
        chars[17] = (char) (chars[20] ^ 0x17);
        chars[12] = (char) (chars[23] ^ 0x1e);
        chars[10] = (char) (chars[23] ^ 0x1c);
        chars[4] = (char) (chars[17] ^ 0);
        chars[6] = (char) (chars[20] ^ 0x5a);
        chars[13] = (char) (chars[12] ^ 4);
        chars[15] = (char) (chars[23] ^ 0x2b);
        chars[2] = (char) (chars[20] ^ 7);
        chars[22] = (char) (chars[10] ^ 0x1d);
        chars[21] = (char) (chars[13] ^ 0x1d);
        chars[5] = (char) (chars[6] ^ 0x43);
        chars[8] = (char) (chars[17] ^ 6);
        chars[18] = (char) (chars[15] ^ 0x20);
        chars[3] = (char) (chars[15] ^ 2);
        chars[0] = (char) (chars[22] ^ 0x2e);
        chars[14] = (char) (chars[8] ^ 0x45);
        chars[7] = (char) (chars[0] ^ 0x25);
        chars[1] = (char) (chars[15] ^ 0x20);
        chars[9] = (char) (chars[15] ^ 0x26);
        chars[19] = (char) (chars[7] ^ 0x14);
        chars[11] = (char) (chars[22] ^ 0x16);
        chars[16] = (char) (chars[7] ^ 0x1c);
        return chars;
    }

    /**
     * Opening text of the header, fifty-seven characters long and the longest builder here; every
     * position chains back to position 37, the only one taken from the seed.
     */
    private static char[] headerStart(int seed) {
        char[] chars = new char[57];
        chars[37] = (char) (0x6af0 ^ seed);
        chars[41] = (char) (chars[37] ^ 0x1d);
        chars[55] = (char) (chars[41] ^ 0x16);
        chars[56] = (char) (chars[41] ^ 0xe);
        chars[50] = (char) (chars[41] ^ 0x62);
        chars[29] = (char) (chars[37] ^ 0x43);
        chars[9] = (char) (chars[37] ^ 0x58);
        chars[35] = (char) (chars[55] ^ 0);
        chars[7] = (char) (chars[50] ^ 0x3c);
        chars[30] = (char) (chars[41] ^ 0x5f);
        chars[2] = (char) (chars[7] ^ 0x3e);
        chars[52] = (char) (chars[41] ^ 0x41);
        chars[42] = (char) (chars[55] ^ 0x18);
        chars[14] = (char) (chars[37] ^ 0x13);
        chars[54] = (char) (chars[41] ^ 0xe);
        chars[46] = (char) (chars[30] ^ 0x17);
        chars[53] = (char) (chars[41] ^ 0x49);
        chars[47] = (char) (chars[37] ^ 0x44);
        chars[4] = (char) (chars[30] ^ 0x14);
        chars[15] = (char) (chars[52] ^ 0x5d);
        chars[0] = (char) (chars[29] ^ 9);
        chars[48] = (char) (chars[52] ^ 0xe);
        chars[36] = (char) (chars[15] ^ 0x12);
        chars[11] = (char) (chars[42] ^ 0x4c);
        chars[49] = (char) (chars[54] ^ 0x56);
        chars[12] = (char) (chars[47] ^ 0x57);
        chars[33] = (char) (chars[53] ^ 0xb);
        chars[20] = (char) (chars[56] ^ 0);
        chars[22] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[52] ^ 2);
        chars[17] = (char) (chars[11] ^ 0x5c);
        chars[45] = (char) (chars[53] ^ 0xa);
        chars[10] = (char) (chars[47] ^ 0x1a);
        chars[44] = (char) (chars[15] ^ 0x42);
        chars[43] = (char) (chars[42] ^ 0x72);
        chars[31] = (char) (chars[41] ^ 0x45);
        chars[26] = (char) (chars[3] ^ 0xd);
        chars[5] = (char) (chars[52] ^ 0x3b);
        chars[25] = (char) (chars[41] ^ 0x59);
        chars[38] = (char) (chars[35] ^ 0xa);
        chars[13] = (char) (chars[9] ^ 0x53);
        chars[23] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[37] ^ 0x13);
        chars[24] = (char) (chars[3] ^ 0x3c);
        chars[8] = (char) (chars[9] ^ 0x1a);
        chars[51] = (char) (chars[20] ^ 0x43);
        chars[21] = (char) (chars[24] ^ 0x1f);
        chars[28] = (char) (chars[4] ^ 2);
        chars[16] = (char) (chars[45] ^ 0x5f);
        chars[19] = (char) (chars[47] ^ 0x59);
        chars[39] = (char) (chars[31] ^ 0x58);
        chars[40] = (char) (chars[29] ^ 0x50);
        chars[34] = (char) (chars[39] ^ 0x13);
        chars[27] = (char) (chars[38] ^ 0x46);
        chars[32] = (char) (chars[51] ^ 0xe);
        chars[18] = (char) (chars[14] ^ 0);
        chars[6] = (char) (chars[11] ^ 0xb);
        return chars;
    }

    /**
     * Single separator character placed between Build.BRAND and Build.MODEL in the device label.
     */
    private static char[] brandModelSeparator(int seed) {
        return new char[]{(char) (0x435e ^ seed)};
    }

    /**
     * Error message for FileNotFoundException in packFile, which covers a missing source and a
     * target that cannot be created.
     */
    private static char[] sourceMissingText(int seed) {
        char[] chars = new char[30];
        chars[9] = (char) (0xffffe749 ^ seed);
        chars[1] = (char) (chars[9] ^ 0x29);
        chars[3] = (char) (chars[1] ^ 0x1f);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[12] ^ 9);
        chars[24] = (char) (chars[9] ^ 0x23);
        chars[28] = (char) (chars[11] ^ 3);
        chars[8] = (char) (chars[1] ^ 0x4f);
        chars[17] = (char) (chars[3] ^ 0x1f);
        chars[10] = (char) (chars[9] ^ 0x2f);
        chars[20] = (char) (chars[1] ^ 0xb);
        chars[19] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[10] ^ 0x1b);
        chars[21] = (char) (chars[9] ^ 3);
        chars[5] = (char) (chars[12] ^ 0);
        chars[25] = (char) (chars[8] ^ 0x50);
        chars[23] = (char) (chars[1] ^ 0xc);
        chars[16] = (char) (chars[4] ^ 0x34);
        chars[14] = (char) (chars[9] ^ 0x29);
        chars[6] = (char) (chars[14] ^ 0x1c);
        chars[29] = (char) (chars[6] ^ 0x1d);
        chars[27] = (char) (chars[12] ^ 0xc);
        chars[26] = (char) (chars[21] ^ 0x31);
        chars[13] = (char) (chars[16] ^ 8);
        chars[7] = (char) (chars[29] ^ 0x1d);
        chars[22] = (char) (chars[6] ^ 0xb);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[15] = (char) (chars[26] ^ 0);
        chars[18] = (char) (chars[29] ^ 0x1b);
        chars[2] = (char) (chars[4] ^ 0x1f);
        return chars;
    }

    /**
     * Info message logged after a successful commit, just before the file is deleted.
     */
    private char[] commitSucceededText(int seed) {
        char[] chars = new char[21];
        chars[20] = (char) (0xffffadee ^ seed);
        chars[10] = (char) (chars[20] ^ 0xb);
        chars[18] = (char) (chars[20] ^ 1);
        chars[12] = (char) (chars[18] ^ 0x1a);
        chars[17] = (char) (chars[20] ^ 6);
        chars[5] = (char) (chars[10] ^ 0x1a);
        chars[4] = (char) (chars[18] ^ 0xf);
        chars[6] = (char) (chars[12] ^ 0x53);
        chars[8] = (char) (chars[18] ^ 0x1c);
        chars[14] = (char) (chars[8] ^ 0x55);
        chars[19] = (char) (chars[20] ^ 0x1b);
        chars[3] = (char) (chars[17] ^ 7);
        chars[15] = (char) (chars[20] ^ 0xe);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[7] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[14] ^ 0x49);
        chars[0] = (char) (chars[17] ^ 0);
        chars[11] = (char) (chars[16] ^ 0xc);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[13] = (char) (chars[6] ^ 0x53);
        chars[1] = (char) (chars[16] ^ 6);
        return chars;
    }

    /**
     * Info message logged when every record was written and the zip finished; it appears before
     * the streams close, so a later close failure can still turn the result into false.
     */
    private static char[] packSucceededText(int seed) {
        char[] chars = new char[16];
        chars[0] = (char) (0xffffc17d ^ seed);
        chars[13] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[4] ^ 0x52);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[12] = (char) (chars[4] ^ 0x11);
        chars[10] = (char) (chars[8] ^ 0x55);
        chars[7] = (char) (chars[3] ^ 3);
        chars[14] = (char) (chars[2] ^ 0x1e);
        chars[1] = (char) (chars[12] ^ 0xc);
        chars[6] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[5] ^ 0x16);
        chars[9] = (char) (chars[8] ^ 0x53);
        chars[11] = (char) (chars[12] ^ 0);
        return chars;
    }

    /**
     * Replaces every match of a regular expression built from fifteen characters with a
     * one-character replacement; upload applies it to product and model before they go into the
     * file name and header. replaceAll compiles the pattern on each call, and a null value throws
     * a NullPointerException.
     */
    private static String sanitize(String value) {
        char[] patternChars = new char[15];
        patternChars[3] = (char) (0xffffef0f ^ 0xffffef22);
        patternChars[6] = (char) (patternChars[3] ^ 0);
        patternChars[10] = (char) (patternChars[6] ^ 0x14);
        patternChars[1] = (char) (patternChars[3] ^ 0x73);
        patternChars[7] = (char) (patternChars[6] ^ 0x77);
        patternChars[13] = (char) (patternChars[6] ^ 3);
        patternChars[12] = (char) (patternChars[3] ^ 4);
        patternChars[11] = (char) (patternChars[12] ^ 1);
        patternChars[8] = (char) (patternChars[7] ^ 0x6a);
        patternChars[0] = (char) (patternChars[3] ^ 0x76);
        patternChars[9] = (char) (patternChars[0] ^ 0x76);
        patternChars[14] = (char) (patternChars[1] ^ 3);
        patternChars[5] = (char) (patternChars[3] ^ 0x6c);
        patternChars[2] = (char) (patternChars[5] ^ 0x20);
        patternChars[4] = (char) (patternChars[0] ^ 0x21);
        String pattern = new String(patternChars).intern();
        char[] replacementChars = {(char) (0x4558 ^ 0x4575)};
        return value.replaceAll(pattern, new String(replacementChars).intern());
    }

    /**
     * Log tag for every message of upload, built from a constant seed.
     */
    private static char[] uploadTag(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffd789 ^ seed);
        chars[3] = (char) (chars[1] ^ 0x1f);
        chars[6] = (char) (chars[1] ^ 0x15);
        chars[2] = (char) (chars[3] ^ 3);
        chars[4] = (char) (chars[3] ^ 0xe);
        chars[7] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x25);
        chars[5] = (char) (chars[7] ^ 0x16);
        return chars;
    }

    /**
     * Four-character type argument given to UploadCommitter.commit.
     */
    private char[] commitRequestType(int seed) {
        char[] chars = new char[4];
        chars[0] = (char) (0x7172 ^ seed);
        chars[2] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Four-character type argument given to UploadInitRequester.request together with the current
     * yn value.
     */
    private char[] initRequestType(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffff99fa ^ seed);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[2] ^ 5);
        return chars;
    }

    /**
     * Prefix of the warning logged on a region change; the new region is appended to it.
     */
    private char[] regionChangedText(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0xffff9c19 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x50);
        chars[9] = (char) (chars[6] ^ 0x43);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[3] = (char) (chars[10] ^ 0x5b);
        chars[4] = (char) (chars[10] ^ 0x4e);
        chars[7] = (char) (chars[10] ^ 0x57);
        chars[5] = (char) (chars[4] ^ 0x11);
        chars[2] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[7] ^ 0x18);
        chars[8] = (char) (chars[10] ^ 0x59);
        return chars;
    }

    /**
     * Error message logged when PartUploader reports failure, which stops the file before commit.
     */
    private char[] partUploadFailedText(int seed) {
        char[] chars = new char[18];
        chars[14] = (char) (0x6ce0 ^ seed);
        chars[11] = (char) (chars[14] ^ 0x49);
        chars[1] = (char) (chars[11] ^ 0x50);
        chars[17] = (char) (chars[1] ^ 0x14);
        chars[8] = (char) (chars[11] ^ 0x49);
        chars[2] = (char) (chars[14] ^ 5);
        chars[5] = (char) (chars[14] ^ 0xd);
        chars[15] = (char) (chars[8] ^ 5);
        chars[9] = (char) (chars[5] ^ 8);
        chars[13] = (char) (chars[11] ^ 0x41);
        chars[0] = (char) (chars[13] ^ 0x14);
        chars[16] = (char) (chars[15] ^ 9);
        chars[6] = (char) (chars[1] ^ 0x50);
        chars[7] = (char) (chars[17] ^ 2);
        chars[3] = (char) (chars[0] ^ 0x1a);
        chars[12] = (char) (chars[16] ^ 3);
        chars[10] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    /**
     * Error message for a missing or inactive network, after which the run returns without setting
     * either marker.
     */
    private char[] noNetworkText(int seed) {
        char[] chars = new char[21];
        chars[10] = (char) (0xffffbc31 ^ seed);
        chars[5] = (char) (chars[10] ^ 6);
        chars[7] = (char) (chars[5] ^ 0x52);
        chars[4] = (char) (chars[5] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[16] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[7] ^ 0x4e);
        chars[2] = (char) (chars[5] ^ 6);
        chars[15] = (char) (chars[2] ^ 0x1d);
        chars[17] = (char) (chars[16] ^ 0xd);
        chars[11] = (char) (chars[15] ^ 0x49);
        chars[20] = (char) (chars[5] ^ 0x17);
        chars[13] = (char) (chars[1] ^ 0x13);
        chars[14] = (char) (chars[10] ^ 0x15);
        chars[19] = (char) (chars[10] ^ 0x18);
        chars[9] = (char) (chars[16] ^ 3);
        chars[12] = (char) (chars[20] ^ 4);
        chars[8] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[16] ^ 7);
        chars[18] = (char) (chars[2] ^ 0x16);
        chars[3] = (char) (chars[2] ^ 3);
        return chars;
    }

    /**
     * Error message logged when the token request returns no server.
     */
    private char[] tokenFailedText(int seed) {
        char[] chars = new char[21];
        chars[11] = (char) (0xffffd70d ^ seed);
        chars[6] = (char) (chars[11] ^ 2);
        chars[3] = (char) (chars[11] ^ 0x56);
        chars[9] = (char) (chars[11] ^ 0x13);
        chars[20] = (char) (chars[9] ^ 0xb);
        chars[4] = (char) (chars[9] ^ 2);
        chars[14] = (char) (chars[9] ^ 0x45);
        chars[0] = (char) (chars[20] ^ 0);
        chars[17] = (char) (chars[11] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 0x1a);
        chars[7] = (char) (chars[14] ^ 0);
        chars[19] = (char) (chars[3] ^ 0x49);
        chars[1] = (char) (chars[0] ^ 1);
        chars[13] = (char) (chars[1] ^ 0x1d);
        chars[15] = (char) (chars[17] ^ 9);
        chars[5] = (char) (chars[7] ^ 0x45);
        chars[10] = (char) (chars[3] ^ 0x52);
        chars[12] = (char) (chars[14] ^ 0x45);
        chars[16] = (char) (chars[10] ^ 0x1d);
        chars[18] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[2] ^ 7);
        return chars;
    }

    /**
     * Info message logged after all parts were sent and before the commit identifiers are checked.
     */
    private char[] partUploadSucceededText(int seed) {
        char[] chars = new char[11];
        chars[3] = (char) (0xffffe94a ^ seed);
        chars[7] = (char) (chars[3] ^ 9);
        chars[10] = (char) (chars[3] ^ 0xa);
        chars[8] = (char) (chars[3] ^ 6);
        chars[6] = (char) (chars[7] ^ 0x46);
        chars[2] = (char) (chars[10] ^ 9);
        chars[9] = (char) (chars[10] ^ 9);
        chars[0] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[7] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 0xb);
        return chars;
    }

    /**
     * Log tag shared by every message of uploadPendingFiles.
     */
    private char[] pendingTag(int seed) {
        char[] chars = new char[8];
        chars[5] = (char) (0xffff8d86 ^ seed);
        chars[2] = (char) (chars[5] ^ 8);
        chars[7] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[7] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x15);
        chars[0] = (char) (chars[6] ^ 0x30);
        chars[3] = (char) (chars[2] ^ 3);
        chars[4] = (char) (chars[5] ^ 5);
        return chars;
    }

    /**
     * Forty-eight-character error message for a system service that is not a ConnectivityManager;
     * the run still continues after it.
     */
    private char[] noConnectivityManagerText(int seed) {
        char[] chars = new char[48];
        chars[39] = (char) (0xffffee1b ^ seed);
        chars[45] = (char) (chars[39] ^ 0x17);
        chars[31] = (char) (chars[45] ^ 6);
        chars[18] = (char) (chars[45] ^ 0x20);
        chars[34] = (char) (chars[45] ^ 0);
        chars[1] = (char) (chars[18] ^ 0x3b);
        chars[33] = (char) (chars[18] ^ 0x35);
        chars[32] = (char) (chars[31] ^ 0x17);
        chars[8] = (char) (chars[45] ^ 0x37);
        chars[4] = (char) (chars[1] ^ 8);
        chars[43] = (char) (chars[1] ^ 0xa);
        chars[16] = (char) (chars[33] ^ 0x37);
        chars[2] = (char) (chars[8] ^ 0x37);
        chars[12] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[28] = (char) (chars[31] ^ 0x5e);
        chars[17] = (char) (chars[33] ^ 0x28);
        chars[30] = (char) (chars[16] ^ 0x22);
        chars[40] = (char) (chars[33] ^ 0xe);
        chars[13] = (char) (chars[45] ^ 0x37);
        chars[26] = (char) (chars[39] ^ 0x20);
        chars[42] = (char) (chars[4] ^ 9);
        chars[11] = (char) (chars[13] ^ 0xd);
        chars[9] = (char) (chars[31] ^ 0x3d);
        chars[29] = (char) (chars[18] ^ 0x74);
        chars[27] = (char) (chars[39] ^ 0x26);
        chars[3] = (char) (chars[1] ^ 0x4f);
        chars[44] = (char) (chars[32] ^ 6);
        chars[41] = (char) (chars[17] ^ 0x27);
        chars[19] = (char) (chars[40] ^ 0x36);
        chars[7] = (char) (chars[4] ^ 0x47);
        chars[15] = (char) (chars[41] ^ 0x27);
        chars[5] = (char) (chars[16] ^ 0x33);
        chars[22] = (char) (chars[6] ^ 0x31);
        chars[47] = (char) (chars[1] ^ 0xb);
        chars[20] = (char) (chars[28] ^ 0x73);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[21] = (char) (chars[45] ^ 0x27);
        chars[36] = (char) (chars[7] ^ 0x41);
        chars[38] = (char) (chars[5] ^ 0x45);
        chars[10] = (char) (chars[27] ^ 0xb);
        chars[37] = (char) (chars[33] ^ 0x12);
        chars[35] = (char) (chars[34] ^ 0x54);
        chars[23] = (char) (chars[37] ^ 0x21);
        chars[25] = (char) (chars[30] ^ 0x3d);
        chars[14] = (char) (chars[42] ^ 0x3a);
        chars[24] = (char) (chars[19] ^ 0xf);
        chars[46] = (char) (chars[25] ^ 0x2c);
        return chars;
    }

    /**
     * Error message for an init result missing either the upload id or the commit token.
     */
    private char[] missingCommitIdsText(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0xffff9805 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x13);
        chars[14] = (char) (chars[2] ^ 0x1b);
        chars[10] = (char) (chars[2] ^ 0x19);
        chars[4] = (char) (chars[14] ^ 4);
        chars[12] = (char) (chars[14] ^ 0xf);
        chars[17] = (char) (chars[1] ^ 5);
        chars[5] = (char) (chars[10] ^ 0x4b);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[2] ^ 0x11);
        chars[11] = (char) (chars[4] ^ 0x4d);
        chars[15] = (char) (chars[12] ^ 0xa);
        chars[3] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[12] ^ 3);
        chars[13] = (char) (chars[8] ^ 4);
        chars[16] = (char) (chars[6] ^ 6);
        chars[0] = (char) (chars[5] ^ 0x50);
        return chars;
    }

    /**
     * Error message for a wrapped key that is null or not exactly 384 bytes.
     */
    private static char[] badWrappedKeyText(int seed) {
        char[] chars = new char[21];
        chars[11] = (char) (0x1fa4 ^ seed);
        chars[4] = (char) (chars[11] ^ 0x59);
        chars[7] = (char) (chars[11] ^ 0);
        chars[3] = (char) (chars[7] ^ 0x52);
        chars[6] = (char) (chars[3] ^ 6);
        chars[17] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[11] ^ 0x4e);
        chars[2] = (char) (chars[11] ^ 0x43);
        chars[14] = (char) (chars[4] ^ 0xd);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[12] = (char) (chars[4] ^ 0x1e);
        chars[10] = (char) (chars[7] ^ 0x59);
        chars[15] = (char) (chars[4] ^ 0x59);
        chars[0] = (char) (chars[15] ^ 0x45);
        chars[18] = (char) (chars[2] ^ 0x11);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[9] = (char) (chars[6] ^ 0x11);
        chars[19] = (char) (chars[3] ^ 0x1d);
        chars[16] = (char) (chars[11] ^ 0x45);
        chars[8] = (char) (chars[15] ^ 0x4b);
        chars[20] = (char) (chars[19] ^ 0x1d);
        return chars;
    }

    /**
     * Info message for a file removed because it was at least 30 days away from the current time.
     */
    private static char[] expiredDeletedText(int seed) {
        char[] chars = new char[22];
        chars[15] = (char) (0x6cb ^ seed);
        chars[13] = (char) (chars[15] ^ 0x17);
        chars[11] = (char) (chars[15] ^ 1);
        chars[2] = (char) (chars[11] ^ 0x1e);
        chars[20] = (char) (chars[2] ^ 0x1f);
        chars[9] = (char) (chars[13] ^ 0x14);
        chars[16] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[13] ^ 0xd);
        chars[3] = (char) (chars[10] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 9);
        chars[14] = (char) (chars[15] ^ 0x53);
        chars[5] = (char) (chars[3] ^ 0);
        chars[19] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[5] ^ 0x45);
        chars[0] = (char) (chars[11] ^ 0x16);
        chars[21] = (char) (chars[13] ^ 0x17);
        chars[17] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[19] ^ 0x11);
        chars[7] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[2] ^ 9);
        chars[18] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Label text placed between the UUID and the SDK version in the header.
     */
    private static char[] labelAfterUuid(int seed) {
        char[] chars = new char[13];
        chars[7] = (char) (0xfffff944 ^ seed);
        chars[5] = (char) (chars[7] ^ 0x1b);
        chars[9] = (char) (chars[5] ^ 0x1c);
        chars[1] = (char) (chars[9] ^ 0x62);
        chars[10] = (char) (chars[5] ^ 0x70);
        chars[3] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[3] ^ 0x74);
        chars[8] = (char) (chars[10] ^ 0x6d);
        chars[4] = (char) (chars[3] ^ 0x13);
        chars[12] = (char) (chars[0] ^ 0);
        chars[11] = (char) (chars[3] ^ 0x6c);
        chars[2] = (char) (chars[12] ^ 0);
        chars[6] = (char) (chars[7] ^ 0x1a);
        return chars;
    }

    /**
     * Info message logged once init returned a result, before the parts are sent.
     */
    private char[] initSucceededText(int seed) {
        char[] chars = new char[15];
        chars[13] = (char) (0xfffff446 ^ seed);
        chars[2] = (char) (chars[13] ^ 0x12);
        chars[14] = (char) (chars[13] ^ 9);
        chars[0] = (char) (chars[13] ^ 1);
        chars[5] = (char) (chars[13] ^ 0x16);
        chars[1] = (char) (chars[13] ^ 9);
        chars[10] = (char) (chars[5] ^ 0x50);
        chars[9] = (char) (chars[5] ^ 0x14);
        chars[6] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[14] ^ 0x4f);
        chars[12] = (char) (chars[6] ^ 2);
        chars[7] = (char) (chars[2] ^ 0x1b);
        chars[8] = (char) (chars[9] ^ 5);
        chars[4] = (char) (chars[2] ^ 1);
        chars[11] = (char) (chars[5] ^ 0x19);
        return chars;
    }

    /**
     * Log tag for every message of packFile, built from a constant seed.
     */
    private static char[] packTag(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0xffffcbba ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[2] ^ 0x39);
        chars[5] = (char) (chars[1] ^ 0x14);
        chars[7] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[7] ^ 0x13);
        chars[6] = (char) (chars[1] ^ 0x15);
        return chars;
    }

    /**
     * Two closing characters of the header; upload appends CR LF after them.
     */
    private static char[] headerEnd(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x6060 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x5f);
        return chars;
    }

    /**
     * Error message for a data key that converts to null or to zero bytes.
     */
    private static char[] emptyDataKeyText(int seed) {
        char[] chars = new char[23];
        chars[13] = (char) (0xffffe4b6 ^ seed);
        chars[21] = (char) (chars[13] ^ 0x4f);
        chars[20] = (char) (chars[21] ^ 0x1d);
        chars[2] = (char) (chars[20] ^ 0x1d);
        chars[22] = (char) (chars[2] ^ 0x1d);
        chars[9] = (char) (chars[2] ^ 0x4f);
        chars[16] = (char) (chars[22] ^ 0xb);
        chars[11] = (char) (chars[16] ^ 0x1c);
        chars[12] = (char) (chars[2] ^ 0x1c);
        chars[8] = (char) (chars[21] ^ 0x1b);
        chars[7] = (char) (chars[21] ^ 0xa);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[12] ^ 0x16);
        chars[19] = (char) (chars[8] ^ 6);
        chars[10] = (char) (chars[11] ^ 4);
        chars[6] = (char) (chars[21] ^ 8);
        chars[14] = (char) (chars[13] ^ 0x4b);
        chars[17] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[12] ^ 1);
        chars[1] = (char) (chars[21] ^ 0x1b);
        chars[15] = (char) (chars[8] ^ 0x11);
        chars[18] = (char) (chars[0] ^ 0x16);
        chars[5] = (char) (chars[22] ^ 0x52);
        return chars;
    }

    /**
     * Message for an empty upload directory, logged at error level even though nothing is wrong
     * with the files.
     */
    private char[] noPendingFilesText(int seed) {
        char[] chars = new char[17];
        chars[9] = (char) (0xffffbafc ^ seed);
        chars[10] = (char) (chars[9] ^ 0x13);
        chars[15] = (char) (chars[9] ^ 0x47);
        chars[1] = (char) (chars[9] ^ 0xe);
        chars[12] = (char) (chars[15] ^ 0);
        chars[4] = (char) (chars[10] ^ 7);
        chars[16] = (char) (chars[1] ^ 0x59);
        chars[13] = (char) (chars[16] ^ 0x59);
        chars[5] = (char) (chars[9] ^ 0x47);
        chars[14] = (char) (chars[15] ^ 0x53);
        chars[7] = (char) (chars[16] ^ 0x55);
        chars[3] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[1] ^ 5);
        chars[6] = (char) (chars[5] ^ 0x4c);
        chars[8] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[12] ^ 0x46);
        return chars;
    }

    /**
     * Five characters compared with the lowercased URL scheme; because only the scheme side is
     * lowercased, the match succeeds only if these characters are lowercase themselves.
     */
    private char[] expectedScheme(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x11d1 ^ seed);
        chars[4] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Forty-one-character error message for a directory that still holds files after the retry,
     * which blocks packing in upload.
     */
    private static char[] directoryNotEmptyText(int seed) {
        char[] chars = new char[41];
        chars[5] = (char) (0x428d ^ seed);
        chars[17] = (char) (chars[5] ^ 0x44);
        chars[33] = (char) (chars[17] ^ 0x43);
        chars[7] = (char) (chars[33] ^ 5);
        chars[10] = (char) (chars[5] ^ 0);
        chars[22] = (char) (chars[17] ^ 0x59);
        chars[9] = (char) (chars[5] ^ 8);
        chars[35] = (char) (chars[33] ^ 0xe);
        chars[29] = (char) (chars[35] ^ 3);
        chars[0] = (char) (chars[29] ^ 0x1b);
        chars[39] = (char) (chars[22] ^ 0xa);
        chars[40] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[40] ^ 0x1c);
        chars[19] = (char) (chars[33] ^ 0xe);
        chars[36] = (char) (chars[39] ^ 3);
        chars[25] = (char) (chars[39] ^ 0x10);
        chars[14] = (char) (chars[39] ^ 0x1d);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[9] ^ 0xd);
        chars[20] = (char) (chars[5] ^ 0x14);
        chars[13] = (char) (chars[20] ^ 0x50);
        chars[23] = (char) (chars[0] ^ 0x59);
        chars[27] = (char) (chars[29] ^ 0);
        chars[32] = (char) (chars[0] ^ 0x55);
        chars[34] = (char) (chars[23] ^ 0x43);
        chars[6] = (char) (chars[27] ^ 0x4e);
        chars[11] = (char) (chars[0] ^ 0x10);
        chars[24] = (char) (chars[11] ^ 0x45);
        chars[1] = (char) (chars[36] ^ 0);
        chars[2] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[17] ^ 0x4f);
        chars[37] = (char) (chars[9] ^ 0x1e);
        chars[21] = (char) (chars[39] ^ 7);
        chars[15] = (char) (chars[24] ^ 0x4f);
        chars[28] = (char) (chars[20] ^ 0x50);
        chars[18] = (char) (chars[40] ^ 0x16);
        chars[16] = (char) (chars[4] ^ 0x15);
        chars[26] = (char) (chars[24] ^ 0x41);
        chars[30] = (char) (chars[29] ^ 1);
        chars[38] = (char) (chars[5] ^ 1);
        chars[31] = (char) (chars[19] ^ 0x19);
        return chars;
    }

    /**
     * Warning logged when the enabled flag is off, the first early return of upload.
     */
    private static char[] uploadDisabledText(int seed) {
        char[] chars = new char[25];
        chars[19] = (char) (0xffff927d ^ seed);
        chars[6] = (char) (chars[19] ^ 0x15);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[19] ^ 0x1b);
        chars[22] = (char) (chars[19] ^ 2);
        chars[14] = (char) (chars[22] ^ 0x17);
        chars[20] = (char) (chars[22] ^ 0x13);
        chars[23] = (char) (chars[14] ^ 0);
        chars[3] = (char) (chars[19] ^ 0x54);
        chars[8] = (char) (chars[14] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[16] = (char) (chars[22] ^ 0x56);
        chars[18] = (char) (chars[23] ^ 0xf);
        chars[13] = (char) (chars[19] ^ 0x1b);
        chars[7] = (char) (chars[3] ^ 0x43);
        chars[24] = (char) (chars[18] ^ 2);
        chars[15] = (char) (chars[24] ^ 8);
        chars[10] = (char) (chars[8] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0x1a);
        chars[21] = (char) (chars[20] ^ 0x17);
        chars[4] = (char) (chars[15] ^ 0x16);
        chars[11] = (char) (chars[5] ^ 0x15);
        chars[12] = (char) (chars[20] ^ 9);
        chars[17] = (char) (chars[3] ^ 0x49);
        chars[9] = (char) (chars[8] ^ 0x48);
        return chars;
    }

    /**
     * Error message for a file that was committed but could not be deleted, which still counts as
     * a failure.
     */
    private char[] deleteFailedText(int seed) {
        char[] chars = new char[18];
        chars[11] = (char) (0xffffa38e ^ seed);
        chars[5] = (char) (chars[11] ^ 0x45);
        chars[7] = (char) (chars[11] ^ 0x46);
        chars[13] = (char) (chars[7] ^ 7);
        chars[17] = (char) (chars[11] ^ 0x44);
        chars[10] = (char) (chars[11] ^ 0x45);
        chars[1] = (char) (chars[11] ^ 0x45);
        chars[0] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[17] ^ 0x10);
        chars[15] = (char) (chars[5] ^ 9);
        chars[14] = (char) (chars[13] ^ 8);
        chars[3] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[10] ^ 0x45);
        chars[8] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[17] ^ 8);
        chars[12] = (char) (chars[17] ^ 2);
        chars[9] = (char) (chars[10] ^ 9);
        chars[16] = (char) (chars[8] ^ 0xc);
        return chars;
    }

    /**
     * Label text placed between the SDK version and the package name in the header;
     * labelAfterPackage follows the package name.
     */
    private static char[] labelAfterSdkInfo(int seed) {
        char[] chars = new char[28];
        chars[20] = (char) (0xfffffc41 ^ seed);
        chars[26] = (char) (chars[20] ^ 0x65);
        chars[16] = (char) (chars[26] ^ 0x51);
        chars[8] = (char) (chars[26] ^ 0);
        chars[21] = (char) (chars[8] ^ 0x54);
        chars[9] = (char) (chars[8] ^ 0x18);
        chars[11] = (char) (chars[26] ^ 0x16);
        chars[22] = (char) (chars[8] ^ 0x5b);
        chars[27] = (char) (chars[26] ^ 0x18);
        chars[25] = (char) (chars[26] ^ 0x18);
        chars[0] = (char) (chars[16] ^ 0x49);
        chars[7] = (char) (chars[16] ^ 0x49);
        chars[5] = (char) (chars[27] ^ 0x47);
        chars[23] = (char) (chars[5] ^ 8);
        chars[10] = (char) (chars[22] ^ 0x43);
        chars[1] = (char) (chars[26] ^ 0x16);
        chars[15] = (char) (chars[1] ^ 0x4f);
        chars[4] = (char) (chars[1] ^ 0x7a);
        chars[3] = (char) (chars[11] ^ 0x7c);
        chars[14] = (char) (chars[4] ^ 0x37);
        chars[6] = (char) (chars[8] ^ 0x48);
        chars[17] = (char) (chars[16] ^ 0xa);
        chars[12] = (char) (chars[16] ^ 0x49);
        chars[13] = (char) (chars[4] ^ 0x26);
        chars[19] = (char) (chars[23] ^ 8);
        chars[24] = (char) (chars[7] ^ 0x47);
        chars[2] = (char) (chars[7] ^ 0);
        chars[18] = (char) (chars[6] ^ 0x15);
        return chars;
    }

    /**
     * Key for the region entry of the header map; since the map is shared, a key equal to one of
     * prepareDirectory's five would overwrite that entry.
     */
    private char[] regionHeaderKey(int seed) {
        char[] chars = new char[11];
        chars[2] = (char) (0xffffbe24 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[9] = (char) (chars[2] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 7);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[9] ^ 0x10);
        chars[10] = (char) (chars[4] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0x31);
        chars[1] = (char) (chars[9] ^ 0xb);
        chars[6] = (char) (chars[7] ^ 0x3a);
        return chars;
    }

    /**
     * Error message used for both null directory listings in upload.
     */
    private static char[] listFailedText(int seed) {
        char[] chars = new char[23];
        chars[13] = (char) (0x650a ^ seed);
        chars[0] = (char) (chars[13] ^ 0x55);
        chars[6] = (char) (chars[13] ^ 0);
        chars[7] = (char) (chars[0] ^ 0x13);
        chars[10] = (char) (chars[13] ^ 0x44);
        chars[5] = (char) (chars[10] ^ 0);
        chars[12] = (char) (chars[13] ^ 0x52);
        chars[19] = (char) (chars[12] ^ 0x13);
        chars[11] = (char) (chars[6] ^ 0x45);
        chars[2] = (char) (chars[6] ^ 0x4c);
        chars[22] = (char) (chars[6] ^ 0x44);
        chars[16] = (char) (chars[7] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[12] ^ 0x1d);
        chars[20] = (char) (chars[22] ^ 8);
        chars[1] = (char) (chars[7] ^ 0x16);
        chars[4] = (char) (chars[10] ^ 5);
        chars[17] = (char) (chars[4] ^ 0x41);
        chars[9] = (char) (chars[3] ^ 3);
        chars[18] = (char) (chars[8] ^ 0x19);
        chars[21] = (char) (chars[17] ^ 0x49);
        chars[15] = (char) (chars[19] ^ 0xe);
        chars[14] = (char) (chars[7] ^ 8);
        return chars;
    }

    /**
     * Error message for a pending file whose canonical path cannot be resolved.
     */
    private char[] pathFailedText(int seed) {
        char[] chars = new char[15];
        chars[2] = (char) (0xffffadf8 ^ seed);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x45);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[13] = (char) (chars[2] ^ 0x11);
        chars[12] = (char) (chars[14] ^ 8);
        chars[11] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[12] ^ 0xb);
        chars[3] = (char) (chars[14] ^ 0x44);
        chars[9] = (char) (chars[14] ^ 2);
        chars[7] = (char) (chars[14] ^ 0xc);
        chars[4] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[13] ^ 0x11);
        chars[10] = (char) (chars[13] ^ 4);
        return chars;
    }

    /**
     * Prefix for the first log line of upload; the host package name is appended to it.
     */
    private static char[] packageTextPrefix(int seed) {
        char[] chars = new char[15];
        chars[9] = (char) (0xffff80d4 ^ seed);
        chars[10] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[11] = (char) (chars[10] ^ 0x45);
        chars[12] = (char) (chars[11] ^ 0x49);
        chars[2] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[11] ^ 0x41);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[10] ^ 4);
        chars[0] = (char) (chars[8] ^ 0x11);
        chars[6] = (char) (chars[4] ^ 4);
        chars[7] = (char) (chars[8] ^ 0x2f);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[14] = (char) (chars[13] ^ 0x53);
        return chars;
    }

    /**
     * Info message logged only when every pending file was uploaded and deleted, right before
     * markUploadSucceeded.
     */
    private char[] allUploadedText(int seed) {
        char[] chars = new char[20];
        chars[4] = (char) (0x16c4 ^ seed);
        chars[19] = (char) (chars[4] ^ 0x12);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[14] = (char) (chars[4] ^ 0x14);
        chars[12] = (char) (chars[19] ^ 0x53);
        chars[11] = (char) (chars[1] ^ 0x14);
        chars[17] = (char) (chars[19] ^ 0x16);
        chars[9] = (char) (chars[14] ^ 0x1a);
        chars[13] = (char) (chars[12] ^ 0x53);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[10] = (char) (chars[4] ^ 0x14);
        chars[18] = (char) (chars[10] ^ 6);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[16] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[16] ^ 0x43);
        chars[15] = (char) (chars[2] ^ 0xf);
        chars[3] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[16] ^ 0x16);
        return chars;
    }

    /**
     * Error message logged when packFile returns false, before the target file is deleted.
     */
    private static char[] packCleanupText(int seed) {
        char[] chars = new char[20];
        chars[16] = (char) (0x3b46 ^ seed);
        chars[10] = (char) (chars[16] ^ 0);
        chars[6] = (char) (chars[16] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[16] ^ 0x1b);
        chars[5] = (char) (chars[10] ^ 0xc);
        chars[1] = (char) (chars[14] ^ 9);
        chars[18] = (char) (chars[6] ^ 0x16);
        chars[13] = (char) (chars[4] ^ 0x52);
        chars[17] = (char) (chars[14] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[10] ^ 4);
        chars[19] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[13] ^ 0x53);
        chars[9] = (char) (chars[1] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x1f);
        chars[8] = (char) (chars[13] ^ 0);
        chars[11] = (char) (chars[19] ^ 8);
        chars[12] = (char) (chars[18] ^ 0);
        chars[15] = (char) (chars[14] ^ 7);
        return chars;
    }

    /**
     * Label text placed between the OS version and the device label in the header.
     */
    private static char[] labelAfterOsVersion(int seed) {
        char[] chars = new char[18];
        chars[14] = (char) (0x16da ^ seed);
        chars[10] = (char) (chars[14] ^ 0x30);
        chars[6] = (char) (chars[14] ^ 0xb);
        chars[7] = (char) (chars[10] ^ 0x2a);
        chars[12] = (char) (chars[14] ^ 1);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[3] = (char) (chars[9] ^ 0x24);
        chars[4] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x57);
        chars[15] = (char) (chars[3] ^ 0x72);
        chars[8] = (char) (chars[11] ^ 0xa);
        chars[16] = (char) (chars[10] ^ 0x65);
        chars[5] = (char) (chars[0] ^ 0x4d);
        chars[17] = (char) (chars[11] ^ 0x4b);
        chars[1] = (char) (chars[7] ^ 0x59);
        chars[13] = (char) (chars[1] ^ 0x4a);
        chars[2] = (char) (chars[1] ^ 0xe);
        return chars;
    }

    /**
     * Error message for an empty or null service URL.
     */
    private char[] emptyUrlText(int seed) {
        char[] chars = new char[25];
        chars[0] = (char) (0x2d53 ^ seed);
        chars[20] = (char) (chars[0] ^ 1);
        chars[15] = (char) (chars[0] ^ 0x18);
        chars[6] = (char) (chars[15] ^ 2);
        chars[14] = (char) (chars[0] ^ 0x1c);
        chars[8] = (char) (chars[15] ^ 0x1a);
        chars[12] = (char) (chars[6] ^ 7);
        chars[22] = (char) (chars[0] ^ 0xf);
        chars[23] = (char) (chars[8] ^ 5);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[24] = (char) (chars[14] ^ 0x1c);
        chars[7] = (char) (chars[14] ^ 0x52);
        chars[11] = (char) (chars[0] ^ 0x4e);
        chars[5] = (char) (chars[8] ^ 9);
        chars[1] = (char) (chars[23] ^ 6);
        chars[3] = (char) (chars[20] ^ 0x4f);
        chars[19] = (char) (chars[0] ^ 0xa);
        chars[16] = (char) (chars[19] ^ 1);
        chars[13] = (char) (chars[7] ^ 0x45);
        chars[2] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[19] ^ 0xb);
        chars[18] = (char) (chars[22] ^ 0x41);
        chars[4] = (char) (chars[23] ^ 0xe);
        chars[21] = (char) (chars[8] ^ 1);
        chars[17] = (char) (chars[24] ^ 0x1c);
        return chars;
    }

    /**
     * Info message logged when FB() of the init reply differs, just before the new value is saved.
     */
    private char[] patchInfoChangedText(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0x6919 ^ seed);
        chars[8] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[8] ^ 0x1a);
        chars[10] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[10] ^ 0xf);
        chars[4] = (char) (chars[8] ^ 0x49);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[8] ^ 0x19);
        chars[3] = (char) (chars[4] ^ 0x45);
        chars[7] = (char) (chars[0] ^ 0x1f);
        chars[6] = (char) (chars[10] ^ 0x16);
        return chars;
    }

    /**
     * Error message for an init attempt that produced no UploadInitResult.
     */
    private char[] initFailedText(int seed) {
        char[] chars = new char[19];
        chars[15] = (char) (0x1285 ^ seed);
        chars[17] = (char) (chars[15] ^ 0xf);
        chars[4] = (char) (chars[15] ^ 0xe);
        chars[1] = (char) (chars[17] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x4f);
        chars[10] = (char) (chars[3] ^ 0x4c);
        chars[18] = (char) (chars[10] ^ 3);
        chars[13] = (char) (chars[15] ^ 0xd);
        chars[6] = (char) (chars[4] ^ 0x13);
        chars[8] = (char) (chars[3] ^ 0x55);
        chars[9] = (char) (chars[1] ^ 0x1f);
        chars[12] = (char) (chars[4] ^ 6);
        chars[7] = (char) (chars[9] ^ 0x50);
        chars[14] = (char) (chars[1] ^ 0x4f);
        chars[0] = (char) (chars[17] ^ 8);
        chars[2] = (char) (chars[15] ^ 0x1d);
        chars[5] = (char) (chars[4] ^ 2);
        chars[16] = (char) (chars[0] ^ 0);
        chars[11] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Error message for a null listing in uploadPendingFiles, after which it returns without
     * setting either marker.
     */
    private char[] listPendingFailedText(int seed) {
        char[] chars = new char[23];
        chars[0] = (char) (0x7966 ^ seed);
        chars[22] = (char) (chars[0] ^ 0x11);
        chars[16] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[22] ^ 0xb);
        chars[7] = (char) (chars[16] ^ 0x12);
        chars[19] = (char) (chars[0] ^ 0x14);
        chars[17] = (char) (chars[19] ^ 0x41);
        chars[20] = (char) (chars[19] ^ 0xd);
        chars[11] = (char) (chars[22] ^ 1);
        chars[13] = (char) (chars[0] ^ 0x55);
        chars[10] = (char) (chars[16] ^ 0x10);
        chars[1] = (char) (chars[22] ^ 0x14);
        chars[15] = (char) (chars[7] ^ 9);
        chars[14] = (char) (chars[1] ^ 0x1e);
        chars[3] = (char) (chars[14] ^ 1);
        chars[18] = (char) (chars[0] ^ 3);
        chars[5] = (char) (chars[13] ^ 0x44);
        chars[6] = (char) (chars[10] ^ 0x44);
        chars[9] = (char) (chars[15] ^ 3);
        chars[2] = (char) (chars[17] ^ 0x4c);
        chars[21] = (char) (chars[15] ^ 6);
        chars[4] = (char) (chars[15] ^ 0xe);
        chars[12] = (char) (chars[13] ^ 0x52);
        return chars;
    }

    /**
     * Error message logged when no server could be built from the URL, ending the attempt for the
     * current file.
     */
    private char[] noServerText(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0xffffe0e1 ^ seed);
        chars[16] = (char) (chars[7] ^ 0x45);
        chars[15] = (char) (chars[16] ^ 0x13);
        chars[10] = (char) (chars[15] ^ 0x11);
        chars[3] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[15] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[3] ^ 0x4c);
        chars[13] = (char) (chars[0] ^ 0xb);
        chars[5] = (char) (chars[10] ^ 2);
        chars[2] = (char) (chars[15] ^ 2);
        chars[14] = (char) (chars[3] ^ 0x52);
        chars[12] = (char) (chars[10] ^ 0x14);
        chars[11] = (char) (chars[3] ^ 0);
        chars[17] = (char) (chars[12] ^ 1);
        chars[9] = (char) (chars[13] ^ 0xa);
        chars[4] = (char) (chars[2] ^ 0x13);
        chars[6] = (char) (chars[9] ^ 0x1b);
        return chars;
    }

    /**
     * Info message logged when a failed package was deleted; a failed delete produces no message.
     */
    private static char[] partialDeletedText(int seed) {
        char[] chars = new char[26];
        chars[17] = (char) (0xfffff2cf ^ seed);
        chars[12] = (char) (chars[17] ^ 1);
        chars[2] = (char) (chars[17] ^ 9);
        chars[11] = (char) (chars[12] ^ 1);
        chars[1] = (char) (chars[2] ^ 9);
        chars[19] = (char) (chars[12] ^ 0x17);
        chars[0] = (char) (chars[19] ^ 0x17);
        chars[6] = (char) (chars[17] ^ 0x45);
        chars[21] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[6] ^ 0x54);
        chars[13] = (char) (chars[17] ^ 0x45);
        chars[7] = (char) (chars[13] ^ 0x46);
        chars[20] = (char) (chars[12] ^ 0x11);
        chars[8] = (char) (chars[17] ^ 4);
        chars[16] = (char) (chars[8] ^ 0xd);
        chars[14] = (char) (chars[17] ^ 3);
        chars[15] = (char) (chars[14] ^ 0xf);
        chars[3] = (char) (chars[4] ^ 0x11);
        chars[22] = (char) (chars[1] ^ 6);
        chars[25] = (char) (chars[12] ^ 0x17);
        chars[5] = (char) (chars[3] ^ 0);
        chars[24] = (char) (chars[25] ^ 0);
        chars[10] = (char) (chars[22] ^ 0xf);
        chars[18] = (char) (chars[7] ^ 0x46);
        chars[9] = (char) (chars[13] ^ 0x49);
        chars[23] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Error message for a URL whose scheme is null or differs from expectedScheme.
     */
    private char[] badSchemeText(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0xffffde65 ^ seed);
        chars[6] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[2] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[7] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[7] ^ 0x50);
        return chars;
    }

    /**
     * Label text placed between the product and the model name in the header.
     */
    private static char[] labelAfterProduct(int seed) {
        char[] chars = new char[20];
        chars[3] = (char) (0xffffb145 ^ seed);
        chars[15] = (char) (chars[3] ^ 0x3f);
        chars[18] = (char) (chars[15] ^ 0x55);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[0] = (char) (chars[15] ^ 0x4d);
        chars[1] = (char) (chars[0] ^ 0xe);
        chars[5] = (char) (chars[18] ^ 0x55);
        chars[9] = (char) (chars[3] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0);
        chars[19] = (char) (chars[5] ^ 0x4d);
        chars[11] = (char) (chars[18] ^ 0x5f);
        chars[14] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[19] ^ 0x74);
        chars[6] = (char) (chars[19] ^ 0x46);
        chars[4] = (char) (chars[19] ^ 0x50);
        chars[12] = (char) (chars[2] ^ 0x50);
        chars[17] = (char) (chars[11] ^ 0x47);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[13] = (char) (chars[18] ^ 0x49);
        chars[16] = (char) (chars[13] ^ 0x1d);
        return chars;
    }

    /**
     * Error message for any failure between resolution and commit, chosen after the inner block
     * ends.
     */
    private char[] fileUploadFailedText(int seed) {
        char[] chars = new char[19];
        chars[9] = (char) (0xffff9276 ^ seed);
        chars[5] = (char) (chars[9] ^ 0xb);
        chars[15] = (char) (chars[5] ^ 0xd);
        chars[18] = (char) (chars[15] ^ 0xd);
        chars[1] = (char) (chars[18] ^ 0x14);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 0xb);
        chars[14] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[14] ^ 0x41);
        chars[11] = (char) (chars[9] ^ 0xb);
        chars[0] = (char) (chars[5] ^ 0x11);
        chars[16] = (char) (chars[5] ^ 8);
        chars[2] = (char) (chars[6] ^ 0x4c);
        chars[8] = (char) (chars[0] ^ 0x19);
        chars[4] = (char) (chars[5] ^ 5);
        chars[17] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[16] ^ 0x4c);
        chars[10] = (char) (chars[8] ^ 0x19);
        chars[13] = (char) (chars[5] ^ 2);
        return chars;
    }

    /**
     * Fifty-three-character error message for a package stopped at an unreadable record, logged
     * after zip.finish and before the source is deleted.
     */
    private static char[] packAbortedText(int seed) {
        char[] chars = new char[53];
        chars[22] = (char) (0xffffa06f ^ seed);
        chars[16] = (char) (chars[22] ^ 0x4b);
        chars[35] = (char) (chars[16] ^ 5);
        chars[8] = (char) (chars[35] ^ 0x4e);
        chars[10] = (char) (chars[16] ^ 0x19);
        chars[27] = (char) (chars[35] ^ 0x4e);
        chars[46] = (char) (chars[35] ^ 6);
        chars[6] = (char) (chars[22] ^ 0x53);
        chars[40] = (char) (chars[16] ^ 0xe);
        chars[19] = (char) (chars[8] ^ 0);
        chars[43] = (char) (chars[40] ^ 9);
        chars[17] = (char) (chars[6] ^ 0x16);
        chars[20] = (char) (chars[8] ^ 0x4f);
        chars[34] = (char) (chars[19] ^ 0x45);
        chars[33] = (char) (chars[17] ^ 0);
        chars[50] = (char) (chars[34] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x50);
        chars[48] = (char) (chars[16] ^ 5);
        chars[32] = (char) (chars[35] ^ 0xc);
        chars[12] = (char) (chars[34] ^ 0xa);
        chars[2] = (char) (chars[32] ^ 0xf);
        chars[14] = (char) (chars[32] ^ 0x4e);
        chars[37] = (char) (chars[3] ^ 0x19);
        chars[26] = (char) (chars[14] ^ 0x49);
        chars[18] = (char) (chars[10] ^ 0xb);
        chars[11] = (char) (chars[22] ^ 0x52);
        chars[44] = (char) (chars[19] ^ 0);
        chars[30] = (char) (chars[22] ^ 0x53);
        chars[0] = (char) (chars[35] ^ 0xd);
        chars[41] = (char) (chars[48] ^ 9);
        chars[7] = (char) (chars[18] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x15);
        chars[25] = (char) (chars[7] ^ 0x1f);
        chars[49] = (char) (chars[40] ^ 2);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[21] = (char) (chars[46] ^ 0x1a);
        chars[28] = (char) (chars[6] ^ 0x1b);
        chars[23] = (char) (chars[11] ^ 0x14);
        chars[39] = (char) (chars[16] ^ 7);
        chars[47] = (char) (chars[25] ^ 0xd);
        chars[29] = (char) (chars[0] ^ 2);
        chars[45] = (char) (chars[14] ^ 0x4f);
        chars[4] = (char) (chars[32] ^ 0x10);
        chars[9] = (char) (chars[30] ^ 0x16);
        chars[38] = (char) (chars[30] ^ 0x1f);
        chars[24] = (char) (chars[45] ^ 0xa);
        chars[13] = (char) (chars[6] ^ 1);
        chars[31] = (char) (chars[47] ^ 0x41);
        chars[15] = (char) (chars[44] ^ 0);
        chars[52] = (char) (chars[10] ^ 0x53);
        chars[36] = (char) (chars[35] ^ 0x4e);
        chars[42] = (char) (chars[6] ^ 0x12);
        chars[51] = (char) (chars[27] ^ 0x44);
        return chars;
    }

    /**
     * Seventeen-character SimpleDateFormat pattern for the time part of the file name; an invalid
     * pattern would make the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    private static char[] datePattern(int seed) {
        char[] chars = new char[17];
        chars[7] = (char) (0x512c ^ seed);
        chars[8] = (char) (chars[7] ^ 0x2c);
        chars[15] = (char) (chars[8] ^ 0x1b);
        chars[14] = (char) (chars[7] ^ 0x37);
        chars[13] = (char) (chars[15] ^ 0x20);
        chars[0] = (char) (chars[14] ^ 0x2a);
        chars[9] = (char) (chars[13] ^ 0x3b);
        chars[11] = (char) (chars[0] ^ 0x14);
        chars[10] = (char) (chars[13] ^ 0x1e);
        chars[4] = (char) (chars[7] ^ 0x29);
        chars[12] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[11] ^ 9);
        chars[5] = (char) (chars[10] ^ 0x20);
        chars[2] = (char) (chars[5] ^ 0x34);
        chars[16] = (char) (chars[4] ^ 0x1e);
        chars[1] = (char) (chars[7] ^ 0x1d);
        return chars;
    }

    /**
     * Error message for an expired file that could not be deleted; it stays in the directory and
     * is retried as pending.
     */
    private static char[] expiredDeleteFailedText(int seed) {
        char[] chars = new char[21];
        chars[1] = (char) (0xa5b ^ seed);
        chars[13] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[1] ^ 0x1d);
        chars[11] = (char) (chars[1] ^ 0x17);
        chars[19] = (char) (chars[13] ^ 1);
        chars[9] = (char) (chars[1] ^ 0x15);
        chars[3] = (char) (chars[19] ^ 0);
        chars[17] = (char) (chars[9] ^ 0x19);
        chars[6] = (char) (chars[17] ^ 0x49);
        chars[16] = (char) (chars[3] ^ 4);
        chars[20] = (char) (chars[13] ^ 0);
        chars[14] = (char) (chars[19] ^ 0x45);
        chars[0] = (char) (chars[8] ^ 0x1c);
        chars[15] = (char) (chars[16] ^ 7);
        chars[12] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[14] ^ 0x45);
        chars[18] = (char) (chars[8] ^ 0x14);
        chars[7] = (char) (chars[13] ^ 1);
        chars[10] = (char) (chars[0] ^ 0xd);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 9);
        return chars;
    }

    /**
     * Error message for a non-file entry that could not be deleted during the sweep.
     */
    private static char[] strayDeleteFailedText(int seed) {
        char[] chars = new char[21];
        chars[7] = (char) (0x59fe ^ seed);
        chars[10] = (char) (chars[7] ^ 8);
        chars[15] = (char) (chars[7] ^ 0xf);
        chars[2] = (char) (chars[10] ^ 0xd);
        chars[13] = (char) (chars[2] ^ 8);
        chars[6] = (char) (chars[15] ^ 0x46);
        chars[8] = (char) (chars[15] ^ 8);
        chars[3] = (char) (chars[6] ^ 0x45);
        chars[4] = (char) (chars[8] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[8] ^ 0xa);
        chars[5] = (char) (chars[10] ^ 4);
        chars[11] = (char) (chars[7] ^ 5);
        chars[18] = (char) (chars[0] ^ 8);
        chars[17] = (char) (chars[5] ^ 0xc);
        chars[16] = (char) (chars[10] ^ 0);
        chars[12] = (char) (chars[1] ^ 0xc);
        chars[9] = (char) (chars[12] ^ 0x1f);
        chars[20] = (char) (chars[9] ^ 0x12);
        chars[14] = (char) (chars[15] ^ 0x46);
        chars[19] = (char) (chars[5] ^ 0);
        return chars;
    }

    /**
     * Only writes one debug line. The cached servers, headers and patchInfo stay set, so the
     * instance keeps working after this call.
     */
    @Override
    public void release() {
        char[] tagChars = new char[8];
        tagChars[0] = (char) (0xffffbf42 ^ 0xffffbf17);
        tagChars[4] = (char) (tagChars[0] ^ 0x34);
        tagChars[5] = (char) (tagChars[0] ^ 0x31);
        tagChars[2] = (char) (tagChars[4] ^ 0xd);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[7] = (char) (tagChars[6] ^ 0x17);
        tagChars[3] = (char) (tagChars[7] ^ 0x1d);
        tagChars[1] = (char) (tagChars[5] ^ 0x14);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[4];
        messageChars[0] = (char) (0x4ca7 ^ 0x4cf4);
        messageChars[2] = (char) (messageChars[0] ^ 0x3c);
        messageChars[3] = (char) (messageChars[2] ^ 0x1f);
        messageChars[1] = (char) (messageChars[2] ^ 0x1b);
        Logger4.debug(tag, new String(messageChars).intern());
    }
}
