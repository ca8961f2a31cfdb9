/*
 * Tracks one edit of a cache entry: newFile flags an index and returns its dirty file, creating it
 * if absent. commit, abort and commitAndGet all end in complete, which calls aWB.a with the
 * success flag only while this editor is entry.currentEditor, then closes the editor. Every
 * newFile call must come before commit or abort.
 */
package solretia

import okio.Path

class CacheEditor(val cache: aWB, val entry: CacheEntry4) {
    /**
     * Set by complete and never cleared; once true, newFile and complete both throw.
     */
    private var closed: Boolean = false
    /**
     * One flag per index, sized by aWB.e(cache); an out-of-range index throws in newFile before
     * any file is created.
     */
    val written: BooleanArray = BooleanArray(aWB.e(cache))

    // Marks the value at `index` as written and returns its file, creating the file if needed.
    fun newFile(index: Int): Path {
        synchronized(cache) {
            // The lambda only builds the IllegalStateException message, so it runs only after
            // commit or abort has closed this editor.
            check(!closed) {
                val cs = CharArray(16)
                cs[12] = (0xffffa61a xor 0xffffa675).toInt().toChar()
                cs[2] = (cs[12].code xor 6).toChar()
                cs[10] = (cs[2].code xor 0xa).toChar()
                cs[15] = (cs[10].code xor 7).toChar()
                cs[11] = (cs[15].code xor 8).toChar()
                cs[3] = (cs[2].code xor 0x1d).toChar()
                cs[4] = (cs[2].code xor 6).toChar()
                cs[14] = (cs[15].code xor 1).toChar()
                cs[6] = (cs[11].code xor 0x4c).toChar()
                cs[9] = (cs[10].code xor 0x43).toChar()
                cs[8] = (cs[9].code xor 0x53).toChar()
                cs[1] = (cs[2].code xor 0xd).toChar()
                cs[13] = (cs[15].code xor 0x17).toChar()
                cs[7] = (cs[14].code xor 0xc).toChar()
                cs[5] = (cs[8].code xor 1).toChar()
                cs[0] = (cs[12].code xor 0xa).toChar()
                String(cs).intern()
            }
            written[index] = true
            val dirtyFile = entry.dirtyFiles[index]

            val fileSystem = aWB.d(cache)
            createFileIfAbsent(fileSystem,  dirtyFile)
            return dirtyFile
        }
    }

    /**
     * Runs without the cache lock and leaves closed unchanged, so commit or abort may still
     * follow.
     */
    fun detach() {
        if (entry.currentEditor == this) {
            entry.readable = true
        }
    }

    // Commit the edit to the cache.
    fun commit() {
        complete(success = true)
    }

    fun commitAndGet(): EntrySnapshot? {
        synchronized(cache) {
            // Monitors are reentrant, so complete's nested lock does not block, and no other
            // thread holding the cache lock can run between the commit and the lookup.
            commit()
            return cache.a(entry.key)
        }
    }

    // Aborts this edit.
    fun abort() {
        complete(success = false)
    }

    private fun complete(success: Boolean) {
        synchronized(cache) {
            check(!closed) {
                val cs = CharArray(16)
                cs[2] = (0x6e90 xor 0x6ef9).toChar()
                cs[11] = (cs[2].code xor 5).toChar()
                cs[3] = (cs[2].code xor 0x1d).toChar()
                cs[10] = (cs[11].code xor 0xf).toChar()
                cs[0] = (cs[3].code xor 0x11).toChar()
                cs[8] = (cs[0].code xor 0x16).toChar()
                cs[4] = (cs[11].code xor 3).toChar()
                cs[9] = (cs[8].code xor 0x53).toChar()
                cs[12] = (cs[11].code xor 3).toChar()
                cs[6] = (cs[2].code xor 0x49).toChar()
                cs[13] = (cs[8].code xor 0).toChar()
                cs[7] = (cs[2].code xor 0).toChar()
                cs[15] = (cs[13].code xor 0x17).toChar()
                cs[5] = (cs[10].code xor 0x11).toChar()
                cs[14] = (cs[10].code xor 6).toChar()
                cs[1] = (cs[6].code xor 0x44).toChar()
                String(cs).intern()
            }
            // An editor that is no longer current skips aWB.a but is still closed.
            if (entry.currentEditor == this) {
                aWB.a(cache, this, success)
            }
            closed = true
        }
    }
}
