package me.melnedor.base.ui.screens.inbox

import android.content.Context
import com.zenrezo.core.CoreWrapper
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.di.AppModule
import com.zenrezo.core.domain.poko.catalog.Proposal
import kotlinx.coroutines.flow.Flow
import unnamed.CenterInfo
import unnamed.CatalogLocalDataSource
import unnamed.Feedback
import unnamed.LikeStatusParams
import unnamed.Mapper

/**
 * Builds the inbox's view model (the view-model component's provider calls it): the inbox's
 * proposals come from the proposal repository, likes, feedback and calendar events go through the
 * facade's use cases.
 */
object InboxModule {
    fun provideInboxViewModel(context: Context, core: CoreWrapper, proposals: ProposalRepositoryImpl) = InboxViewModel(
        context,
        CatalogLocalDataSource(AppModule.provideLocalDataSource(context)),
        object : Mapper<Unit, Flow<List<Proposal>>> {
            override suspend fun invoke(arg: Unit) = proposals.getInboxProposals()
        },
        object : Mapper<LikeStatusParams, Flow<Unit>> {
            override suspend fun invoke(arg: LikeStatusParams) = core.setLikeStatusUseCase(arg)
        },
        object : Mapper<Feedback, Flow<Unit>> {
            override suspend fun invoke(arg: Feedback) = core.saveFeedbackUseCase(arg)
        },
        object : Mapper<CenterInfo, Flow<Unit>> {
            override suspend fun invoke(arg: CenterInfo) = core.addEventToCalendarUseCase(arg)
        }
    )
}
