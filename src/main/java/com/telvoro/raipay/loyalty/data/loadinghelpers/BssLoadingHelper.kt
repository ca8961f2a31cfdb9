/*
 * Wraps each card, receipt, retailer, item and setting operation in a background task object and
 * starts it through one of two async wrappers, passing the caller's callbacks through unchanged.
 * Where a lifecycle is available, BssLifecycleAsyncWrapper gets it as its first argument;
 * otherwise BssAsyncWrapper runs the same task without one. Methods taking an Activity or Context
 * pick the wrapper by checking for LifecycleOwner, methods taking a nullable Lifecycle pick it by
 * a null check, and methods taking a non-null Lifecycle always use the lifecycle wrapper. The
 * object holds no state, and only syncCards passes a second task object where a success callback
 * would go.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import android.app.Activity
import android.content.Context
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardRequestableTypeEnum
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssCardTypePreview
import at.calnoren.bssbase.data.entities.BssCardTypeRequestInfo
import at.calnoren.bssbase.data.entities.BssCardUser
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssItemFilters
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.entities.BssRetailerStore
import at.calnoren.bssbase.data.entities.BssSetting
import at.calnoren.bssbase.data.entities.receipt.BssHoferBankCardAutoSubscribe
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.entities.receipt.BssReceiptStub
import at.calnoren.bssbase.utils.BssAsyncWrapper
import com.telvoro.raipay.loyalty.utils.BssLifecycleAsyncWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList

/**
 * Every method builds a new wrapper and calls execute() on it before returning, so repeated calls
 * create separate wrappers and nothing is shared or reused between them.
 */
object BssLoadingHelper {
    /**
     * The task is passed as an object rather than constructed because it takes no arguments, so
     * the same instance serves every call.
     */
    fun loadPopularCardTypes(activity: Activity, onSuccess: (List<BssCardTypePreview>) -> Unit, onError: (Throwable) -> Unit) {
        if (activity is LifecycleOwner) {
            BssLifecycleAsyncWrapper(
                activity.lifecycle,
                null,
                LoadPopularCardTypesBackgroundTask,
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            // Fallback for an Activity that is not a LifecycleOwner: the arguments match the
            // lifecycle wrapper's call minus its first parameter, so the caller still gets
            // onSuccess or onError.
            BssAsyncWrapper(
                null,
                LoadPopularCardTypesBackgroundTask,
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * offset, count, type and filter are all stored in a new task, built separately in each
     * branch, so a change to the task's arguments must be made in both branches.
     */
    fun loadCardTypes(activity: Activity, offset: Int, count: Int, type: BssCardRequestableTypeEnum, filter: String, onSuccess: (List<BssCardTypePreview>) -> Unit, onError: (Throwable) -> Unit) {
        if (activity is LifecycleOwner) {
            BssLifecycleAsyncWrapper(
                activity.lifecycle,
                null,
                LoadCardTypesBackgroundTask(offset, count, type, filter),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssAsyncWrapper(
                null,
                LoadCardTypesBackgroundTask(offset, count, type, filter),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * Same Activity check as the two loaders above; the result is a single BssCardType looked up
     * by id instead of a list of previews.
     */
    fun loadCardType(activity: Activity, id: String, onSuccess: (BssCardType) -> Unit, onError: (Throwable) -> Unit) {
        if (activity is LifecycleOwner) {
            BssLifecycleAsyncWrapper(
                activity.lifecycle,
                null,
                LoadCardTypeBackgroundTask(id),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssAsyncWrapper(
                null,
                LoadCardTypeBackgroundTask(id),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * Unlike the Activity-based loaders, this takes a Lifecycle directly and has no path without
     * one, so a caller lacking a lifecycle cannot use it.
     */
    fun loadCardTypeRequestInfo(holder: Lifecycle, id: String, onSuccess: (BssCardTypeRequestInfo) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadCardTypeRequestInfoTask(id),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Non-null Lifecycle only; the id is stored in the task and the retailer is handed to
     * onSuccess as a non-null value.
     */
    fun loadRetailer(holder: Lifecycle, id: String, onSuccess: (BssRetailer) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadRetailerTask(id),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * The five optional parameters default to null and reach the task in the same order as
     * declared here, so omitted ones arrive as null; onSuccess receives a nullable ArrayList and
     * must handle null.
     */
    fun loadRetailerStores(holder: Lifecycle, id: String, onSuccess: (ArrayList<BssRetailerStore>?) -> Unit, onError: (Throwable) -> Unit, fullTextQuery: String? = null, latitude: Float? = null, longitude: Float? = null, startIndex: Int? = null, count: Int? = null) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadRetailerStoresTask(id, fullTextQuery, latitude, longitude, startIndex, count),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * LoadCardUserTask takes no arguments, so like the popular-card-types task it is passed as a
     * single shared object.
     */
    fun loadCardUser(holder: Lifecycle, onSuccess: (BssCardUser) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadCardUserTask,
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * onSuccess takes a non-null Unit, so it signals completion only and carries no data about the
     * deleted card.
     */
    fun deleteCard(holder: Lifecycle, id: String, onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            DeleteCardBackgroundTask(id),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Both ids are required and stored in the task; the result is a single receipt detail, unlike
     * loadReceipts, which returns a list.
     */
    fun loadReceipt(holder: Lifecycle, cardId: String, receiptId: String, onSuccess: (BssReceiptDetail) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadReceiptBackgroundTask(cardId, receiptId),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * take and startToken go to the task unchanged and startToken may be null; both the list and
     * its elements are nullable, so onSuccess must check each.
     */
    fun loadReceipts(holder: Lifecycle, cardId: String, take: Int, startToken: String?, onSuccess: (List<BssReceipt?>?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadReceiptsBackgroundTask(cardId, take, startToken),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * partialText is forwarded as is; the suggestion list and each of its strings may be null.
     */
    fun loadSuggestions(holder: Lifecycle, cardId: String, partialText: String, onSuccess: (List<String?>?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadSuggestionsTask(cardId, partialText),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Shares loadReceipts' result type, so the same handler can take either list, but it has no
     * take or startToken arguments.
     */
    fun loadSearchReceipts(holder: Lifecycle, cardId: String, text: String, onSuccess: (List<BssReceipt?>?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadSearchReceiptsTask(cardId, text),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * The whole card object is handed to the task, and the card passed back to onSuccess may be
     * null, so callers must not assume an updated copy comes back.
     */
    fun updateCard(holder: Lifecycle, card: BssCard, onSuccess: (BssCard?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            UpdateCardTask(card),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Same shape as updateCard with a different task; the card returned may be null.
     */
    fun createCard(holder: Lifecycle, card: BssCard, onSuccess: (BssCard?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            CreateCardBackgroundTask(card),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Non-null result, unlike updateCard and createCard, which may hand back null.
     */
    fun loadCard(holder: Lifecycle, id: String, onSuccess: (BssCard) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            LoadCardBackgroundTask(id),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Takes a Context instead of an Activity, so any Context that is a LifecycleOwner gets the
     * lifecycle wrapper. The task's arguments are filters, startIndex, count, unlike this method's
     * order; keep that order in both branches.
     */
    fun loadItems(context: Context, startIndex: Int, count: Int, filters: BssItemFilters?, onSuccess: (ArrayList<BssItem>) -> Unit, onError: (Throwable) -> Unit) {
        if (context is LifecycleOwner) {
            BssLifecycleAsyncWrapper(
                context.lifecycle,
                null,
                LoadItemsBackgroundTask(filters, startIndex, count),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssAsyncWrapper(
                null,
                LoadItemsBackgroundTask(filters, startIndex, count),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * cardId, token and password are stored in a new task in each branch; the card passed to
     * onSuccess may be null.
     */
    fun activateSecurityExtension(activity: Activity, cardId: String, token: String, password: String, onSuccess: (BssCard?) -> Unit, onError: (Throwable) -> Unit) {
        if (activity is LifecycleOwner) {
            BssLifecycleAsyncWrapper(
                activity.lifecycle,
                null,
                ActivateSecurityExtensionBackgroundTask(cardId, token, password),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssAsyncWrapper(
                null,
                ActivateSecurityExtensionBackgroundTask(cardId, token, password),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * onSuccess accepts Unit?, so it receives no receipt data, only notice that the task finished.
     */
    fun createReceipt(holder: Lifecycle, cardId: String, stub: BssReceiptStub, onSuccess: (Unit?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            CreateReceiptBackgroundTask(cardId, stub),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Same nullable Unit result as createReceipt; both ids are stored in the task.
     */
    fun deleteReceipt(holder: Lifecycle, cardId: String, receiptId: String, onSuccess: (Unit?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            DeleteReceiptBackgroundTask(cardId, receiptId),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * A null holder selects the plain wrapper, so callers without a lifecycle can still load
     * favorites; the list and its entries are nullable.
     */
    fun loadFavoriteReceipts(holder: Lifecycle?, cardId: String, onSuccess: (ArrayList<BssReceiptDetail?>?) -> Unit, onError: (Throwable) -> Unit) {
        if (holder == null) {
            BssAsyncWrapper(
                null,
                LoadFavoriteReceiptsBackgroundTask(cardId),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssLifecycleAsyncWrapper(
                holder,
                null,
                LoadFavoriteReceiptsBackgroundTask(cardId),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * The task takes isFavorite first and the ids after it, which differs from this method's
     * order. onSuccess receives a nullable list of receipt details, not a single flag.
     */
    fun updateFavoriteStatus(holder: Lifecycle?, cardId: String, receiptId: String, isFavorite: Boolean, onSuccess: (ArrayList<BssReceiptDetail>?) -> Unit, onError: (Throwable) -> Unit) {
        if (holder == null) {
            BssAsyncWrapper(
                null,
                UpdateFavoriteStatusTask(isFavorite, cardId, receiptId),
                onSuccess,
                onError,
                null
            ).execute()
        } else {
            BssLifecycleAsyncWrapper(
                holder,
                null,
                UpdateFavoriteStatusTask(isFavorite, cardId, receiptId),
                onSuccess,
                onError,
                null
            ).execute()
        }
    }

    /**
     * Starts the card sync task with a new SettingSyncTask in the success slot; the caller's
     * onSuccess is reached only through that object, while onError is also used directly for a
     * failed card sync. No lifecycle is taken, so the plain wrapper is always used.
     */
    fun syncCards(onSuccess: (Unit) -> Unit, onError: (Throwable) -> Unit) {
        BssAsyncWrapper(
            null,
            CardSyncTask,
            SettingSyncTask(onSuccess, onError),
            onError,
            null
        ).execute()
    }

    /**
     * The result type is Void?, whose only value is null, so onSuccess carries no data.
     */
    fun updateHoferBankCardAutoSubscribe(holder: Lifecycle, cardId: String, isSubscribed: Boolean, onSuccess: (Void?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            UpdateHoferBankCardAutoSubscribeTask(cardId, isSubscribed),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * Reads the flag that the method above writes; the object returned may be null, so handle that
     * case.
     */
    fun getHoferBankCardAutoSubscribe(holder: Lifecycle, cardId: String, onSuccess: (BssHoferBankCardAutoSubscribe?) -> Unit, onError: (Throwable) -> Unit) {
        BssLifecycleAsyncWrapper(
            holder,
            null,
            GetHoferBankCardAutoSubscribeBackgroundTask(cardId),
            onSuccess,
            onError,
            null
        ).execute()
    }

    /**
     * successOrErrorCallback is passed to either wrapper as an extra sixth argument; only
     * getSettings and getSetting pass it, and it defaults to null so callers may leave it out.
     */
    fun getSettings(holder: Lifecycle?, onSuccess: (ArrayList<BssSetting?>?) -> Unit, onError: (Throwable) -> Unit, successOrErrorCallback: (() -> Unit)? = null) {
        if (holder == null) {
            BssAsyncWrapper(
                null,
                GetSettingsBackgroundTask,
                onSuccess,
                onError,
                null,
                successOrErrorCallback
            ).execute()
        } else {
            BssLifecycleAsyncWrapper(
                holder,
                null,
                GetSettingsBackgroundTask,
                onSuccess,
                onError,
                null,
                successOrErrorCallback
            ).execute()
        }
    }

    /**
     * Same structure as getSettings, but the task holds a single key and onSuccess receives one
     * nullable setting.
     */
    fun getSetting(holder: Lifecycle?, key: String, onSuccess: (BssSetting?) -> Unit, onError: (Throwable) -> Unit, successOrErrorCallback: (() -> Unit)? = null) {
        if (holder == null) {
            BssAsyncWrapper(
                null,
                GetSettingBackgroundTask(key),
                onSuccess,
                onError,
                null,
                successOrErrorCallback
            ).execute()
        } else {
            BssLifecycleAsyncWrapper(
                holder,
                null,
                GetSettingBackgroundTask(key),
                onSuccess,
                onError,
                null,
                successOrErrorCallback
            ).execute()
        }
    }

    /**
     * null is passed where onSuccess would go, so a caller hears of this call only when it fails;
     * there is no success notification.
     */
    fun setSetting(holder: Lifecycle?, key: String, value: String, onError: (Throwable) -> Unit) {
        if (holder == null) {
            BssAsyncWrapper(
                null,
                SetSettingTask(key, value),
                null,
                onError,
                null
            ).execute()
        } else {
            BssLifecycleAsyncWrapper(
                holder,
                null,
                SetSettingTask(key, value),
                null,
                onError,
                null
            ).execute()
        }
    }
}
