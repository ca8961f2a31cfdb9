/*
 * Immutable value holding a name, start and end FloatAnimatable values, a TransformSet and an
 * enabled flag, all fixed in the constructor. As a Shape2 it turns itself into renderable content
 * by handing itself to an ActionItemContent.
 */
package solretia;

public class ActionItem3 implements Shape2 {

    private final String name;
    private final FloatAnimatable startIcon;
    private final FloatAnimatable endIcon;
    private final TransformSet style;
    private final boolean enabled;

    public ActionItem3(
            final String name,
            final FloatAnimatable startIcon,
            final FloatAnimatable endIcon,
            final TransformSet style,
            final boolean enabled) {
        this.name = name;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.style = style;
        this.enabled = enabled;
    }

    public String getName() {return this.name;}

    public FloatAnimatable getStartIcon() {return this.startIcon;}

    public FloatAnimatable getEndIcon() {return this.endIcon;}

    public TransformSet getStyle() {return this.style;}

    public boolean isEnabled() {return this.enabled;}

    @Override
    public Content createContent(final RenderContext renderContext, final Layer layer) {
        return new ActionItemContent(renderContext, layer, this);
    }

}
