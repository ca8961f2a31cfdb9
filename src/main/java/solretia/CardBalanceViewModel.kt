/*
 * Holds the state of a card balance screen in two flows: a NavigatorStateBase that starts at
 * IdleState, and an optional selected CardItem that starts as null. updateSelection replaces the
 * selected item. refresh starts RefreshCoroutine in this view model's scope.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardBalanceViewModel(private val repository: ItemLoader) : CloseableTagHolder() {

    private val mutableState = MutableStateFlow<NavigatorStateBase>(IdleState)
    /**
     * Observers get a read-only view, so only this class can emit a new state.
     */
    val state: StateFlow<NavigatorStateBase> = mutableState.asStateFlow()

    private val mutableSelection = MutableStateFlow<CardItem?>(null)
    val selection: StateFlow<CardItem?> = mutableSelection.asStateFlow()

    fun updateSelection(item: CardItem) {
        mutableSelection.update { item }
    }

    fun refresh() {
        // RefreshCoroutine receives this instance and a null second argument.
        ViewModelScopes.getViewModelScope(this).launch(block = RefreshCoroutine(this, null))
    }
}
