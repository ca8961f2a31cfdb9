/*
 * Describes a merge-paths shape element by its name, merge mode and hidden flag, all fixed at
 * construction. createContent turns it into a MergePathsContent only when the render context has
 * merge paths enabled. Otherwise it logs a warning and returns null.
 */
package solretia;

public class MergePaths implements Shape2 {
    private final boolean hidden;
    private final PathMergeMode mode;
    private final String name;

    public MergePaths(String name, PathMergeMode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public PathMergeMode getMode() {
        return this.mode;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Drawable2 createContent(RenderContext renderContext, Container container) {
        if (renderContext.isMergePathsEnabled()) {
            return new MergePathsContent(this);
        }
        // The disabled case returns null instead of throwing, so callers of createContent must
        // handle a null Drawable2.
        Logger3.warn("Animation contains merge paths but they are disabled.");
        return null;
    }

    @Override
    public String toString() {
        // Only the mode is printed; name and hidden are left out, so two instances that differ
        // only in those give the same string.
        StringBuilder sb = new StringBuilder();
        sb.append("MergePaths{mode=");
        sb.append(this.mode);
        sb.append('}');
        return sb.toString();
    }
}
