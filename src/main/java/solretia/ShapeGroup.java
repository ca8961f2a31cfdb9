package solretia;

import java.util.Arrays;
import java.util.List;

/**
 * Shape which contains a set of shapes as children.
 */
public class ShapeGroup implements Shape2 {

	private final String name;
	private final List<Shape2> shapes;
	private final boolean enabled;
	
	/**
	 * The list is stored as given, not copied, so later changes by the caller show through
	 * getShapes and toString.
	 */
	public ShapeGroup (final String name, final List<Shape2> shapes, final boolean enabled) {
		this.name = name;
		this.shapes = shapes;
		this.enabled = enabled;
	}
	
    public String getName() {
		return name;
	}

	public List<Shape2> getShapes() {
		return shapes;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Helper method to create a renderer for this shape.
	 * 
	 * @return  New renderer instance
	 */
	@Override
	public Drawable2 newRenderer(final RenderContext rc, final Container c) {
		return new GroupRenderer(rc, c, this);
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ShapeGroup{");
		sb.append("name='").append(name).append('\'');
		sb.append(" Shapes: ");
		sb.append(Arrays.toString(shapes.toArray()));
		sb.append('}');
		return sb.toString();
	}
}
