package me.melnedor.base.ui.screens.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.ProposalRepository

/**
 * The main shell's view model: the inbox's unread count, which the home screen's badge observes.
 */
class MainViewModel(repository: ProposalRepository) : ViewModel() {
    @JvmField
    val unreadCount = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            repository.getUnreadCount().collect { unreadCount.value = it }
        }
    }
}
