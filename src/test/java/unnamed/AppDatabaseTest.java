package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/** The app's DBFlow database AppDatabase1, which FlowManager.init loads from the app's generated holder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {

    @Before
    public void open() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    @After
    public void close() {
        FlowManager.destroy();
    }

    @Test
    public void proposalIsSavedWithItsStoreQueriedUpdatedAndDeleted() {
        StoreModel store = new StoreModel();
        store.id = 5;
        store.name = "Shoes";
        assertTrue(store.save());
        ProposalModel proposal = new ProposalModel();
        proposal.id = 100;
        proposal.name = "Sale";
        proposal.featured = true;
        proposal.endDate = new Date(86_400_000L);
        proposal.storeModel = store;
        assertTrue(proposal.save());
        ProposalModel other = new ProposalModel();
        other.id = 101;
        other.name = "Other";
        assertTrue(other.save());

        List<ProposalModel> featured = SQLite.select().from(ProposalModel.class)
                .where(ProposalModelAdapter.FEATURED.eq(true)).queryList();
        assertEquals(1, featured.size());
        ProposalModel loaded = featured.get(0);
        assertEquals("Sale", loaded.name);
        assertEquals(new Date(86_400_000L), loaded.endDate);
        assertEquals("Shoes", loaded.storeModel.name);
        assertNull(loaded.categoryModel);

        loaded.name = "Big sale";
        assertTrue(loaded.save());
        assertEquals(2, SQLite.selectCountOf().from(ProposalModel.class).count());
        assertEquals("Big sale", SQLite.select().from(ProposalModel.class)
                .where(ProposalModelAdapter.ID.eq(100L)).querySingle().name);

        assertTrue(loaded.delete());
        assertFalse(loaded.exists());
        assertEquals(1, SQLite.selectCountOf().from(ProposalModel.class).count());
    }
}
