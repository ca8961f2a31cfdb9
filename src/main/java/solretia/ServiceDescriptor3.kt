/*
 * Immutable holder grouping a service's name, label, URL, token, session and policy.
 */
package solretia

class ServiceDescriptor3(
    val name: String,
    val label: String,
    val url: String,
    val token: String,
    val session: ContentSide,
    val policy: Priority6,
)
