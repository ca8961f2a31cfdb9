package solretia;

/**
 * Implemented by the Application to hand the work scheduler its configuration on demand.
 */
public interface WorkConfigurationProvider {
    WorkConfiguration getWorkConfiguration();
}
