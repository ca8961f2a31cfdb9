/*
 * Caches in-app notification responses and publishes filtered views of them, both as a StateFlow
 * of NotificationsState and through legacy CardBannerListener callbacks. Each request first resets
 * the state to EmptyState. It then takes one of four paths: republish from the cached list;
 * republish while a load is flagged as running; if the session service reports an active session,
 * flag loading, send an analytics event and start loadNotifications on the IO dispatcher; or only
 * log. updateState filters the cache by location and template and pushes the result to the flow
 * and then to every listener. clear drops the cache and the loading flag, so the next request with
 * an active session loads again.
 */
package bank.telvoro.mobilepay.repository

import bank.telvoro.mobilepay.network.model.InAppNotificationLocation
import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.service.sl.IService
import solretia.CardBannerListener
import solretia.EmptyState
import solretia.InAppNotifications
import solretia.InAppNotificationPresenter
import solretia.loadNotifications
import solretia.LocationFilter
import solretia.Logger
import solretia.NotificationsState
import solretia.ServiceLocator
import solretia.TemplateFilter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope gives launch a SupervisorJob with the main dispatcher by
 * default; requestNotifications overrides the dispatcher for its one launch.
 */
class InAppNotificationRepository : IService, CoroutineScope by MainScope() {

  /**
   * The lazy wrapper delays reading mutableState until first access after construction.
   * mutableState is declared below this line, so an eager read here would run before its delegate
   * exists.
   */
  private val stateFlow = lazy { mutableState.asStateFlow() }

  /**
   * stateFlow is a Lazy, so .value yields the read-only StateFlow itself, not the current
   * NotificationsState; callers collect or read it to follow EmptyState and InAppNotifications
   * updates.
   */
  val state
    get() =
      stateFlow.value

  /**
   * Starts as EmptyState, and both clear and the start of every requestNotifications call put it
   * back there.
   */
  private val mutableState by lazy { MutableStateFlow<NotificationsState>(EmptyState) }

  /**
   * The cached responses that filterNotifications scans. Within this class they are only read and
   * cleared, and whether the list is empty decides which branch requestNotifications takes.
   */
  internal val notifications = mutableListOf<InAppNotificationsResponse>()
  /**
   * Set to true when a load is launched and reset only by clear in this class. While it is true
   * and the cache is empty, requests republish instead of launching another load.
   */
  private val loading = AtomicBoolean(false)

  /**
   * Each updateState calls these with the same filtered list that goes to the flow. No duplicate
   * check is made, so a listener added twice is called twice per update.
   */
  @Deprecated("Legacy approach, using `flow` is preferred")
  private val listeners = mutableListOf<CardBannerListener>()

  /**
   * Looks up DeviceIdService through ServiceLocator on every call and returns its getCrptKeyHash
   * result unchanged.
   */
  internal fun getDeviceId(): String {
    return ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash()
  }

  /**
   * Only items that are both DASHBOARD and POPOVER compete for the front slot, and at most one of
   * them survives, because listOfNotNull wraps the single nullable result of findFirstPopover. For
   * [P1 popover, B banner, P2 popover] the result is [findFirstPopover([P1, P2]), B], or just [B]
   * if that call returns null. The relative order of the other items is kept.
   */
  internal fun prioritizePopovers(items: List<InAppNotificationsResponse>): List<InAppNotificationsResponse> {
    val popovers = mutableListOf<InAppNotificationsResponse>()
    val others = mutableListOf<InAppNotificationsResponse>()

    // A popover at any location other than DASHBOARD fails this test and stays in others at its
    // original position.
    items.forEach { item ->
      if (item.location == InAppNotificationLocation.DASHBOARD && item.visualTemplate == InAppNotificationVisualTemplate.POPOVER) {
        popovers.add(item)
      } else {
        others.add(item)
      }
    }

    // Dashboard popovers are placed ahead of all other notifications
    return listOfNotNull(InAppNotificationPresenter.findFirstPopover(popovers)) + others
  }

  @Deprecated("Legacy method for Java classes, using `flow` is preferred")
  fun addListener(listener: CardBannerListener) {
    listeners.add(listener)
  }

  @Deprecated("Legacy method for Java classes, using `flow` is preferred")
  fun removeListener(listener: CardBannerListener) {
    listeners.remove(listener)
  }

  /**
   * Both filters default to ALL, and refreshLocation and refresh only vary the location. Outcomes:
   * a cached list republishes at once, an in-flight load republishes the empty cache, an active
   * session starts a load, and otherwise the call only logs.
   */
  fun requestNotifications(
    location: InAppNotificationLocation = InAppNotificationLocation.ALL,
    template: InAppNotificationVisualTemplate = InAppNotificationVisualTemplate.ALL
  ) {
    val currentMutableState = mutableState
    // This retries until its compareAndSet wins, so it ends as an unconditional write of
    // EmptyState. Because StateFlow conflates values, collectors may or may not observe this
    // EmptyState before a following update.
    while (true) {
      val current = currentMutableState.value
      if (currentMutableState.compareAndSet(current, EmptyState)) {
        break
      }
    }

    // With a non-empty cache, no network load is started; the cached list is filtered for the new
    // location and template and published immediately.
    if (notifications.isNotEmpty()) {
      updateState(location, template)

      // Builds the log text one character at a time. The first slot is set from a constant XOR,
      // and each later slot is an earlier slot's code XOR a constant, so these assignments must
      // keep their order: each reads a slot already filled above it.
      val chars = CharArray(42)
      chars[6] = (0xecc xor 0xe82).toChar()
      chars[2] = (chars[6].code xor 0x20).toChar()
      chars[19] = (chars[2].code xor 0x33).toChar()
      chars[39] = (chars[19].code xor 0x3c).toChar()
      chars[26] = (chars[19].code xor 0x33).toChar()
      chars[1] = (chars[2].code xor 0x27).toChar()
      chars[13] = (chars[2].code xor 0xf).toChar()
      chars[40] = (chars[13].code xor 0x15).toChar()
      chars[35] = (chars[1].code xor 0x2c).toChar()
      chars[8] = (chars[26].code xor 0x1a).toChar()
      chars[27] = (chars[40].code xor 0x1d).toChar()
      chars[16] = (chars[26].code xor 1).toChar()
      chars[36] = (chars[27].code xor 0xd).toChar()
      chars[31] = (chars[8].code xor 0x17).toChar()
      chars[37] = (chars[27].code xor 0x49).toChar()
      chars[3] = (chars[19].code xor 0x1c).toChar()
      chars[18] = (chars[31].code xor 0x10).toChar()
      chars[24] = (chars[1].code xor 0x3c).toChar()
      chars[10] = (chars[6].code xor 0x28).toChar()
      chars[15] = (chars[2].code xor 7).toChar()
      chars[7] = (chars[27].code xor 6).toChar()
      chars[0] = (chars[15].code xor 0x32).toChar()
      chars[11] = (chars[7].code xor 6).toChar()
      chars[21] = (chars[3].code xor 0x13).toChar()
      chars[14] = (chars[24].code xor 1).toChar()
      chars[23] = (chars[3].code xor 0x35).toChar()
      chars[32] = (chars[2].code xor 0xf).toChar()
      chars[9] = (chars[0].code xor 0x32).toChar()
      chars[25] = (chars[36].code xor 0x16).toChar()
      chars[41] = (chars[27].code xor 8).toChar()
      chars[5] = (chars[11].code xor 0x19).toChar()
      chars[33] = (chars[21].code xor 0x31).toChar()
      chars[30] = (chars[0].code xor 0x7b).toChar()
      chars[28] = (chars[41].code xor 0xf).toChar()
      chars[12] = (chars[40].code xor 0x17).toChar()
      chars[34] = (chars[27].code xor 1).toChar()
      chars[22] = (chars[15].code xor 0xc).toChar()
      chars[17] = (chars[10].code xor 8).toChar()
      chars[38] = (chars[27].code xor 0xd).toChar()
      chars[20] = (chars[30].code xor 0).toChar()
      chars[29] = (chars[20].code xor 0x47).toChar()
      chars[4] = (chars[16].code xor 0x1f).toChar()
      // intern returns the pooled String instance for this text.
      Logger.log(String(chars).intern())
    } else if (loading.get()) {
      // Same construction as the message above: 79 slots, each derived by XOR from a constant or
      // an earlier slot, filled in the order shown.
      val chars = CharArray(79)
      chars[27] = (0xffff8fb8 xor 0xffff8fdf).toInt().toChar()
      chars[64] = (chars[27].code xor 0x14).toChar()
      chars[66] = (chars[27].code xor 0xe).toChar()
      chars[22] = (chars[27].code xor 2).toChar()
      chars[53] = (chars[64].code xor 0x1c).toChar()
      chars[71] = (chars[27].code xor 6).toChar()
      chars[38] = (chars[22].code xor 0x16).toChar()
      chars[52] = (chars[66].code xor 0x49).toChar()
      chars[49] = (chars[27].code xor 9).toChar()
      chars[32] = (chars[53].code xor 0x1a).toChar()
      chars[65] = (chars[38].code xor 0).toChar()
      chars[61] = (chars[53].code xor 0x4f).toChar()
      chars[41] = (chars[49].code xor 2).toChar()
      chars[15] = (chars[27].code xor 0xe).toChar()
      chars[19] = (chars[64].code xor 0x2e).toChar()
      chars[28] = (chars[65].code xor 0x53).toChar()
      chars[77] = (chars[61].code xor 0x4e).toChar()
      chars[62] = (chars[64].code xor 0).toChar()
      chars[9] = (chars[41].code xor 5).toChar()
      chars[21] = (chars[38].code xor 0x20).toChar()
      chars[23] = (chars[27].code xor 9).toChar()
      chars[74] = (chars[77].code xor 0x1c).toChar()
      chars[75] = (chars[19].code xor 0x29).toChar()
      chars[31] = (chars[52].code xor 0x51).toChar()
      chars[36] = (chars[15].code xor 0x49).toChar()
      chars[12] = (chars[38].code xor 0x10).toChar()
      chars[57] = (chars[38].code xor 0x53).toChar()
      chars[44] = (chars[77].code xor 0x19).toChar()
      chars[25] = (chars[22].code xor 0xc).toChar()
      chars[48] = (chars[12].code xor 0xc).toChar()
      chars[45] = (chars[53].code xor 0xa).toChar()
      chars[55] = (chars[31].code xor 0x12).toChar()
      chars[50] = (chars[66].code xor 5).toChar()
      chars[30] = (chars[53].code xor 0xa).toChar()
      chars[78] = (chars[57].code xor 0x47).toChar()
      chars[51] = (chars[25].code xor 0x10).toChar()
      chars[20] = (chars[55].code xor 0x43).toChar()
      chars[33] = (chars[75].code xor 0x11).toChar()
      chars[3] = (chars[55].code xor 0x22).toChar()
      chars[2] = (chars[64].code xor 0x1d).toChar()
      chars[0] = (chars[53].code xor 0x34).toChar()
      chars[17] = (chars[64].code xor 0x1d).toChar()
      chars[14] = (chars[2].code xor 0x1a).toChar()
      chars[47] = (chars[21].code xor 0x73).toChar()
      chars[11] = (chars[51].code xor 0x10).toChar()
      chars[43] = (chars[64].code xor 0x1c).toChar()
      chars[7] = (chars[32].code xor 0x1a).toChar()
      chars[35] = (chars[64].code xor 7).toChar()
      chars[54] = (chars[12].code xor 0xd).toChar()
      chars[73] = (chars[74].code xor 0x1d).toChar()
      chars[16] = (chars[31].code xor 0x1e).toChar()
      chars[26] = (chars[78].code xor 9).toChar()
      chars[5] = (chars[12].code xor 0x13).toChar()
      chars[67] = (chars[28].code xor 0x4f).toChar()
      chars[39] = (chars[31].code xor 0x51).toChar()
      chars[56] = (chars[57].code xor 0x45).toChar()
      chars[70] = (chars[78].code xor 0x47).toChar()
      chars[58] = (chars[74].code xor 2).toChar()
      chars[69] = (chars[75].code xor 0x58).toChar()
      chars[60] = (chars[23].code xor 0x1c).toChar()
      chars[18] = (chars[73].code xor 0x1c).toChar()
      chars[59] = (chars[53].code xor 0xa).toChar()
      chars[10] = (chars[66].code xor 0xf).toChar()
      chars[24] = (chars[57].code xor 0x44).toChar()
      chars[8] = (chars[18].code xor 7).toChar()
      chars[72] = (chars[0].code xor 0x39).toChar()
      chars[34] = (chars[64].code xor 0).toChar()
      chars[37] = (chars[28].code xor 0x49).toChar()
      chars[76] = (chars[17].code xor 7).toChar()
      chars[13] = (chars[62].code xor 0x12).toChar()
      chars[63] = (chars[52].code xor 0x45).toChar()
      chars[40] = (chars[43].code xor 0xe).toChar()
      chars[4] = (chars[31].code xor 1).toChar()
      chars[29] = (chars[15].code xor 0x1b).toChar()
      chars[68] = (chars[45].code xor 0xb).toChar()
      chars[42] = (chars[41].code xor 0).toChar()
      chars[1] = (chars[30].code xor 0x2c).toChar()
      chars[46] = (chars[0].code xor 0x3f).toChar()
      chars[6] = (chars[55].code xor 0x2d).toChar()
      Logger.log(String(chars).intern())

      updateState(location, template)
    } else if (ServiceLocator.get(SessionService::class.java).isSessionActive()) {
      // Set before the launch, so a second request arriving while the cache is still empty takes
      // the loading branch instead of launching a second load.
      loading.set(true)
      val analyticsService = ServiceLocator.get(RpcHceAnalyticsService::class.java)

      // The event name (28 slots) and event value (27 slots) below use the same step-by-step XOR
      // construction as the log messages, each slot reading only slots assigned before it.
      val eventName = CharArray(28)
      eventName[23] = (0x4fc8 xor 0x4fbc).toChar()
      eventName[6] = (eventName[23].code xor 0).toChar()
      eventName[9] = (eventName[6].code xor 0x1a).toChar()
      eventName[16] = (eventName[23].code xor 0x1b).toChar()
      eventName[13] = (eventName[9].code xor 0x1e).toChar()
      eventName[24] = (eventName[13].code xor 0x19).toChar()
      eventName[27] = (eventName[13].code xor 3).toChar()
      eventName[26] = (eventName[6].code xor 0x1a).toChar()
      eventName[21] = (eventName[16].code xor 0xc).toChar()
      eventName[3] = (eventName[23].code xor 1).toChar()
      eventName[11] = (eventName[21].code xor 2).toChar()
      eventName[15] = (eventName[21].code xor 0xd).toChar()
      eventName[10] = (eventName[24].code xor 0x36).toChar()
      eventName[25] = (eventName[6].code xor 0x1b).toChar()
      eventName[7] = (eventName[27].code xor 0x2c).toChar()
      eventName[2] = (eventName[3].code xor 4).toChar()
      eventName[18] = (eventName[7].code xor 0x36).toChar()
      eventName[19] = (eventName[27].code xor 0x15).toChar()
      eventName[8] = (eventName[25].code xor 6).toChar()
      eventName[22] = (eventName[25].code xor 0xe).toChar()
      eventName[0] = (eventName[10].code xor 0x2d).toChar()
      eventName[1] = (eventName[25].code xor 0xa).toChar()
      eventName[5] = (eventName[0].code xor 1).toChar()
      eventName[17] = (eventName[3].code xor 1).toChar()
      eventName[14] = (eventName[10].code xor 0).toChar()
      eventName[12] = (eventName[3].code xor 5).toChar()
      eventName[4] = (eventName[25].code xor 0xa).toChar()
      eventName[20] = (eventName[26].code xor 7).toChar()

      val eventValue = CharArray(27)
      eventValue[8] = (0xe19 xor 0xe6d).toChar()
      eventValue[6] = (eventValue[8].code xor 0x15).toChar()
      eventValue[19] = (eventValue[6].code xor 0).toChar()
      eventValue[4] = (eventValue[8].code xor 7).toChar()
      eventValue[13] = (eventValue[8].code xor 0).toChar()
      eventValue[11] = (eventValue[6].code xor 0xf).toChar()
      eventValue[16] = (eventValue[11].code xor 2).toChar()
      eventValue[26] = (eventValue[11].code xor 0xa).toChar()
      eventValue[23] = (eventValue[13].code xor 0x1b).toChar()
      eventValue[24] = (eventValue[19].code xor 0).toChar()
      eventValue[2] = (eventValue[23].code xor 0x1f).toChar()
      eventValue[0] = (eventValue[2].code xor 0x11).toChar()
      eventValue[17] = (eventValue[26].code xor 0x3b).toChar()
      eventValue[20] = (eventValue[26].code xor 0x17).toChar()
      eventValue[15] = (eventValue[19].code xor 0).toChar()
      eventValue[12] = (eventValue[6].code xor 8).toChar()
      eventValue[3] = (eventValue[17].code xor 0).toChar()
      eventValue[7] = (eventValue[0].code xor 0x13).toChar()
      eventValue[25] = (eventValue[4].code xor 1).toChar()
      eventValue[1] = (eventValue[2].code xor 0).toChar()
      eventValue[9] = (eventValue[4].code xor 0x2c).toChar()
      eventValue[14] = (eventValue[26].code xor 0xd).toChar()
      eventValue[22] = (eventValue[9].code xor 0x3d).toChar()
      eventValue[10] = (eventValue[14].code xor 0).toChar()
      eventValue[21] = (eventValue[0].code xor 9).toChar()
      eventValue[18] = (eventValue[8].code xor 0x10).toChar()
      eventValue[5] = (eventValue[21].code xor 0x1c).toChar()

      // Sent once for each load that this method launches, before the coroutine starts.
      analyticsService.logChildEvent(String(eventName).intern(), String(eventValue).intern())

      // Runs on the IO dispatcher despite the main-scope delegate, loading into this repository
      // for the requested location and template.
      launch(Dispatchers.IO) { loadNotifications(location, template) }
    } else {
      // No active session: this branch only logs text built in the same way (67 slots), and
      // nothing is loaded or published.
      val chars = CharArray(67)
      chars[26] = (0xffffdb67 xor 0xffffdb08).toInt().toChar()
      chars[36] = (chars[26].code xor 0xe).toChar()
      chars[50] = (chars[36].code xor 0x41).toChar()
      chars[22] = (chars[26].code xor 0xa).toChar()
      chars[35] = (chars[22].code xor 0x45).toChar()
      chars[29] = (chars[36].code xor 8).toChar()
      chars[14] = (chars[22].code xor 0x11).toChar()
      chars[54] = (chars[50].code xor 0x4c).toChar()
      chars[0] = (chars[36].code xor 0x3a).toChar()
      chars[5] = (chars[50].code xor 0x50).toChar()
      chars[32] = (chars[36].code xor 0xf).toChar()
      chars[16] = (chars[35].code xor 0x4f).toChar()
      chars[45] = (chars[35].code xor 0x41).toChar()
      chars[15] = (chars[54].code xor 5).toChar()
      chars[44] = (chars[32].code xor 0xd).toChar()
      chars[20] = (chars[32].code xor 0x4e).toChar()
      chars[40] = (chars[45].code xor 0x17).toChar()
      chars[43] = (chars[16].code xor 0x4f).toChar()
      chars[41] = (chars[26].code xor 0xa).toChar()
      chars[2] = (chars[32].code xor 0).toChar()
      chars[12] = (chars[41].code xor 6).toChar()
      chars[62] = (chars[32].code xor 0x1f).toChar()
      chars[27] = (chars[2].code xor 0).toChar()
      chars[38] = (chars[40].code xor 2).toChar()
      chars[4] = (chars[41].code xor 0x15).toChar()
      chars[53] = (chars[14].code xor 0x18).toChar()
      chars[8] = (chars[44].code xor 0x17).toChar()
      chars[51] = (chars[29].code xor 0xa).toChar()
      chars[11] = (chars[44].code xor 0xa).toChar()
      chars[10] = (chars[5].code xor 0x16).toChar()
      chars[17] = (chars[10].code xor 8).toChar()
      chars[1] = (chars[32].code xor 0x27).toChar()
      chars[49] = (chars[44].code xor 0x17).toChar()
      chars[56] = (chars[11].code xor 0x28).toChar()
      chars[30] = (chars[51].code xor 0x10).toChar()
      chars[6] = (chars[35].code xor 0x6e).toChar()
      chars[63] = (chars[15].code xor 0x1c).toChar()
      chars[64] = (chars[43].code xor 0x45).toChar()
      chars[19] = (chars[30].code xor 0x2e).toChar()
      chars[31] = (chars[15].code xor 0x49).toChar()
      chars[34] = (chars[38].code xor 0).toChar()
      chars[52] = (chars[36].code xor 0).toChar()
      chars[46] = (chars[34].code xor 0x1a).toChar()
      chars[48] = (chars[19].code xor 0x32).toChar()
      chars[66] = (chars[41].code xor 0x11).toChar()
      chars[58] = (chars[20].code xor 0x69).toChar()
      chars[60] = (chars[58].code xor 0x3b).toChar()
      chars[21] = (chars[45].code xor 0x32).toChar()
      chars[13] = (chars[1].code xor 0x28).toChar()
      chars[55] = (chars[34].code xor 0x54).toChar()
      chars[24] = (chars[46].code xor 0x1d).toChar()
      chars[39] = (chars[22].code xor 0xc).toChar()
      chars[7] = (chars[27].code xor 1).toChar()
      chars[25] = (chars[40].code xor 0x1f).toChar()
      chars[65] = (chars[31].code xor 0x53).toChar()
      chars[28] = (chars[34].code xor 0x54).toChar()
      chars[47] = (chars[29].code xor 7).toChar()
      chars[37] = (chars[6].code xor 0x2d).toChar()
      chars[61] = (chars[31].code xor 0x45).toChar()
      chars[23] = (chars[64].code xor 0x16).toChar()
      chars[18] = (chars[19].code xor 0x2e).toChar()
      chars[33] = (chars[21].code xor 0x3c).toChar()
      chars[59] = (chars[64].code xor 0x45).toChar()
      chars[3] = (chars[10].code xor 0x27).toChar()
      chars[9] = (chars[34].code xor 0x1d).toChar()
      chars[57] = (chars[25].code xor 0x39).toChar()
      chars[42] = (chars[41].code xor 0x49).toChar()
      Logger.log(String(chars).intern())
    }
  }

  /**
   * Returns the cached responses that pass both the location and the template filter, in cache
   * order. An empty cache yields an empty list.
   */
  fun filterNotifications(
    location: InAppNotificationLocation = InAppNotificationLocation.ALL,
    template: InAppNotificationVisualTemplate = InAppNotificationVisualTemplate.ALL,
  ): List<InAppNotificationsResponse> {
    // Each filter is called as a predicate on a single response; what ALL matches is decided
    // inside the filter classes.
    val listOf = listOf(
      LocationFilter(location),
      TemplateFilter(template),
    )

    val collection = mutableListOf<InAppNotificationsResponse>()
    var i = 0
    // The size is re-read on every pass, and the index is advanced before the filters run.
    while (i < notifications.size) {
      val notification = notifications[i]
      i++

      val allOf = listOf.all {
        return@all it.invoke(notification)
      }

      if (allOf) {
        collection.add(notification)
      }
    }

    // Returns a read-only copy, so later changes to the working list or the cache do not alter
    // what the caller holds.
    return collection.toList()
  }

  /**
   * Resets all three pieces of shared state. Listeners are not called here; they see the change
   * only on the next updateState.
   */
  fun clear() {
    // Clearing the flag lets the next request with an active session launch a fresh load instead
    // of taking the loading branch.
    loading.set(false)
    notifications.clear()

    val currentMutableState = mutableState
    while (true) {
      val current = currentMutableState.value
      if (currentMutableState.compareAndSet(current, EmptyState)) {
        break
      }
    }
  }

  /**
   * Filtering happens once, and the same list instance goes to both the flow and the listeners, so
   * both views match for this update.
   */
  internal fun updateState(location: InAppNotificationLocation, template: InAppNotificationVisualTemplate) {
    val filterNotifications = filterNotifications(location, template)

    val currentMutableState = mutableState
    // The same retry-until-swap loop as elsewhere, ending as an unconditional write of the new
    // InAppNotifications value.
    while (true) {
      val current = currentMutableState.value
      if (currentMutableState.compareAndSet(current, InAppNotifications(filterNotifications))) {
        break
      }
    }

    // Listeners run synchronously on the caller's thread, after the flow already holds the new
    // value.
    listeners.forEach { listener ->
      listener.onNotificationsChanged(filterNotifications)
    }
  }

  /**
   * The template stays at its default of ALL.
   */
  fun refreshLocation(location: InAppNotificationLocation) {
    requestNotifications(location)
  }

  /**
   * Requests with both location and template at ALL.
   */
  fun refresh() {
    requestNotifications()
  }
}
