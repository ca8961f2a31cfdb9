package com.telvoro.raipay.loyalty.binding

import com.telvoro.raipay.loyalty.BR
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.sort.BssBaseSortViewModel
import com.telvoro.raipay.loyalty.gui.sort.BssCardSortHeaderViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind

/** Item layouts of the loyalty lists that bind their rows through data binding. */
object ListItemTemplates {

    /** Card sort list: the header row (sort mode and hint) and one cell per card, each bound as viewModel. */
    @JvmStatic
    val sortItemTemplateSelector = OnItemBind<BssBaseSortViewModel> { itemBinding, _, item ->
        if (item is BssCardSortHeaderViewModel) {
            itemBinding.set(BR.viewModel, R.layout.bss_layout_cell_card_sort_header)
        } else {
            itemBinding.set(BR.viewModel, R.layout.bss_layout_cell_card_sort)
        }
    }
}
