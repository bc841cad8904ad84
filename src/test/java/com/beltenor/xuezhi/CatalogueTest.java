/*
 * Logs in through LoginTest.HOME and opens the subject tab, then checks that the three seeded
 * subjects are shown and the first page of products is listed. It swipes to load the next page and
 * taps a product, which should open WebActivity with a product route in its url extra.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.superrecyclerview.SuperRecyclerView;
import com.selvavio.chaozhi.module.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** [catalogue] Subjects as tabs, each with its products page by page. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private AppDriver app;

    @After
    public void close() {
        // Tears down every screen the test opened, even when an assertion failed midway.
        if (app != null) app.close();
    }

    @Test
    public void eachSubjectListsItsProductsPageByPageAndAProductOpensItsPage() throws Exception {
        app = new AppDriver().launch().steps(LoginTest.HOME).steps("tap:navigation_wx");
        assertTrue(app.shows("会计") && app.shows("金融") && app.shows("法律"));
        RecyclerView list = ((SuperRecyclerView) app.find("recyclerView")).getRecyclerView();
        // The first page holds ten products, including a free one and one priced 299.00.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(app.shows("免费"));
        assertTrue(app.shows("299.00元"));
        // The first swipe grows the list from 10 to 12; the second adds nothing, so the list stops
        // at 12.
        app.steps("swipe:recyclerView");
        assertEquals(12, list.getAdapter().getItemCount());
        app.steps("swipe:recyclerView");
        assertEquals(12, list.getAdapter().getItemCount());

        app.steps("tapText:会计电算化");
        assertEquals(WebActivity.class, app.current().getClass());
        // The product page opens in WebActivity, with the route passed as the param_url extra.
        assertTrue(app.current().getIntent().getStringExtra("param_url").startsWith("#/hybrid/store/product/"));
    }
}
