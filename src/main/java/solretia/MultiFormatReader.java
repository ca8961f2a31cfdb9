/*
 * Decodes an image by trying a list of readers in order and returning the first result; setHints
 * builds that list from the hints map. The format collection stored under aHE.g chooses which
 * readers join the list, and the presence of the aHE.f key moves the jcW reader from the front to
 * the back. A reader that throws eLX is skipped, and when none succeeds dLv.a() supplies the
 * exception.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements bJK {

    private Map<aHE, ?> hints;
    private bJK[] readers;

    @Override
    public tN a(hiB image) throws dLv {
        // Both a overloads rebuild the reader list on every call, while decodeFallback keeps the
        // previous list and hints if a list exists.
        setHints(null);
        return decodeWithReaders(image);
    }

    @Override
    public tN a(hiB image, Map<aHE, ?> hints) throws dLv {
        setHints(hints);
        return decodeWithReaders(image);
    }

    public tN decodeFallback(hiB image) throws dLv {
        if (readers == null) {
            setHints(null);
        }
        return decodeWithReaders(image);
    }

    public void setHints(Map<aHE, ?> hints) {
        this.hints = hints;

        boolean tryHarder = hints != null && hints.containsKey(aHE.f);

        @SuppressWarnings("unchecked")
        Collection<iAG> formats =
                hints == null ? null : (Collection<iAG>) hints.get(aHE.g);
        Collection<bJK> readers = new ArrayList<>();
        if (formats != null) {
            // True when any of eleven listed iAG values is requested; all of them share the one
            // jcW reader.
            boolean addOneDReader =
                    formats.contains(iAG.k) ||
                            formats.contains(iAG.b) ||
                            formats.contains(iAG.a) ||
                            formats.contains(iAG.e) ||
                            formats.contains(iAG.h) ||
                            formats.contains(iAG.c) ||
                            formats.contains(iAG.f) ||
                            formats.contains(iAG.l) ||
                            formats.contains(iAG.r) ||
                            formats.contains(iAG.n) ||
                            formats.contains(iAG.j);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                readers.add(new jcW(hints));
            }

            if (formats.contains(iAG.m)) {
                readers.add(new aIN());
            }
            if (formats.contains(iAG.o)){
                readers.add(new HJ());
            }
            if (formats.contains(iAG.p)) {
                readers.add(new ciW());
            }
            if (formats.contains(iAG.q)) {
                readers.add(new bXi());
            }
            if (formats.contains(iAG.g)) {
                readers.add(new fjE());
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                readers.add(new jcW(hints));
            }
        }
        // Also reached when formats is present but names none of the checked values. Example: no
        // hints, so no try-harder, gives jcW, aIN, HJ, ciW, bXi, fjE in that order.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new jcW(hints));
            }

            readers.add(new aIN());
            readers.add(new HJ());
            readers.add(new ciW());
            readers.add(new bXi());
            readers.add(new fjE());

            if (tryHarder) {
                readers.add(new jcW(hints));
            }
        }
        this.readers = readers.toArray(new bJK[readers.size()]);
    }

    @Override
    public void i() {
        if (readers != null) {
            for (bJK reader : readers) {
                reader.i();
            }
        }
    }

    private tN decodeWithReaders(hiB image) throws dLv {
        bJK[] readers = this.readers;
        if (readers != null) {
            for (bJK reader : readers) {
                try {
                    // The stored hints, not a per-call map, are passed to every reader.
                    return reader.a(image, hints);
                } catch (eLX re) {
                    // continue
                }
            }
        }

        throw dLv.a();
    }

}
