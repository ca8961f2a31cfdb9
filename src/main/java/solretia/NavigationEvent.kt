/*
 * Marker interface that extends AppDefaults and declares no members.
 */
package solretia

interface NavigationEvent : AppDefaults
