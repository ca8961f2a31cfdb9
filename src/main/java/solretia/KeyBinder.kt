/*
 * Holds binding hooks that each take a controller plus keys, labels or details. Every body is
 * empty, so a call has no effect, keeps no state and needs no order.
 */
package solretia

/**
 * No-op default hooks; every binding here intentionally does nothing.
 */
object KeyBinder {
    fun bindRoot(controller: BaseController2) {
    }

    fun bindTitleKey(controller: BaseController2, titleKey: TitleKey) {
    }

    /**
     * Takes the panel and title key together but, like every other hook here, never reads them, so
     * callers get no check or validation from it.
     */
    fun bindPanelKeys(
        controller: BaseController2,
        panel: AnimationKind,
        titleKey: TitleKey,
    ) {
    }

    fun bindRouteKey(
        controller: BaseController2,
        routeKey: EntryKey,
    ) {
    }

    fun bindRouteDetails(
        controller: BaseController2,
        routeKey: EntryKey,
        details: Level2,
    ) {
    }

    fun bindSourceKey(
        controller: BaseController2,
        source: WalletFacade,
    ) {
    }

    fun bindLabelKey(
        controller: BaseController2,
        label: AsyncRequestType,
    ) {
    }

    fun bindLabelTitleKey(
        controller: BaseController2,
        label: AsyncRequestType,
        titleKey: TitleKey,
    ) {
    }

}
