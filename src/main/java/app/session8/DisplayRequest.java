package app.session8;

// The navigation arguments a panel is asked to show with (PanelFactory.createPanelWith); callers only pass it on.
public interface DisplayRequest {
}
