package solretia

import java.nio.file.LinkOption

/**
 * The link options of the recursive path functions (the tree walk and the recursive copy): with
 * followLinks, links are followed (no option); without it, a link is looked at itself.
 */
internal object FileVisitConfig {
    private val followLinkOption = emptyArray<LinkOption>()
    private val nofollowLinkOption = arrayOf(LinkOption.NOFOLLOW_LINKS)

    fun linkOptions(followLinks: Boolean): Array<LinkOption> =
        if (followLinks) followLinkOption else nofollowLinkOption
}
