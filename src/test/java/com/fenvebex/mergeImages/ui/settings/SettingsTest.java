/*
 * Opens the settings screen through the home screen's more button. It clicks each entry and checks
 * that it starts a view intent with the right kind of link, that sharing sends plain text ending
 * with the app's package, and that back finishes the screen.
 */
package com.fenvebex.mergeImages.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachEntrySendsItsIntentAndBackReturns() {
        MainActivity home = AppHost.start();
        home.findViewById(com.fenvebex.mergeImages.R.id.moreId).performClick();
        SettingsActivity settings = (SettingsActivity) AppHost.next(home);

        // Only the start or end of each link is checked, not the whole address.
        assertTrue(view(settings, settings.binding.rateAppText).getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertTrue(view(settings, settings.binding.cardOurApps).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertTrue(view(settings, settings.binding.privacyCard).getDataString().endsWith("/privacy-policy"));
        assertTrue(view(settings, settings.binding.websiteText).getDataString().startsWith("http://www."));

        settings.binding.cardShareApp.performClick();
        Intent share = AppHost.shared(settings);
        assertEquals("text/plain", share.getType());
        // The shared text must end with the store query for this app's own package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.fenvebex.mergeImages"));

        settings.binding.iconBack.performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * Robolectric hands out each started intent once, so each call consumes the intent from its
     * own click and the entries are checked in the order they are clicked.
     */
    private static Intent view(SettingsActivity settings, View entry) {
        entry.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }
}
