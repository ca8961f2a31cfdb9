/*
 * Parses a compact type-signature string from a ParseSource into a list of nodes, then uses those
 * nodes to read records from a stream. The constructor parses once. A top-level '[' ... ']' span
 * becomes a GroupNode of element nodes, and any other character starts a single type node.
 * computeTotal then links relative group references and counts slots, and the constructor hands
 * that count to the source. readList first lets every top-level node read its data for all
 * records, in signature order, then builds one DataBlock3 per record that each node fills in.
 * assign later gives masks to the groups that need them, walking the same list.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class SignatureParser extends BaseLoader {
    /**
     * Slot count set by computeTotal during construction and passed to source.setSlotCount.
     */
    private int total;
    final ParseSource source;
    /**
     * Null until parse runs; afterwards it holds the top-level nodes in signature order:
     * GroupNodes for bracketed spans and readType results for everything else.
     */
    protected List nodes;

    /**
     * parse must run before setSlotCount, because the count is only computed at the end of
     * parsing.
     */
    public SignatureParser( final Label4 level, final ParseSource source )
            throws IOException {
        super(level);
        this.source = source;
        parse();
        source.setSlotCount( total );
    }

    public List readList(final InputStream in,final int recCount)
            throws IOException,ConfigException {
        // Every node reads its data for all recCount records before any entry is built, so the
        // stream is consumed node by node in signature order, not record by record.
        for( int i=0; i<nodes.size(); i++ ) {
            final Node node=(Node)nodes.get(i);
            node.readData( in, recCount );
        }
        // With recCount 0 the nodes are still asked to read, and the list comes back empty.
        final List<BaseNode> result=new ArrayList<BaseNode>( recCount );
        for( int i=0; i<recCount; i++ ) {
            result.add( buildEntry( i, nodes ) );
        }
        return result;
    }

    private BaseNode buildEntry(int entryIndex,final List nodes) {
        // Each entry gets its own DataBlock3, looked up again from the source's type key for every
        // index.
        final DataBlock3 baseNode=
                new DataBlock3(
                CurvePoint.getInstance().lookup( source.getTypeKey() ),
                source.getContext()
                );
        // Nodes fill the entry in list order, each taking its own value for entryIndex.
        for( int i=0; i<nodes.size(); i++ ) {
            final Node node=(Node)nodes.get(i);
            node.populate(entryIndex,baseNode);
        }
        return baseNode;
    }

    private void parse() throws IOException {
        // Makes parsing happen only once; assign calls parse again and reuses the list built by
        // the constructor.
        if( nodes != null ) return;

        nodes=new ArrayList();

        final StringReader reader=new StringReader( source.getSignature() );
        Node node;
        // Stops at the end of the text, or earlier when readType meets a character it does not
        // know and returns null; any text after that point is ignored.
        while( (node=readNext(reader)) != null ) {
            nodes.add(node);
        }
        computeTotal();
    }

    /**
     * Only top-level GroupNodes add to the count, through the references among their elements. A
     * group in position 0 is also marked as first.
     */
    private void computeTotal() {
        int total=0;
        for( int i=0; i<nodes.size(); i++ ) {
            final Node node=(Node)nodes.get(i);
            if( node instanceof GroupNode ) {
                final GroupNode outer=(GroupNode)node;
                if( i==0 ) {
                    outer.setFirst(true);
                }
                final List exprs=outer.elements;
                for( int j=0; j<exprs.size(); j++ ) {
                    final ForwardingHandler expr=(ForwardingHandler)exprs.get(j);
                    total+=countSlots(i,outer,expr);
                }
            }
        }
        this.total=total;
    }

    // Links relative group references to their target group; forward references are not counted.
    private int countSlots( final int pos, final GroupNode outer,
            final ForwardingHandler expr ) {
        // The sign of bufferSize picks the direction: 0 links to the group that holds the
        // reference, positive counts groups forward and negative counts groups backward.
        if( expr instanceof ResponseStreamHandler ) {
            final ResponseStreamHandler comp=(ResponseStreamHandler)expr;
            int bufferSize=comp.bufferSize;
            // Example: with nodes [G0, X, G1], a reference of 0 inside G1 links to G1 and counts
            // 1.
            if( bufferSize == 0 ) {
                comp.setListener( outer );
            }
            else if( bufferSize > 0 ) {
                // Example: with nodes [G0, X, G1, G2], a reference of +1 inside G1 starts at index
                // 3, finds G2, brings bufferSize to 0, links G2 and counts 0. If too few groups
                // follow, nothing is linked and it still counts 0.
                for( int j=pos+1; j<nodes.size(); j++ ) {
                    final Node outer2=(Node)nodes.get(j);
                    if( outer2 instanceof GroupNode ) {
                        bufferSize--;
                        if( bufferSize == 0 ) {
                            comp.setListener((GroupNode)outer2);
                            return 0;
                        }
                    }
                }
                return 0;
            }
            else {
                // Example: a reference of -1 inside G1 in [G0, X, G1] skips X, reaches G0, brings
                // bufferSize to 0 and links G0. If it runs out of groups it counts 1 with nothing
                // linked.
                for( int j=pos-1; j>=0; j-- ) {
                    final Node outer2=(Node)nodes.get(j);
                    if( outer2 instanceof GroupNode ) {
                        bufferSize++;
                        if( bufferSize == 0 ) {
                            comp.setListener((GroupNode)outer2);
                            break;
                        }
                    }
                }
            }
            return 1;
        }
        // A union adds up the counts of its child handlers, judged against the same enclosing
        // group and position.
        if( expr instanceof UnionNode ) {
            final UnionNode outer2=(UnionNode)expr;
            int total=0;
            for( ForwardingHandler expr2 : (List<ForwardingHandler>)outer2.children ) {
                total+=countSlots(pos,outer,expr2);
            }
            return total;
        }
        return 0;
    }

    private Node readNext(final StringReader reader) throws IOException {
        // The mark lets the character be pushed back when it is not '[', so readType sees it
        // again.
        reader.mark( 1 );
        final int ch=reader.read();
        if( ch == -1 ) return null;
        if( ch == '[' ) {
            // The '[' is already consumed here, which readBalanced requires; the element text up
            // to the matching ']' becomes the group's children.
            final StringReader sub=readBalanced(reader);
            final List subNodes=readAll(sub);
            return new GroupNode(subNodes);
        }
        reader.reset();

        return readType(reader);
    }

    private ForwardingHandler readType( final StringReader reader )
            throws IOException {
        String typeName;
        int ch;
        List subNodes;
        ForwardingHandler node;

        ch=reader.read();
        if( ch == -1 ) return null;
        // A relative group reference: a signed integer follows. The extra read drops the one
        // character after the digits, so for "(-2)" the result is -2 with ')' consumed.
        if( ch == '(' ) {
            final int bufferSize=readInt(reader);
            reader.read();
            return new ResponseStreamHandler(this, bufferSize);
        }
        switch( ch ) {
            // These four letters are complete single-character type names.
            case 'B':
            case 'V':
            case 'H':
            case 'I':
                typeName=new String( new char[] { (char)ch } );
                return new ClassNode(this, typeName);
            case 'F':
            // F and S always take the next character as well; for example S followed by x gives
            // the name "Sx".
            case 'S':
            {
                final char[] tmp3={ (char)ch, (char)reader.read() };
                typeName=new String(tmp3);
                return new ClassNode(this, typeName);
            }
        }
        final char[] tmp=new char[0];
        typeName=new String(tmp).intern();
        switch( ch ) {
            case 'K':
            case 'R':
            {
                final StringBuilder builder=new StringBuilder(typeName)
                        .append((char)ch).append((char)reader.read());
                final char last=(char)reader.read();
                builder.append(last);
                if( last == 'N' ) {
                    builder.append((char)reader.read());
                }
                node=new ExtendedTypeNode(this,builder.toString());
                break;
            }
            case 'P':
            {
                // Peeks one character. If it is not 'O' it is pushed back and read again as the
                // second character of a one-character fixed prefix. After "PO" the next character
                // follows a two-character fixed prefix.
                reader.mark( 1 );
                ch=reader.read();
                if( ch != 'O' ) {
                    reader.reset();
                    final char[] tmp3={ (char)(0xfffffca9^0xfffffcf9) };
                    typeName=new String(tmp3).intern();
                    typeName+=(char)reader.read();
                    node=new ClassNode(this,typeName);
                    break;
                }
                final char[] tmp4=new char[2];
                tmp4[0]=(char)(0x2470^0x2420);
                tmp4[1]=(char)(tmp4[0]^0x1f);
                typeName=new String(tmp4).intern();
                typeName+=(char)reader.read();
                node=new ClassNode(this,typeName);
                break;
            }
            case 'O':
            {
                // Same peek as the 'P' case, keyed on 'S': without it the pushed-back character
                // follows a one-character fixed prefix, and after "OS" the next character follows
                // a two-character fixed prefix.
                reader.mark( 1 );
                ch=reader.read();
                if( ch != 'S' ) {
                    reader.reset();
                    final char[] tmp3={ (char)(0x217b^0x2134) };
                    typeName=new String(tmp3).intern();
                    typeName+=(char)reader.read();
                    node=new ClassNode(this,typeName);
                    break;
                }
                final char[] tmp5=new char[2];
                tmp5[1]=(char)(0x420a^0x4259);
                tmp5[0]=(char)(tmp5[1]^0x1c);
                typeName=new String(tmp5).intern();
                typeName+=(char)reader.read();
                node=new ClassNode(this,typeName);
                break;
            }
            case 'N':
            {
                // One name character, then one skipped delimiter, then everything up to the
                // matching ']' becomes the class name handed to the UnionNode.
                final char name=(char)reader.read();
                reader.read();
                final String className=readBracketed(reader);
                typeName+=name;
                node=new UnionNode(this,typeName,className);
                break;
            }
            case 'T':
            {
                // The name is the next character. When that single character equals a fixed
                // one-character string, a second character is appended.
                typeName+=(char)reader.read();
                final char[] tmp3={ (char)(0xffffb94e^0xffffb91d) };
                if( typeName.equals( new String(tmp3).intern() ) ) {
                    typeName+=(char)reader.read();
                }
                final List counts=new ArrayList();
                ValueList2 group;
                // Value groups are read until readGroup finds ')' as the second of the next two
                // characters.
                while( (group=readGroup(reader)) != null ) {
                    counts.add(group);
                }
                // readGroup's end check reset to before the two characters it peeked, so these
                // reads skip those two and one more before the optional element list.
                reader.read();
                reader.read();
                reader.read();
                reader.mark(1);
                ch=(char)reader.read();
                // A ']' here means no element list, and the node gets null children rather than an
                // empty list.
                if( ch != ']' ) {
                    reader.reset();
                    final StringReader elementTypes=readBalanced(reader);
                    subNodes=readAll(elementTypes);
                }
                else {
                    subNodes=null;
                }
                node=new CountingPredicateReader(this,typeName,counts,subNodes);
                break;
            }
            default:
                // An unknown character yields null, which ends the enclosing readAll or parse
                // loop.
                node=null;
                break;
        }
        return node;
    }

    /**
     * Returns null, leaving the reader where it was, when the second of the next two characters is
     * ')'. Otherwise it skips one opening character and collects integers, each followed by one
     * separator. Example: for text x3,4,y] it reads 3 and 4, consumes y, sees ']' and returns the
     * values [3, 4] with no elements.
     */
    private ValueList2 readGroup( final StringReader reader )
            throws IOException
    {
        reader.mark(2);
        reader.read();
        // StringReader ignores the limit passed to mark, so a reset after two reads always returns
        // to the marked position.
        if( (char)reader.read() == ')' ) {
            reader.reset();
            return null;
        }
        reader.reset();
        reader.read();
        final List data=new ArrayList();
        while(true) {
            final Integer i=readInt(reader);
            if( i != null ) {
                data.add(i);
                reader.read();
            }
            else {
                break;
            }
        }
        reader.read();
        reader.mark(1);
        final char token=(char)reader.read();
        // A ']' right after the values closes the group with no element types; otherwise the
        // balanced text that follows is parsed as element types.
        if( token == ']' ) {
            return new ValueList2(this, data);
        }
        reader.reset();
        final StringReader elementTypes=readBalanced(reader);
        final List elements=readAll(elementTypes);
        return new ValueList2(this, data,elements);
    }

    /**
     * The first matching test wins, in the order O, P, S, B. For example "PS" gives SHORT_PARAMS
     * because 'O' is absent, and "BO" gives MEDIUM_PARAMS. 'S' only selects ALT_PARAMS_C when
     * neither of two fixed two-character strings appears; otherwise checking goes on to 'B'.
     */
    public Category classify( final String s ) {
        if( s.indexOf('O') >= 0 ) {
            return PrefixTableDecoder.MEDIUM_PARAMS;
        }
        if( s.indexOf('P') >= 0 ) {
            return PrefixTableDecoder.SHORT_PARAMS;
        }
        if( s.indexOf('S') >= 0 ) {
            final char[] tmp2=new char[2];
            tmp2[0]=(char)(0x93d^0x976);
            tmp2[1]=(char)(tmp2[0]^0x18);
            if( s.indexOf(new String(tmp2).intern() ) < 0 ) {
                final char[] tmp3=new char[2];
                tmp3[1]=(char)(0xffffd9db^0xffffd988);
                tmp3[0]=(char)(tmp3[1]^1);
                if( s.indexOf(new String(tmp3).intern() ) < 0 ) {
                    return PrefixTableDecoder.ALT_PARAMS_C;
                }
            }
        }
        if( s.indexOf('B') >= 0 ) {
            return PrefixTableDecoder.LARGE_PARAMS;
        }
        return PrefixTableDecoder.BASE_PARAMS;
    }

    /**
     * Expects the opening '[' to be consumed already: balance starts at -1, each '[' lowers it and
     * each ']' raises it. The ']' that brings it to 0 is consumed but not copied, so nested
     * brackets stay in the returned text.
     */
    private StringReader readBalanced(final StringReader reader)
            throws IOException {
        final StringBuffer buffer=new StringBuffer();
        int balance=-1;
        char ch;

        while( balance != 0 ) {
            ch=(char)reader.read();
            if( ch == ']' ) {
                balance++;
            }
            if( ch == '[' ) {
                balance--;
            }
            if( balance != 0 ) {
                buffer.append(ch);
            }
        }
        return new StringReader(buffer.toString());
    }

    /**
     * The same scan as readBalanced, returning the text itself. Example: remaining text a[b]c]d
     * gives "a[b]c" and leaves d unread.
     */
    private String readBracketed(final StringReader reader) throws IOException {
        final StringBuffer buffer=new StringBuffer();
        int balance=-1;
        char ch;

        while( balance != 0 ) {
            ch=(char)reader.read();
            if( ch == ']' ) {
                balance++;
            }
            if( ch == '[' ) {
                balance--;
            }
            if( balance != 0 ) {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }

    /**
     * Returns null when no digit follows an optional '-', and leaves the first non-digit unread.
     * Example: "42)" gives 42 with ')' next.
     */
    private Integer readInt(final StringReader reader) throws IOException {
        int count=0;

        reader.mark(1);
        final int neg=(char)reader.read() == '-' ? 1:0;
        if( neg == 0 ) {
            reader.reset();
        }
        // The digits are counted ahead and the reader rewound, so exactly that many characters can
        // be read in one call. StringReader ignores the limit of 100, so longer digit runs still
        // reset correctly.
        reader.mark(100);
        int i;
        while( (i=reader.read()) != -1 ) {
            if( Character.isDigit((char)i) ) {
                count++;
            }
            else {
                break;
            }
        }
        reader.reset();

        if( count == 0 ) return null;

        final char[] tmp=new char[count];
        // A sign string is prefixed only when a '-' was consumed. Integer.parseInt throws
        // NumberFormatException when the digits exceed the int range, for example eleven digits.
        if( reader.read(tmp) == count ) {
            final String prefix;
            if( neg != 0 ) {
                final char[] tmp2={ (char)(0xffffbf14^0xffffbf39) };
                prefix=new String(tmp2).intern();
            }
            else {
                final char[] tmp2=new char[0];
                prefix=new String(tmp2).intern();
            }
            final String str=prefix+new String(tmp);
            return Integer.parseInt(str);
        }
        // Reached only when fewer characters come back than were counted; it throws IOException
        // with a fixed 35-character message built from character codes.
        final char[] tmpline1=new char[35];
        tmpline1[6]=(char)(0xffffe22c^0xffffe25e);
        tmpline1[13]=(char)(tmpline1[6]^0x52);
        tmpline1[2]=(char)(tmpline1[6]^0);
        tmpline1[18]=(char)(tmpline1[13]^0);
        tmpline1[3]=(char)(tmpline1[13]^0x4f);
        tmpline1[21]=(char)(tmpline1[3]^0xa);
        tmpline1[8]=(char)(tmpline1[3]^0xe);
        tmpline1[25]=(char)(tmpline1[21]^0x15);
        tmpline1[20]=(char)(tmpline1[8]^9);
        tmpline1[9]=(char)(tmpline1[21]^1);
        tmpline1[0]=(char)(tmpline1[8]^0x24);
        tmpline1[16]=(char)(tmpline1[21]^0xa);
        tmpline1[30]=(char)(tmpline1[0]^0x31);
        tmpline1[1]=(char)(tmpline1[6]^0);
        tmpline1[22]=(char)(tmpline1[6]^0x52);
        tmpline1[28]=(char)(tmpline1[16]^0x4f);
        tmpline1[34]=(char)(tmpline1[9]^9);
        tmpline1[10]=(char)(tmpline1[20]^1);
        tmpline1[15]=(char)(tmpline1[30]^6);
        tmpline1[4]=(char)(tmpline1[2]^0);
        tmpline1[5]=(char)(tmpline1[15]^0x52);
        tmpline1[24]=(char)(tmpline1[30]^0x1a);
        tmpline1[7]=(char)(tmpline1[18]^0x45);
        tmpline1[27]=(char)(tmpline1[30]^0);
        tmpline1[32]=(char)(tmpline1[16]^0xa);
        tmpline1[14]=(char)(tmpline1[32]^3);
        tmpline1[11]=(char)(tmpline1[28]^0x4e);
        tmpline1[17]=(char)(tmpline1[34]^0);
        tmpline1[33]=(char)(tmpline1[17]^0xc);
        tmpline1[19]=(char)(tmpline1[20]^0x1c);
        tmpline1[26]=(char)(tmpline1[16]^0x1a);
        tmpline1[29]=(char)(tmpline1[28]^0x53);
        tmpline1[23]=(char)(tmpline1[2]^0x1b);
        tmpline1[31]=(char)(tmpline1[25]^2);
        tmpline1[12]=(char)(tmpline1[20]^0xf);
        final String line1=new String(tmpline1).intern();
        throw new IOException(line1);
    }

    /**
     * Collects nodes until readType returns null, at the end of the text or at an unknown
     * character.
     */
    private List readAll(final StringReader reader) throws IOException {
        final List nodes=new ArrayList();
        ForwardingHandler node;
        while( (node=readType(reader)) != null ) {
            nodes.add(node);
        }
        return nodes;
    }

    @Override
    public void initialize() throws IOException,ConfigException {
    }

    /**
     * The value computed by computeTotal during construction; it does not change afterwards.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Masks are used in order, only by top-level groups whose needsMask is true. Example: groups
     * G0 (needs one), G1 (does not) and G2 (needs one) with masks {5, 9} give G0 5 and G2 9. An
     * array shorter than the number of such groups throws ArrayIndexOutOfBoundsException.
     */
    public void assign( final int[] masks ) throws IOException {
        parse();
        int index=0;
        for( int i=0; i<nodes.size(); i++ ) {
            final Node node=(Node)nodes.get(i);
            if( node instanceof GroupNode ) {
                final GroupNode node2=(GroupNode)node;
                if( !node2.needsMask() ) continue;
                node2.setMask(masks[index++]);
            }
        }
    }

    @Override
    public void load( final InputStream in ) throws IOException,ConfigException {
    }
}
