/*
 * Holds seven integer ids named for title, subtitle, content, button, icon, label and footer. Each
 * is a public static field.
 */
package solretia;

public final class ResourceIds126 {
	  public static int TITLE_ID = 2131624074;
	  public static int SUBTITLE_ID = 2131624255;
	  public static int CONTENT_ID = 2131624254;
	  public static int BUTTON_ID = 2131624263;
	  public static int ICON_ID = 2131624268;
	  public static int LABEL_ID = 2131624267;
	  public static int FOOTER_ID = 2131624262;

	  private ResourceIds126() {
	    // Class contains only constants.
	  }
	}
