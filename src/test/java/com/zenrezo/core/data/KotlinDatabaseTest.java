package com.zenrezo.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.zenrezo.core.data.db.KotlinDatabase;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ProposalEntity;

/** KotlinDatabase as Room builds it from KotlinDatabase_Impl: a proposal written by proposalDao() is read back by inboxDao(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KotlinDatabaseTest {
    private KotlinDatabase database;

    @Before
    public void open() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), KotlinDatabase.class, "kotlin-test.db")
                .addMigrations(KotlinDatabase.migration1To2, KotlinDatabase.migration2To3, KotlinDatabase.migration3To4)
                .build();
    }

    @After
    public void close() {
        database.close();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, 10, 30, 0);
        return calendar;
    }

    @Test
    public void proposalRoundTripsThroughItsDaos() throws Exception {
        ProposalEntity proposal = new ProposalEntity(7L, "Sale", "COUPON", date(2026, 0, 1), date(2026, 1, 1), null, null,
                "Half price", null, 10L, null, null, null, null, 3L, null, null, "A1", true, false, null, false,
                Proposal.LikeStatus.LIKE, date(2026, 0, 2), null, Arrays.asList("2", "5"), Collections.emptyList(),
                Arrays.asList(4L), 1, true, false, 2, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.proposalDao().insertProposals(Collections.singletonList(proposal), continuation));

        ProposalEntity read = (ProposalEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.inboxDao().getProposalById(7L, continuation));
        assertEquals("Sale", read.name);
        assertEquals(date(2026, 1, 1).getTimeInMillis(), read.endDate.getTimeInMillis());
        assertNull(read.eventStartDate);
        assertEquals(Long.valueOf(3L), read.categoryId);
        assertTrue(read.featured);
        assertFalse(read.read);
        assertEquals(Proposal.LikeStatus.LIKE, read.likeStatus);
        assertEquals(Arrays.asList("2", "5"), read.userTypes);
        assertEquals(Arrays.asList(4L), read.couponBuildings);
        assertEquals(Integer.valueOf(2), read.multiExchange);

        List<?> byUserType = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.inboxDao().getProposalsByUserType(5L, continuation));
        assertEquals(1, byUserType.size());
        assertEquals(Integer.valueOf(1), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.inboxDao().getUnreadInboxCount(continuation)));
    }
}
