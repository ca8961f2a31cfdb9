package solretia;

/** Marker interface. */
interface PluginMarker {}
