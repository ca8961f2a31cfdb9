/*
 * Serves a tile's bytes by numeric id from a cache directory, fetching and unzipping the tile
 * through a TileCacheManager when no cached copy exists. The static initializer resolves that
 * directory once for all instances. The constructor only records a client id and version, which
 * loadCachedFile uses to create the remote client on first use. Each load prunes stale files, may
 * query neighbouring tiles when the id matches the current location's geohash, then reads the
 * cached file into an array. Every log text and tag is built at run time by the nested CodeStrings
 * helpers.
 */
package solretia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
* 资源缓存
*/
public class ResourceCache2 {
    /**
    * 缓存目录, 取不到时为空串
    */
    private static final String cacheDir;

    static {
        // Holds the resolved directory on success or an empty string on failure, so the final
        // field below is assigned exactly once on both paths, as Java requires for a static final.
        String path;
        try {
            // getCanonicalPath can throw IOException, and that is the only checked failure handled
            // here. Any runtime exception from the context lookup escapes the initializer and
            // makes class loading fail.
            String canonicalPath = AppContextHolder.requireFallbackContext().getCacheDir()
                .getCanonicalPath();
            // The directory is the canonical cache path, a platform separator, then a fixed name
            // built from characters. The directory is not created here; later listings simply see
            // nothing if it is absent.
            path = canonicalPath + File.separator
                + new String(CodeStrings.cacheDirNameChars()).intern();
        } catch (IOException ex) {
            // Tag and message are both built from character helpers and logged once, at class
            // initialization.
            String errorTag = new String(CodeStrings.initErrorTagChars()).intern();
            Logger4.error(errorTag, new String(CodeStrings.initErrorChars()).intern());
            // Falling back instead of rethrowing lets the class load. Later path building and
            // listing work against this value rather than failing here.
            path = "";
        }
        // Single assignment point for the static final field, shared by every instance.
        cacheDir = path;
    }

    /**
     * Created lazily on the first loadCachedFile call and reused by every later call on this
     * instance.
     */
    private TileCacheManager remoteClient;
    /**
     * Passed, together with the version, to the TileCacheManager constructor. It is set only by
     * this class's constructor.
     */
    private int clientId;
    private int clientVersion;

    /**
     * 加载缓存的文件
     *
     * @param tileId 瓦片编号
     */
    public byte[] loadCachedFile(long tileId) {
        // Every message comes from a CodeStrings call whose int argument is an inline expression.
        // Java gives + and - higher precedence than ^, so "-97 - 371477667 ^ 0x8b67ac6b" means
        // (-97 - 371477667) ^ 0x8b67ac6b, with ordinary int wrap-around.
        String tag = new String(CodeStrings.startMessageChars(-97 - 371477667 ^ 0x8b67ac6b)).intern();
        // This tag is reused by most log calls in the method; neighbour-query and read-error
        // messages use their own tags.
        String logTag = new String(CodeStrings.logTagChars((0x515307cf ^ 0x79634326) + 75)).intern();
        // Logs the start text with the requested id appended in decimal.
        Logger4.info(logTag, tag + tileId);

        // Lazy creation means the remote client exists before both the remote query and the
        // location lookup further down.
        if (remoteClient == null) {
            remoteClient = new TileCacheManager(clientId, clientVersion);
        }

        Logger4.debug(logTag,
            new String(CodeStrings.clientReadyChars((0x3c3d7e12 ^ 0x60dfef93) - 126)).intern());

        // Captured once, so every file in the scan is aged against the same instant.
        long now = System.currentTimeMillis();
        String zipFileName = null;
        // listFiles returns null when the path is not a readable directory, which the null check
        // below handles by skipping the scan.
        File[] files = new File(cacheDir).listFiles();
        // Built once and reused by both cleanup passes, the age scan and the count-based pruning.
        String errMsgDeleteFail =
            new String(CodeStrings.deleteFailedChars((0x22ac0bf6 ^ 0x214b1d6b) + 61)).intern();
        if (files != null) {
            // A single pass both finds the cached copy and deletes aged files.
            for (File file : files) {
                // Subdirectories are neither matched nor aged.
                if (file.isDirectory()) {
                    continue;
                }
                String fileName = file.getName();
                // The name must equal the id's decimal string exactly: id 12345 matches "12345"
                // but not "12345.zip". Otherwise the else-if deletes files whose age exceeds
                // 30L*24*3600*1000 = 2,592,000,000 ms, which is beyond int's 2,147,483,647; the
                // long literal keeps the product from overflowing. The short-circuit && attempts
                // deletion only for files past that age.
                if (fileName.equals(String.valueOf(tileId))) { // 缓冲文件
                    // The matching file itself is never aged out here, even if it is older than 30
                    // days.
                    zipFileName = cacheDir + File.separator + fileName;
                } else if (now - file.lastModified() > 30L * 24 * 3600 * 1000
                    && !file.delete()) { // 删除30天后的文件
                    // Reached only when a delete returned false. The file stays on disk and is
                    // reconsidered on the next call.
                    Logger4.info(logTag, errMsgDeleteFail);
                }
            }
        }

        // 查询文件, 解压
        if (zipFileName == null) {
            // The remote path runs only when the scan found no file named after the id.
            Logger4.debug(logTag,
                new String(CodeStrings.queryStartChars(671690442 - 518727680 - 56)).intern());

            // The id is sent as its decimal string. The returned status decides between a null
            // result, an empty result and a zip path.
            TileStatus status = remoteClient.queryTile(String.valueOf(tileId));

            /// 分析响应
            if (status.getCode() == 2) {
                // Code 2 returns null, while code 3 below returns an empty array, so callers can
                // tell the two outcomes apart. Both early returns skip pruning, unzipping, the
                // neighbour query and the file read.
                Logger4.debug(logTag,
                    new String(CodeStrings.nullResultChars(-38 - 1969352961 ^ 0x9de11b64)).intern());
                return null;
            } else if (status.getCode() == 3) {
                Logger4.debug(logTag,
                    new String(CodeStrings.emptyResultChars(94420767 + 1792475427 - 38)).intern());
                // A fresh zero-length array; no file is read or written on this path.
                return new byte[0];
            }
            // Any code other than 2 or 3 is treated as success, and the status path is used as the
            // archive to unzip.
            String tilePath = status.getPath();

            // 解压前清除老的缓存文件, 总数不超过3个
            File[] zipFiles = new File(cacheDir).listFiles();
            // Pruning starts only at four or more entries, counting everything listed, directories
            // included. It keeps the first three in FileOrderComparator's order, so after the
            // unzip the directory holds about four entries.
            if (zipFiles != null && zipFiles.length >= 4) {
                // The comparator is built with this instance. The sort order alone decides which
                // three entries survive.
                Arrays.sort(zipFiles, new FileOrderComparator(this));
                for (int i = 0; i < zipFiles.length; i++) {
                    // Entries at index 3 and above are deleted. With six entries, indexes 3, 4 and
                    // 5 go and 0 to 2 remain. A failed delete is logged but not retried.
                    if (i >= 3 && !zipFiles[i].delete()) {
                        Logger4.info(logTag, errMsgDeleteFail);
                    }
                }
            }

            // 解压到缓存目录
            String dirName = cacheDir + File.separator; //瓦片缓存目录
            // Extracts into the cache directory under the id's decimal name. A false result is
            // only logged, and execution continues with the expected path.
            if (!FileUtil.unzipTo(tilePath, dirName, String.valueOf(tileId))) {
                Logger4.error(logTag,
                    new String(CodeStrings.unzipFailedChars((0x198f53dd ^ 0x276abb38) - 73)).intern());
            }

            // This is the same name the scan matches on later calls. If the unzip failed, the read
            // below raises a FileNotFoundException and the method returns an empty array.
            zipFileName = dirName + tileId; // 缓冲文件名
        }

        /// 查询相邻区域的瓦片
        GeoPoint point = remoteClient.getLocation();
        // A location with zero longitude or zero latitude is treated as missing, and no neighbours
        // are queried. This step runs whether the tile came from disk or from the remote query.
        if (point.longitude == 0 || point.latitude == 0) {
            Logger4.info(logTag,
                new String(CodeStrings.missingLocationChars(410552423 + 292959383 - 57)).intern());
        } else if (tileId == GeoHash.encodeGeohash(point.latitude, point.longitude, 15)) {
            // Neighbours are queried only when the requested id equals the numeric geohash of the
            // current location at precision 15. IdListBuilder derives the neighbour ids from that
            // id and point.
            final Long[] ids = new IdListBuilder(tileId, point).build();
            // A separate tag groups the neighbour-query log lines.
            String neighborTag =
                new String(CodeStrings.neighborTagChars(184524357 + 184205378 - 1)).intern();
            // An empty id array only logs; there is nothing to query.
            if (ids.length <= 0) {
                Logger4.debug(neighborTag,
                    new String(CodeStrings.noNeighborsChars(1978196173 + 121061447 + 43)).intern());
            } else {
                Logger4.debug(neighborTag,
                    new String(CodeStrings.neighborQueryChars(1629276664 - 1219139345 - 43)).intern());
                // Each neighbour is queried by its decimal id, and the returned statuses are
                // discarded.
                for (Long id : ids) {
                    remoteClient.queryTile(String.valueOf(id.longValue()));
                }
            }
        } else {
            // The location is present but does not encode to the requested id, so neighbours are
            // skipped.
            Logger4.info(logTag,
                new String(CodeStrings.tileMismatchChars((0x78c5b6b5 ^ 0x528b7dbe) - 68)).intern());
        }

        // Assigned on every path below, including the catch, so the return always has an array.
        byte[] buffer;
        // Try-with-resources closes the stream whether the read succeeds or throws.
        try (
            InputStream inputStream = new FileInputStream(new File(zipFileName))
        ) {
            // The array is sized from available(), the stream's estimate of bytes readable without
            // blocking, which is then filled by a single read call.
            buffer = new byte[inputStream.available()];
            // For an empty file, available() gives 0, and a zero-length read returns 0, so the
            // result becomes a new zero-length array.
            if (inputStream.read(buffer) == 0) {
                buffer = new byte[0];
            }
        } catch (IOException e) {
            // Any IOException, including a missing file, yields an empty array after logging,
            // rather than null.
            String readErrorTag =
                new String(CodeStrings.readErrorTagChars(-121 - 457209022 ^ 0xf4365a64)).intern();
            Logger4.error(readErrorTag,
                new String(CodeStrings.readErrorChars(484332177 + 1164747654 + 1)).intern());
            buffer = new byte[0];
        }

        // Logs the returned length, so an empty array shows up here as 0.
        String msg = new String(CodeStrings.resultSizeChars(-73 - 1352755452 ^ 0xbc051ce6)).intern();
        Logger4.debug(logTag, msg + buffer.length);

        // Returns the cached file's bytes, or an empty array on a read failure.
        return buffer;
    }

    /**
     * No client is created here; creation waits for the first loadCachedFile call.
     */
    public ResourceCache2(int clientId, int clientVersion) {
        this.clientId = clientId;
        this.clientVersion = clientVersion;
    }

    /**
     * Each helper returns a new fixed-length char array that callers wrap in a String and intern.
     * One seed slot comes from a constant or from the argument XOR a constant, and every other
     * slot is an earlier slot XOR a small constant. Statement order therefore matters: reading a
     * slot before it is written yields char 0 and corrupts every slot derived from it.
     */
    private static class CodeStrings {
        /**
         * Takes no argument and fills 8 slots, seeded at index 0 from two int constants. The
         * (char) cast keeps only the low 16 bits.
         */
        private static char[] cacheDirNameChars() {
            char[] chars = new char[8];
            chars[0] = (char) (0xffffdfe3 ^ 0xffffdf97);
            chars[4] = (char) (chars[0] ^ 0x32);
            chars[3] = (char) (chars[0] ^ 0x11);
            chars[1] = (char) (chars[4] ^ 0x2f);
            chars[5] = (char) (chars[0] ^ 0x1d);
            chars[6] = (char) (chars[5] ^ 5);
            chars[7] = (char) (chars[5] ^ 0xc);
            chars[2] = (char) (chars[0] ^ 0x18);
            return chars;
        }

        /**
         * Fills 16 slots from a seed at index 5. The tag is used only for the initializer's error
         * log.
         */
        private static char[] initErrorTagChars() {
            char[] chars = new char[16];
            chars[5] = (char) (0x7764 ^ 0x7705);
            chars[0] = (char) (chars[5] ^ 0x35);
            chars[4] = (char) (chars[5] ^ 0x22);
            chars[10] = (char) (chars[4] ^ 0x22);
            chars[15] = (char) (chars[5] ^ 0x13);
            chars[13] = (char) (chars[10] ^ 6);
            chars[2] = (char) (chars[15] ^ 0x1e);
            chars[8] = (char) (chars[2] ^ 9);
            chars[14] = (char) (chars[5] ^ 4);
            chars[1] = (char) (chars[0] ^ 0x3d);
            chars[3] = (char) (chars[4] ^ 0x26);
            chars[9] = (char) (chars[1] ^ 0x24);
            chars[7] = (char) (chars[15] ^ 0x1a);
            chars[11] = (char) (chars[15] ^ 0x1c);
            chars[6] = (char) (chars[3] ^ 6);
            chars[12] = (char) (chars[8] ^ 4);
            return chars;
        }

        /**
         * The longest helper, at 34 slots seeded at index 24. Lines XORing with 0, such as index 9
         * from index 13, copy a slot unchanged.
         */
        private static char[] initErrorChars() {
            char[] chars = new char[34];
            chars[24] = (char) (0xc1c ^ 0xc3c);
            chars[4] = (char) (chars[24] ^ 0x45);
            chars[5] = (char) (chars[4] ^ 1);
            chars[7] = (char) (chars[24] ^ 0x54);
            chars[12] = (char) (chars[24] ^ 0x54);
            chars[29] = (char) (chars[12] ^ 0x54);
            chars[3] = (char) (chars[4] ^ 9);
            chars[0] = (char) (chars[3] ^ 0xa);
            chars[2] = (char) (chars[4] ^ 0xc);
            chars[10] = (char) (chars[0] ^ 1);
            chars[19] = (char) (chars[4] ^ 6);
            chars[16] = (char) (chars[24] ^ 0x4c);
            chars[30] = (char) (chars[16] ^ 0x1c);
            chars[28] = (char) (chars[29] ^ 0x45);
            chars[17] = (char) (chars[3] ^ 9);
            chars[13] = (char) (chars[28] ^ 0x45);
            chars[9] = (char) (chars[13] ^ 0);
            chars[23] = (char) (chars[13] ^ 0x45);
            chars[11] = (char) (chars[17] ^ 0);
            chars[6] = (char) (chars[16] ^ 0x4c);
            chars[27] = (char) (chars[12] ^ 0x18);
            chars[14] = (char) (chars[13] ^ 0x54);
            chars[18] = (char) (chars[10] ^ 0x47);
            chars[20] = (char) (chars[10] ^ 6);
            chars[31] = (char) (chars[19] ^ 2);
            chars[21] = (char) (chars[28] ^ 6);
            chars[22] = (char) (chars[21] ^ 0xb);
            chars[26] = (char) (chars[17] ^ 0xc);
            chars[25] = (char) (chars[4] ^ 3);
            chars[33] = (char) (chars[13] ^ 0x48);
            chars[1] = (char) (chars[17] ^ 4);
            chars[15] = (char) (chars[12] ^ 0x1d);
            chars[32] = (char) (chars[17] ^ 0x11);
            chars[8] = (char) (chars[30] ^ 0x1f);
            return chars;
        }

        /**
         * Fills 23 slots. The argument affects the output only through the seed at index 17; the
         * cast drops the constant's upper 16 bits, so only the low 16 bits of the XOR survive.
         */
        private static char[] readErrorChars(int decryptKey) {
            char[] chars = new char[23];
            chars[17] = (char) (decryptKey ^ 0xfffff67d);
            chars[8] = (char) (chars[17] ^ 0x17);
            chars[10] = (char) (chars[8] ^ 0x1f);
            chars[4] = (char) (chars[10] ^ 0x14);
            chars[18] = (char) (chars[10] ^ 0x1d);
            chars[13] = (char) (chars[10] ^ 0x22);
            chars[3] = (char) (chars[13] ^ 0xd);
            chars[16] = (char) (chars[13] ^ 0x2c);
            chars[20] = (char) (chars[3] ^ 0x2b);
            chars[11] = (char) (chars[8] ^ 0x52);
            chars[19] = (char) (chars[10] ^ 0x19);
            chars[9] = (char) (chars[11] ^ 0x4f);
            chars[2] = (char) (chars[3] ^ 0x36);
            chars[22] = (char) (chars[17] ^ 0xb);
            chars[1] = (char) (chars[19] ^ 0x11);
            chars[6] = (char) (chars[1] ^ 0);
            chars[5] = (char) (chars[1] ^ 0x11);
            chars[15] = (char) (chars[16] ^ 0x1b);
            chars[12] = (char) (chars[18] ^ 0x39);
            chars[7] = (char) (chars[3] ^ 4);
            chars[0] = (char) (chars[15] ^ 0x1f);
            chars[21] = (char) (chars[12] ^ 0x26);
            chars[14] = (char) (chars[7] ^ 3);
            return chars;
        }

        /**
         * Fills 8 slots seeded at index 5. Callers append the tile id to the resulting text.
         */
        private static char[] startMessageChars(int decryptKey) {
            char[] chars = new char[8];
            chars[5] = (char) (decryptKey ^ 0x1ef3);
            chars[2] = (char) (chars[5] ^ 8);
            chars[6] = (char) (chars[5] ^ 0x5e);
            chars[0] = (char) (chars[2] ^ 0x18);
            chars[3] = (char) (chars[2] ^ 9);
            chars[4] = (char) (chars[3] ^ 0x2c);
            chars[7] = (char) (chars[2] ^ 0x4c);
            chars[1] = (char) (chars[2] ^ 5);
            return chars;
        }

        /**
         * Fills 17 slots seeded at index 14, used when the query status code is 2. Index 8 copies
         * the seed through an XOR with 0.
         */
        private static char[] nullResultChars(int decryptKey) {
            char[] chars = new char[17];
            chars[14] = (char) (decryptKey ^ 0x15d3);
            chars[5] = (char) (chars[14] ^ 0xa);
            chars[0] = (char) (chars[14] ^ 0x1a);
            chars[10] = (char) (chars[5] ^ 0xb);
            chars[13] = (char) (chars[14] ^ 7);
            chars[2] = (char) (chars[0] ^ 0x18);
            chars[6] = (char) (chars[0] ^ 0x1b);
            chars[3] = (char) (chars[2] ^ 9);
            chars[4] = (char) (chars[13] ^ 0x49);
            chars[7] = (char) (chars[14] ^ 0x19);
            chars[11] = (char) (chars[14] ^ 0xf);
            chars[15] = (char) (chars[6] ^ 8);
            chars[9] = (char) (chars[5] ^ 8);
            chars[12] = (char) (chars[11] ^ 5);
            chars[8] = (char) (chars[14] ^ 0);
            chars[1] = (char) (chars[7] ^ 0x1e);
            chars[16] = (char) (chars[3] ^ 0x4b);
            return chars;
        }

        /**
         * Fills 29 slots seeded at index 5. Indexes 17 and 23 copy other slots through XOR with 0.
         */
        private static char[] queryStartChars(int decryptKey) {
            char[] chars = new char[29];
            chars[5] = (char) (decryptKey ^ 0x6fb);
            chars[22] = (char) (chars[5] ^ 0x1b);
            chars[26] = (char) (chars[22] ^ 0x11);
            chars[6] = (char) (chars[22] ^ 0x1e);
            chars[27] = (char) (chars[22] ^ 0x1a);
            chars[9] = (char) (chars[27] ^ 0x48);
            chars[21] = (char) (chars[26] ^ 0xc);
            chars[13] = (char) (chars[27] ^ 5);
            chars[7] = (char) (chars[13] ^ 8);
            chars[19] = (char) (chars[26] ^ 0x30);
            chars[1] = (char) (chars[22] ^ 0x17);
            chars[18] = (char) (chars[13] ^ 0x4d);
            chars[3] = (char) (chars[5] ^ 0x49);
            chars[4] = (char) (chars[9] ^ 0x46);
            chars[12] = (char) (chars[27] ^ 7);
            chars[28] = (char) (chars[3] ^ 0x45);
            chars[0] = (char) (chars[9] ^ 0x67);
            chars[2] = (char) (chars[0] ^ 0x33);
            chars[15] = (char) (chars[19] ^ 0x27);
            chars[16] = (char) (chars[19] ^ 0x3b);
            chars[10] = (char) (chars[18] ^ 0x46);
            chars[17] = (char) (chars[1] ^ 0);
            chars[24] = (char) (chars[9] ^ 0x63);
            chars[8] = (char) (chars[15] ^ 7);
            chars[20] = (char) (chars[3] ^ 0x54);
            chars[25] = (char) (chars[4] ^ 7);
            chars[23] = (char) (chars[7] ^ 0);
            chars[11] = (char) (chars[1] ^ 0x17);
            chars[14] = (char) (chars[25] ^ 0x41);
            return chars;
        }

        /**
         * Fills 9 slots seeded at index 0. It supplies the tag for the read-failure log.
         */
        private static char[] readErrorTagChars(int decryptKey) {
            char[] chars = new char[9];
            chars[0] = (char) (decryptKey ^ 0xffffd0eb);
            chars[2] = (char) (chars[0] ^ 0x2a);
            chars[5] = (char) (chars[0] ^ 0x32);
            chars[8] = (char) (chars[2] ^ 0x1f);
            chars[6] = (char) (chars[2] ^ 5);
            chars[7] = (char) (chars[8] ^ 0x1f);
            chars[3] = (char) (chars[5] ^ 0x11);
            chars[1] = (char) (chars[7] ^ 5);
            chars[4] = (char) (chars[1] ^ 0x3c);
            return chars;
        }

        /**
         * Fills 31 slots seeded at index 27, logged before the neighbour ids are queried.
         */
        private static char[] neighborQueryChars(int decryptKey) {
            char[] chars = new char[31];
            chars[27] = (char) (decryptKey ^ 0x32fa);
            chars[7] = (char) (chars[27] ^ 0x34);
            chars[8] = (char) (chars[7] ^ 0x17);
            chars[3] = (char) (chars[8] ^ 0x17);
            chars[10] = (char) (chars[8] ^ 0xa);
            chars[24] = (char) (chars[8] ^ 0xc);
            chars[29] = (char) (chars[24] ^ 5);
            chars[6] = (char) (chars[7] ^ 2);
            chars[18] = (char) (chars[24] ^ 0x3d);
            chars[4] = (char) (chars[6] ^ 4);
            chars[9] = (char) (chars[4] ^ 0x30);
            chars[17] = (char) (chars[4] ^ 0x54);
            chars[14] = (char) (chars[27] ^ 0x29);
            chars[11] = (char) (chars[18] ^ 0x23);
            chars[19] = (char) (chars[10] ^ 6);
            chars[2] = (char) (chars[9] ^ 0x25);
            chars[13] = (char) (chars[2] ^ 0xd);
            chars[0] = (char) (chars[7] ^ 1);
            chars[15] = (char) (chars[18] ^ 0x35);
            chars[28] = (char) (chars[18] ^ 0x3d);
            chars[22] = (char) (chars[4] ^ 0x54);
            chars[26] = (char) (chars[7] ^ 0x52);
            chars[5] = (char) (chars[0] ^ 0x53);
            chars[23] = (char) (chars[27] ^ 0x1c);
            chars[20] = (char) (chars[5] ^ 0x4c);
            chars[25] = (char) (chars[2] ^ 0x11);
            chars[12] = (char) (chars[28] ^ 7);
            chars[16] = (char) (chars[14] ^ 0xb);
            chars[1] = (char) (chars[7] ^ 6);
            chars[30] = (char) (chars[19] ^ 0xc);
            chars[21] = (char) (chars[17] ^ 0x45);
            return chars;
        }

        /**
         * Fills 16 slots seeded at index 11, producing the tag shared by most of loadCachedFile's
         * log calls.
         */
        private static char[] logTagChars(int decryptKey) {
            char[] chars = new char[16];
            chars[11] = (char) (decryptKey ^ 0x455a);
            chars[2] = (char) (chars[11] ^ 2);
            chars[15] = (char) (chars[11] ^ 0x1c);
            chars[8] = (char) (chars[11] ^ 0xb);
            chars[7] = (char) (chars[2] ^ 4);
            chars[3] = (char) (chars[2] ^ 9);
            chars[10] = (char) (chars[2] ^ 0xd);
            chars[12] = (char) (chars[7] ^ 9);
            chars[14] = (char) (chars[11] ^ 0xb);
            chars[6] = (char) (chars[10] ^ 2);
            chars[4] = (char) (chars[12] ^ 0x22);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[13] = (char) (chars[4] ^ 0x24);
            chars[9] = (char) (chars[7] ^ 0x25);
            chars[5] = (char) (chars[8] ^ 4);
            chars[0] = (char) (chars[3] ^ 0x31);
            return chars;
        }

        /**
         * Fills 28 slots seeded at index 16. Indexes 14, 18 and 27 depend on slots written earlier
         * in the same sequence.
         */
        private static char[] clientReadyChars(int decryptKey) {
            char[] chars = new char[28];
            chars[16] = (char) (decryptKey ^ 0xffff916b);
            chars[4] = (char) (chars[16] ^ 0xe);
            chars[5] = (char) (chars[16] ^ 1);
            chars[15] = (char) (chars[5] ^ 0x1d);
            chars[11] = (char) (chars[15] ^ 6);
            chars[25] = (char) (chars[16] ^ 0xb);
            chars[0] = (char) (chars[25] ^ 0x24);
            chars[1] = (char) (chars[25] ^ 6);
            chars[27] = (char) (chars[1] ^ 0);
            chars[10] = (char) (chars[25] ^ 5);
            chars[3] = (char) (chars[27] ^ 0x45);
            chars[8] = (char) (chars[15] ^ 7);
            chars[13] = (char) (chars[11] ^ 0x1f);
            chars[20] = (char) (chars[8] ^ 0x1a);
            chars[17] = (char) (chars[16] ^ 0xd);
            chars[14] = (char) (chars[3] ^ 0);
            chars[18] = (char) (chars[15] ^ 0x54);
            chars[7] = (char) (chars[13] ^ 8);
            chars[6] = (char) (chars[25] ^ 0xf);
            chars[26] = (char) (chars[0] ^ 0x2f);
            chars[24] = (char) (chars[11] ^ 0x13);
            chars[2] = (char) (chars[8] ^ 7);
            chars[21] = (char) (chars[7] ^ 9);
            chars[12] = (char) (chars[21] ^ 3);
            chars[9] = (char) (chars[21] ^ 0x4c);
            chars[19] = (char) (chars[20] ^ 0x3d);
            chars[22] = (char) (chars[12] ^ 0xa);
            chars[23] = (char) (chars[26] ^ 0x2b);
            return chars;
        }

        /**
         * Fills 19 slots seeded at index 5, logged when the neighbour id array is empty.
         */
        private static char[] noNeighborsChars(int decryptKey) {
            char[] chars = new char[19];
            chars[5] = (char) (decryptKey ^ 0x215b);
            chars[0] = (char) (chars[5] ^ 0x10);
            chars[17] = (char) (chars[0] ^ 0);
            chars[14] = (char) (chars[0] ^ 0x11);
            chars[9] = (char) (chars[14] ^ 0x11);
            chars[8] = (char) (chars[5] ^ 0x17);
            chars[13] = (char) (chars[9] ^ 0x54);
            chars[15] = (char) (chars[13] ^ 0x4d);
            chars[7] = (char) (chars[5] ^ 0xd);
            chars[16] = (char) (chars[0] ^ 4);
            chars[2] = (char) (chars[5] ^ 8);
            chars[10] = (char) (chars[7] ^ 0x49);
            chars[4] = (char) (chars[7] ^ 0x20);
            chars[3] = (char) (chars[13] ^ 0x45);
            chars[6] = (char) (chars[2] ^ 0x20);
            chars[18] = (char) (chars[3] ^ 0x1c);
            chars[11] = (char) (chars[16] ^ 0x19);
            chars[1] = (char) (chars[11] ^ 0);
            chars[12] = (char) (chars[16] ^ 3);
            return chars;
        }

        /**
         * Fills 25 slots seeded at index 7, logged when the unzip returns false.
         */
        private static char[] unzipFailedChars(int decryptKey) {
            char[] chars = new char[25];
            chars[7] = (char) (decryptKey ^ 0xffffe8e8);
            chars[9] = (char) (chars[7] ^ 0x54);
            chars[22] = (char) (chars[7] ^ 0x18);
            chars[19] = (char) (chars[22] ^ 0x4c);
            chars[17] = (char) (chars[9] ^ 0x48);
            chars[4] = (char) (chars[17] ^ 0xd);
            chars[14] = (char) (chars[7] ^ 4);
            chars[2] = (char) (chars[17] ^ 1);
            chars[6] = (char) (chars[9] ^ 0);
            chars[1] = (char) (chars[14] ^ 0x11);
            chars[10] = (char) (chars[2] ^ 0x1c);
            chars[0] = (char) (chars[6] ^ 0x66);
            chars[8] = (char) (chars[7] ^ 0x1b);
            chars[11] = (char) (chars[0] ^ 0x28);
            chars[23] = (char) (chars[14] ^ 0x15);
            chars[12] = (char) (chars[2] ^ 0x13);
            chars[20] = (char) (chars[19] ^ 0x46);
            chars[3] = (char) (chars[14] ^ 0x1c);
            chars[24] = (char) (chars[3] ^ 0x42);
            chars[5] = (char) (chars[3] ^ 8);
            chars[16] = (char) (chars[17] ^ 0x1c);
            chars[13] = (char) (chars[23] ^ 0xc);
            chars[15] = (char) (chars[2] ^ 0x49);
            chars[21] = (char) (chars[8] ^ 6);
            chars[18] = (char) (chars[14] ^ 0x15);
            return chars;
        }

        /**
         * Fills 26 slots seeded at index 18, logged when the location does not encode to the
         * requested id.
         */
        private static char[] tileMismatchChars(int decryptKey) {
            char[] chars = new char[26];
            chars[18] = (char) (decryptKey ^ 0xffffcaa2);
            chars[1] = (char) (chars[18] ^ 0xa);
            chars[10] = (char) (chars[1] ^ 6);
            chars[24] = (char) (chars[1] ^ 0xb);
            chars[14] = (char) (chars[18] ^ 0xc);
            chars[15] = (char) (chars[24] ^ 0x17);
            chars[17] = (char) (chars[18] ^ 0x17);
            chars[8] = (char) (chars[1] ^ 0xe);
            chars[6] = (char) (chars[1] ^ 3);
            chars[16] = (char) (chars[15] ^ 0x53);
            chars[19] = (char) (chars[8] ^ 0x10);
            chars[9] = (char) (chars[1] ^ 0xb);
            chars[21] = (char) (chars[24] ^ 0xd);
            chars[23] = (char) (chars[24] ^ 1);
            chars[4] = (char) (chars[8] ^ 0x13);
            chars[13] = (char) (chars[9] ^ 0x44);
            chars[0] = (char) (chars[8] ^ 0xf);
            chars[12] = (char) (chars[9] ^ 3);
            chars[20] = (char) (chars[18] ^ 0x10);
            chars[5] = (char) (chars[15] ^ 0x16);
            chars[25] = (char) (chars[9] ^ 0x4a);
            chars[22] = (char) (chars[0] ^ 0x1c);
            chars[2] = (char) (chars[25] ^ 0xe);
            chars[7] = (char) (chars[15] ^ 0x1c);
            chars[3] = (char) (chars[25] ^ 0x5e);
            chars[11] = (char) (chars[25] ^ 0x40);
            return chars;
        }

        /**
         * Fills 16 slots seeded at index 1, built once per call and reused by both delete-failure
         * logs.
         */
        private static char[] deleteFailedChars(int decryptKey) {
            char[] chars = new char[16];
            chars[1] = (char) (decryptKey ^ 0x16b3);
            chars[0] = (char) (chars[1] ^ 0xf);
            chars[11] = (char) (chars[0] ^ 0x46);
            chars[5] = (char) (chars[0] ^ 2);
            chars[3] = (char) (chars[0] ^ 3);
            chars[12] = (char) (chars[3] ^ 3);
            chars[6] = (char) (chars[0] ^ 3);
            chars[4] = (char) (chars[3] ^ 0x45);
            chars[2] = (char) (chars[11] ^ 0x4c);
            chars[7] = (char) (chars[0] ^ 0xa);
            chars[15] = (char) (chars[6] ^ 9);
            chars[13] = (char) (chars[11] ^ 0x41);
            chars[14] = (char) (chars[6] ^ 0xc);
            chars[9] = (char) (chars[0] ^ 0x12);
            chars[10] = (char) (chars[15] ^ 9);
            chars[8] = (char) (chars[0] ^ 3);
            return chars;
        }

        /**
         * Fills 16 slots seeded at index 11, logged when the query status code is 3.
         */
        private static char[] emptyResultChars(int decryptKey) {
            char[] chars = new char[16];
            chars[11] = (char) (decryptKey ^ 0xffffc075);
            chars[8] = (char) (chars[11] ^ 0x49);
            chars[12] = (char) (chars[8] ^ 0x53);
            chars[15] = (char) (chars[11] ^ 0x47);
            chars[3] = (char) (chars[11] ^ 0xc);
            chars[6] = (char) (chars[8] ^ 0x4f);
            chars[10] = (char) (chars[15] ^ 0x56);
            chars[0] = (char) (chars[15] ^ 0x5a);
            chars[4] = (char) (chars[0] ^ 0x54);
            chars[13] = (char) (chars[10] ^ 0xc);
            chars[2] = (char) (chars[8] ^ 0x4c);
            chars[1] = (char) (chars[8] ^ 0x49);
            chars[9] = (char) (chars[10] ^ 0x1d);
            chars[5] = (char) (chars[0] ^ 0x1a);
            chars[7] = (char) (chars[6] ^ 0x1b);
            chars[14] = (char) (chars[10] ^ 0xb);
            return chars;
        }

        /**
         * Fills 16 slots seeded at index 9. Index 7 copies index 15 through an XOR with 0.
         */
        private static char[] neighborTagChars(int decryptKey) {
            char[] chars = new char[16];
            chars[9] = (char) (decryptKey ^ 0x5ecb);
            chars[3] = (char) (chars[9] ^ 0x28);
            chars[4] = (char) (chars[3] ^ 0x36);
            chars[1] = (char) (chars[9] ^ 0x24);
            chars[12] = (char) (chars[1] ^ 8);
            chars[6] = (char) (chars[12] ^ 0xe);
            chars[10] = (char) (chars[9] ^ 0x2c);
            chars[13] = (char) (chars[10] ^ 6);
            chars[8] = (char) (chars[12] ^ 4);
            chars[14] = (char) (chars[9] ^ 0x28);
            chars[0] = (char) (chars[1] ^ 0x3d);
            chars[15] = (char) (chars[9] ^ 0x3f);
            chars[7] = (char) (chars[15] ^ 0);
            chars[2] = (char) (chars[8] ^ 9);
            chars[11] = (char) (chars[1] ^ 7);
            chars[5] = (char) (chars[12] ^ 0x15);
            return chars;
        }

        /**
         * Fills 25 slots seeded at index 14. Callers append the returned array's length to the
         * text.
         */
        private static char[] resultSizeChars(int decryptKey) {
            char[] chars = new char[25];
            chars[14] = (char) (decryptKey ^ 0xffff8a31);
            chars[13] = (char) (chars[14] ^ 0x4c);
            chars[1] = (char) (chars[13] ^ 0x45);
            chars[3] = (char) (chars[14] ^ 0x4c);
            chars[2] = (char) (chars[14] ^ 0x18);
            chars[18] = (char) (chars[14] ^ 0x18);
            chars[7] = (char) (chars[3] ^ 0x45);
            chars[9] = (char) (chars[1] ^ 7);
            chars[11] = (char) (chars[18] ^ 0);
            chars[12] = (char) (chars[14] ^ 9);
            chars[6] = (char) (chars[1] ^ 9);
            chars[23] = (char) (chars[11] ^ 0x4e);
            chars[10] = (char) (chars[3] ^ 0x59);
            chars[16] = (char) (chars[3] ^ 0x4e);
            chars[15] = (char) (chars[23] ^ 0x5f);
            chars[8] = (char) (chars[1] ^ 0x45);
            chars[17] = (char) (chars[7] ^ 2);
            chars[20] = (char) (chars[23] ^ 0x1a);
            chars[0] = (char) (chars[18] ^ 0x13);
            chars[19] = (char) (chars[10] ^ 0x11);
            chars[4] = (char) (chars[9] ^ 0x16);
            chars[22] = (char) (chars[23] ^ 0x49);
            chars[5] = (char) (chars[1] ^ 0xc);
            chars[24] = (char) (chars[23] ^ 0x1a);
            chars[21] = (char) (chars[4] ^ 0x1d);
            return chars;
        }

        /**
         * Fills 15 slots seeded at index 11, logged when the location has a zero coordinate.
         */
        private static char[] missingLocationChars(int decryptKey) {
            char[] chars = new char[15];
            chars[11] = (char) (decryptKey ^ 0xffffbcab);
            chars[0] = (char) (chars[11] ^ 2);
            chars[8] = (char) (chars[0] ^ 5);
            chars[6] = (char) (chars[8] ^ 7);
            chars[5] = (char) (chars[11] ^ 1);
            chars[12] = (char) (chars[5] ^ 0x1a);
            chars[13] = (char) (chars[0] ^ 0);
            chars[10] = (char) (chars[13] ^ 0x4c);
            chars[3] = (char) (chars[12] ^ 0x55);
            chars[2] = (char) (chars[0] ^ 0x18);
            chars[4] = (char) (chars[8] ^ 5);
            chars[9] = (char) (chars[13] ^ 0x1f);
            chars[7] = (char) (chars[9] ^ 0x53);
            chars[14] = (char) (chars[10] ^ 0x4c);
            chars[1] = (char) (chars[11] ^ 0xf);
            return chars;
        }
    }
}
