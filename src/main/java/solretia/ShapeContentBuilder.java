/*
 * Builds a ShapeContent message. Getters read straight from the inherited message field. Each
 * setter, clear and item mutator first calls ensureMutable, then casts message to ShapeContent to
 * reach its write methods, and returns this so calls can be chained. The builder also implements
 * CardRecord by delegating its has, get and is accessors to message. The repeated item field is
 * exposed as a read-only list, and changes go through index-based add, insert, set and remove
 * methods.
 */
package solretia;

import com.google.protobuf.ByteString;
import java.util.Collections;
import java.util.List;

public final class ShapeContentBuilder
    extends ExtendableBuilder<ShapeContent, ShapeContentBuilder>
    implements CardRecord
{
    /**
     * Package-private, so builders can be created only from code inside solretia; the static
     * DEFAULT_INSTANCE is the starting message.
     */
    ShapeContentBuilder()
    {
        super( ShapeContent.DEFAULT_INSTANCE );
    }

    /**
     * Reads do not call ensureMutable because they leave message unchanged.
     */
    @Override
    public boolean      hasTitle()            { return message.hasTitle(); }
    @Override
    public String       getTitle()            { return message.getTitle(); }
    @Override
    public ByteString getTitleBytes()      { return message.getTitleBytes(); }

    /**
     * ensureMutable is called before message is read for the cast, so the write lands on message
     * as ensureMutable leaves it; every mutator below keeps this order.
     */
    public ShapeContentBuilder setTitle( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setTitle(value);
        return this;
    }

    public ShapeContentBuilder clearBounds()
    {
        ensureMutable();
        ((ShapeContent) message).clearBounds();
        return this;
    }

    /**
     * Takes raw ByteString content rather than a String, as do setStroke, setFill, setDetail,
     * setBackground, setShadow, setHighlight, setAccent and setForeground.
     */
    public ShapeContentBuilder setTint( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setTint(value);
        return this;
    }

    /**
     * The matching writer is setText further down; setLabel, just below, goes through
     * message.setLabel instead.
     */
    @Override
    public boolean      hasText()            { return message.hasText(); }
    @Override
    public String       getText()            { return message.getText(); }
    @Override
    public ByteString getTextBytes()      { return message.getTextBytes(); }

    /**
     * Read back through hasLabel, getLabel and getLabelBytes further down.
     */
    public ShapeContentBuilder setLabel( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setLabel(value);
        return this;
    }

    public ShapeContentBuilder clearStart()
    {
        ensureMutable();
        ((ShapeContent) message).clearStart();
        return this;
    }

    public ShapeContentBuilder setStroke( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setStroke(value);
        return this;
    }

    /**
     * isEnabled reads message.isEnabled, which setEnabled further down writes.
     */
    @Override
    public boolean      isLocked()        { return message.isLocked(); }
    @Override
    public boolean      isEnabled()        { return message.isEnabled(); }

    /**
     * Boolean setters take a primitive, so unlike the String and ByteString setters they cannot be
     * passed null.
     */
    public ShapeContentBuilder setLocked( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setLocked(value);
        return this;
    }

    public ShapeContentBuilder clearEnd()
    {
        ensureMutable();
        ((ShapeContent) message).clearEnd();
        return this;
    }

    /**
     * Deprecated like hasVisible, setVisible and clearHeight; these still delegate to message, and
     * the two mutators still call ensureMutable first.
     */
    @Override
    @Deprecated
    public boolean      isVisible()       { return message.isVisible(); }

    @Override
    @Deprecated
    public boolean hasVisible()
    {
        return message.hasVisible();
    }

    @Deprecated
    public ShapeContentBuilder setVisible( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setVisible( value );
        return this;
    }

    @Deprecated
    public ShapeContentBuilder clearHeight()
    {
        ensureMutable();
        ((ShapeContent) message).clearHeight();
        return this;
    }

    /**
     * setActive, lower down, is the writer that goes with this pair.
     */
    @Override
    public boolean      isActive()        { return message.isActive(); }
    @Override
    public boolean      hasActive()     { return message.hasActive(); }

    public ShapeContentBuilder setEnabled( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setEnabled( value );
        return this;
    }

    public ShapeContentBuilder clearWidth()
    {
        ensureMutable();
        ((ShapeContent) message).clearWidth();
        return this;
    }

    /**
     * Reads message.isHidden, which setHidden further down writes.
     */
    @Override
    public boolean isHidden()
    {
        return message.isHidden();
    }

    @Override
    public Transform    getTransform()    { return message.getTransform(); }

    /**
     * Takes a whole Transform object; getTransform above and hasTransform below read through the
     * same message.
     */
    public ShapeContentBuilder setTransform( final Transform value )
    {
        ensureMutable();
        ((ShapeContent) message).setTransform( value );
        return this;
    }

    public ShapeContentBuilder clearOffset()
    {
        ensureMutable();
        ((ShapeContent) message).clearOffset();
        return this;
    }

    @Override
    public boolean      hasTransform()    { return message.hasTransform(); }

    @Override
    public String     getCaption()      { return message.getCaption(); }
    @Override
    public ByteString getCaptionBytes()      { return message.getCaptionBytes(); }

    /**
     * String setters pass the value straight to ShapeContent; this builder does no null or length
     * check of its own.
     */
    public ShapeContentBuilder setCaption( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setCaption(value);
        return this;
    }

    public ShapeContentBuilder clearTags()
    {
        ensureMutable();
        ((ShapeContent) message).clearTags();
        return this;
    }

    public ShapeContentBuilder setFill( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setFill(value);
        return this;
    }

    @Override
    public boolean hasExpanded() {
        return message.hasExpanded();
    }

    @Override
    public boolean isExpanded() {
        return message.isExpanded();
    }

    /**
     * Writes through message.setHidden, the flag isHidden above returns.
     */
    public ShapeContentBuilder setHidden( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setHidden(value);
        return this;
    }

    public ShapeContentBuilder clearAlpha()
    {
        ensureMutable();
        ((ShapeContent) message).clearAlpha();
        return this;
    }

    @Override
    public boolean isPinned() {
        return message.isPinned();
    }

    @Override
    public boolean hasPinned() {
        return message.hasPinned();
    }

    /**
     * Goes with isPinned and hasPinned just above.
     */
    public ShapeContentBuilder setPinned( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setPinned(value);
        return this;
    }

    public ShapeContentBuilder clearSteps()
    {
        ensureMutable();
        ((ShapeContent) message).clearSteps();
        return this;
    }

    @Override
    public boolean      isSelected()        { return message.isSelected(); }

    @Override
    public boolean hasSelected()
    {
        return message.hasSelected();
    }

    /**
     * Goes with isSelected and hasSelected just above.
     */
    public ShapeContentBuilder setSelected( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setSelected(value);
        return this;
    }

    public ShapeContentBuilder clearRadius()
    {
        ensureMutable();
        ((ShapeContent) message).clearRadius();
        return this;
    }

    @Override
    public boolean isChecked()
    {
        return message.isChecked();
    }

    @Override
    public boolean      hasHeight()      { return message.hasHeight(); }

    /**
     * Goes with isChecked above.
     */
    public ShapeContentBuilder setChecked( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setChecked(value);
        return this;
    }

    public ShapeContentBuilder clearLabelText()
    {
        ensureMutable();
        ((ShapeContent) message).clearLabelText();
        return this;
    }

    @Override
    public boolean      hasKey()      { return message.hasKey(); }

    @Override
    public boolean isOpen()
    {
        return message.isOpen();
    }

    /**
     * Goes with hasExpanded and isExpanded declared further up.
     */
    public ShapeContentBuilder setExpanded( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setExpanded( value );
        return this;
    }

    public ShapeContentBuilder clearTarget()
    {
        ensureMutable();
        ((ShapeContent) message).clearTarget();
        return this;
    }

    @Override
    public boolean      hasEnd()      { return message.hasEnd(); }
    @Override
    public boolean      hasStart()      { return message.hasStart(); }

    public ShapeContentBuilder setActive( final boolean value )
    {
        ensureMutable();
        ((ShapeContent) message).setActive(value);
        return this;
    }

    public ShapeContentBuilder clearFilter()
    {
        ensureMutable();
        ((ShapeContent) message).clearFilter();
        return this;
    }

    @Override
    public boolean      hasOrigin()
    {
        return message.hasOrigin();
    }

    /**
     * setKey further down is the matching writer for getKey and getKeyBytes.
     */
    @Override
    public String     getKey()          { return message.getKey(); }
    @Override
    public ByteString getKeyBytes()    { return message.getKeyBytes(); }

    public ShapeContentBuilder setSubtitle( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setSubtitle(value);
        return this;
    }

    public ShapeContentBuilder clearOrigin()
    {
        ensureMutable();
        ((ShapeContent) message).clearOrigin();
        return this;
    }

    public ShapeContentBuilder setDetail( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setDetail(value);
        return this;
    }

    @Override
    public boolean      hasName()      { return message.hasName(); }
    @Override
    public String       getName()            { return message.getName(); }
    @Override
    public ByteString getNameBytes()      { return message.getNameBytes(); }

    /**
     * Read back through hasHint, getHint and getHintBytes just below; setName below writes through
     * message.setName, which hasName, getName and getNameBytes above read from.
     */
    public ShapeContentBuilder setHint( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setHint(value);
        return this;
    }

    public ShapeContentBuilder clearColor()
    {
        ensureMutable();
        ((ShapeContent) message).clearColor();
        return this;
    }

    public ShapeContentBuilder setBackground(ByteString value) {
        ensureMutable();
        ((ShapeContent) message).setBackground(value);
        return this;
    }

    @Override
    public boolean      hasHint()            { return message.hasHint(); }

    @Override
    public String     getHint()          { return message.getHint(); }
    @Override
    public ByteString getHintBytes()    { return message.getHintBytes(); }

    public ShapeContentBuilder setName( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setName( value );
        return this;
    }

    public ShapeContentBuilder clearMode()
    {
        ensureMutable();
        ((ShapeContent) message).clearMode();
        return this;
    }

    public ShapeContentBuilder setShadow( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setShadow(value);
        return this;
    }

    @Override
    public boolean      hasLabel()      { return message.hasLabel(); }
    @Override
    public String     getLabel()          { return message.getLabel(); }
    @Override
    public ByteString getLabelBytes()    { return message.getLabelBytes(); }

    public ShapeContentBuilder setIconName( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setIconName(value);
        return this;
    }

    public ShapeContentBuilder clearShift()
    {
        ensureMutable();
        ((ShapeContent) message).clearShift();
        return this;
    }

    public ShapeContentBuilder setHighlight(ByteString value) {
        ensureMutable();
        ((ShapeContent) message).setHighlight(value);
        return this;
    }

    @Override
    public boolean      hasDescription()            { return message.hasDescription(); }

    @Override
    public String     getDescription()          { return message.getDescription(); }
    @Override
    public ByteString getDescriptionBytes()    { return message.getDescriptionBytes(); }

    public ShapeContentBuilder setKey( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setKey( value );
        return this;
    }

    public ShapeContentBuilder clearExtra()
    {
        ensureMutable();
        ((ShapeContent) message).clearExtra();
        return this;
    }

    public ShapeContentBuilder setAccent(ByteString value) {
        ensureMutable();
        ((ShapeContent) message).setAccent(value);
        return this;
    }

    @Override
    public boolean      hasIconName()      { return message.hasIconName(); }
    @Override
    public String     getIconName()          { return message.getIconName(); }
    @Override
    public ByteString getIconNameBytes()    { return message.getIconNameBytes(); }

    /**
     * Goes with hasDescription, getDescription and getDescriptionBytes just above.
     */
    public ShapeContentBuilder setDescription( final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setDescription( value );
        return this;
    }

    public ShapeContentBuilder clearGroup()
    {
        ensureMutable();
        ((ShapeContent) message).clearGroup();
        return this;
    }

    public ShapeContentBuilder setForeground(ByteString value) {
        ensureMutable();
        ((ShapeContent) message).setForeground(value);
        return this;
    }

    @Override
    public boolean      hasSubtitle()      { return message.hasSubtitle(); }
    @Override
    public String     getSubtitle()          { return message.getSubtitle(); }
    @Override
    public ByteString getSubtitleBytes()    { return message.getSubtitleBytes(); }

    public ShapeContentBuilder setText(final String value )
    {
        ensureMutable();
        ((ShapeContent) message).setText(value);
        return this;
    }

    public ShapeContentBuilder clearLayer()
    {
        ensureMutable();
        ((ShapeContent) message).clearLayer();
        return this;
    }

    /**
     * Byte-level counterpart of setSubtitle: the value goes to ShapeContent.setSubtitleBytes
     * rather than setSubtitle, so any conversion between bytes and text happens in that class.
     */
    public ShapeContentBuilder setSubtitleBytes( final ByteString value )
    {
        ensureMutable();
        ((ShapeContent) message).setSubtitleBytes(value);
        return this;
    }

    @Override
    public List<Value>
    getItemsList()
    {
        // Collections.unmodifiableList gives a read-only view, not a copy: add, set or remove on
        // the returned list throws UnsupportedOperationException. Item changes must therefore go
        // through this builder's mutators, where ensureMutable runs first.
        return Collections.unmodifiableList( ((ShapeContent)message).getItemsList() );
    }

    @Override
    public int getItemsCount()
    {
        // Reads the count straight from message without creating the wrapper list.
        return message.getItemsCount();
    }

    @Override
    public Value getItem( final int index )
    {
        // No range check happens here; an out-of-range index is handled by message.getItem.
        return message.getItem( index );
    }

    /**
     * Passes index and value to ShapeContent.setItem, the same call insertEntryAt makes;
     * insertItem below is the method that calls insertItem on ShapeContent.
     */
    public ShapeContentBuilder setItemAt(int index, Value property) {
        ensureMutable();
        ((ShapeContent)message).setItem( index, property );
        return this;
    }

    /**
     * Calls value.build() and stores the result at index through setItem, not insertItem. A null
     * value throws NullPointerException at value.build(), after ensureMutable has run but before
     * the item list is touched.
     */
    public ShapeContentBuilder insertEntryAt(final int index, final ElementBuilder value )
    {
        ensureMutable();
        ( (ShapeContent)message ).setItem( index, value.build());
        return this;
    }

    /**
     * Appends one Value; addEntry below does the same for an ElementBuilder by building it first.
     */
    public ShapeContentBuilder addItem( final Value value )
    {
        ensureMutable();
        ( (ShapeContent)message ).addItem( value );
        return this;
    }

    /**
     * Unlike addItem, the position comes from the caller, and any bounds check is left to
     * ShapeContent.insertItem.
     */
    public ShapeContentBuilder insertItem( final int        index,
                                         final Value     value )
    {
        ensureMutable();
        ( (ShapeContent)message ).insertItem( index, value );
        return this;
    }

    /**
     * value.build() runs at call time and only its result is stored; a null builder throws
     * NullPointerException after ensureMutable has already run.
     */
    public ShapeContentBuilder addEntry(final ElementBuilder value )
    {
        ensureMutable();
        ( (ShapeContent)message ).addItem( value.build());
        return this;
    }

    public ShapeContentBuilder insertEntry(final int index,
                                           final ElementBuilder value )
    {
        // Builds the ElementBuilder first, then inserts at index the same way insertItem does.
        ensureMutable();
        ( (ShapeContent)message ).insertItem( index, value.build() );
        return this;
    }

    /**
     * Hands the whole Iterable to ShapeContent.addAllItems in one call, so ensureMutable runs once
     * for the batch rather than once per element.
     */
    public ShapeContentBuilder addAllItems( final Iterable<? extends Value> values )
    {
        ensureMutable();
        ( (ShapeContent)message ).addAllItems( values );
        return this;
    }

    public ShapeContentBuilder clearItems()
    {
        ensureMutable();
        ((ShapeContent) message).clearItems();
        return this;
    }

    /**
     * The only way to remove a single item, since the list from getItemsList is read-only.
     */
    public ShapeContentBuilder removeItemAt( final int index )
    {
        ensureMutable();
        ((ShapeContent) message).removeItem( index );
        return this;
    }
}
