/*
 * Tests that pro unlocks the locked Armor category and the locked fourth Hair skin. Pro can come
 * from a purchase, from a product found owned at start, or from the stored preference. The billing
 * stub's answers are static and would carry over between tests, so answerUnpaidAgain resets them
 * after each one.
 */
package com.synotra.skinstudio;

import static com.synotra.skinstudio.PreViewTest.apply;
import static com.synotra.skinstudio.PreViewTest.label;
import static com.synotra.skinstudio.PreViewTest.open;
import static com.synotra.skinstudio.PreViewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.synotra.skinstudio.billing.BillingHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProUpgradeTest
{
    @After
    public void answerUnpaidAgain()
    {
        BillingHelper.answerPaid(false);
        BillingHelper.ownProduct(null);
    }

    /**
     * Every category opens, and a skin past the free ones is applied.
     */
    private static void assertAllUnlocked(PreView preview)
    {
        assertTrue(preview.pro);
        assertTrue(preview.prefs.getBoolean("pro",false));
        // With pro, the Armor row opens its skins instead of leaving the categories in place.
        row(preview,6).performClick();
        assertEquals("Plate Armor",label(preview,0));
        preview.findViewById(R.id.categories).performClick();
        row(preview,0).performClick();
        apply(preview,3);
        assertEquals(2,preview.layers.size());
    }

    @Test
    public void buyingProUnlocksEveryCategory()
    {
        PreView preview=open();
        row(preview,6).performClick();
        assertFalse(preview.pro);
        assertEquals("Armor",label(preview,6));
        BillingHelper.answerPaid(true);
        // A second click on the locked row now starts a purchase that succeeds. The list is
        // rebuilt as the seven categories.
        row(preview,6).performClick();
        assertEquals(7,preview.listView.getAdapter().getCount());
        assertAllUnlocked(preview);
    }

    @Test
    public void anOwnedProductIsRestoredAtStart()
    {
        assertFalse(open().pro);
        // Set before the second open, whose inventory query then finds the product and sets pro.
        BillingHelper.ownProduct("com.synotra.skinstudio");
        assertAllUnlocked(open());
    }

    @Test
    public void proStaysForANewEditor()
    {
        // Stored by one editor and read by the next, with no store answer involved.
        open().prefs.edit().putBoolean("pro",true).commit();
        assertAllUnlocked(open());
    }
}
