/*
 * Mutable settings holder with plain getters and setters, no validation and no copying. The
 * constructor sets mode, level, start time and end time to -1. Strings and slots start null, count
 * starts at 0 and enabled starts false.
 */
package solretia;

public final class SessionConfig3 {
    private String title;
    private String subtitle;
    private String hint;
    private String code;
    private int[] slots;
    /**
     * Starts at -1; setMode accepts any int.
     */
    private int mode;
    private boolean enabled;
    private int count;
    /**
     * startTime and endTime both start at -1 and are never compared, so an end before the start is
     * accepted.
     */
    private long startTime;
    private long endTime;
    private int level;
    
    public SessionConfig3() {
        this.mode = -1;
        this.startTime = -1L;
        this.endTime = -1L;
        this.level = -1;
    }
    
    public int getCount() {
        return count;
    }
    
    public void setCount(final int count) {
        this.count = count;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(final String title) {
        this.title = title;
    }
    
    @Deprecated
    public int[] getSlots() {
        // Returns the stored array itself, so changes made through it show up here.
        return this.slots;
    }
    
    @Deprecated
    public void setSlots(final int[] array) {
        // Keeps the caller's array reference as is; null is accepted.
        this.slots = array;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public int getMode() {
        return this.mode;
    }
    
    public void setMode(final int mode) {
        this.mode = mode;
    }
    
    public String getSubtitle() {
        return this.subtitle;
    }
    
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }
    
    public String getHint() {
        return this.hint;
    }
    
    public void setHint(final String hint) {
        this.hint = hint;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public void setCode(final String code) {
        this.code = code;
    }
    
    public long getStartTime() {
        return this.startTime;
    }
    
    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public void setLevel(final int level) {
        this.level = level;
    }
    
    public long getEndTime() {
        return this.endTime;
    }
    
    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }
}
