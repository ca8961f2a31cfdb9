/*
 * Closed set of fifteen codes, each pairing an ampersand label with a sensitivity flag that is
 * false for the first eight constants and true for the last seven.
 */
package solretia;

public enum CodeType {
    CODE_A( "&A", false),
    CODE_D( "&D", false),
    CODE_F( "&F", false),
    CODE_Z( "&Z", false),
    CODE_P( "&P", false),
    CODE_T( "&T", false),
    CODE_N( "&N", false),
    CODE_G( "&G", false),
    /**
     * From here down, isSensitive reports true.
     */
    CODE_B( "&B", true),
    CODE_I( "&I", true),
    CODE_S( "&S", true),
    CODE_Y( "&Y", true),
    CODE_X( "&X", true),
    CODE_U( "&U", true),
    CODE_E( "&E", true);

    private final String label;
    private final boolean sensitive;
    private CodeType( String label, boolean sensitive ){
        this.label = label;
        this.sensitive = sensitive;
    }
    
    public String getLabel(){ return label; }
    public boolean isSensitive(){ return sensitive; }
}
