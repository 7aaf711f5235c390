/*
 * Checks the screens that need no login: the language setting, the social links card, the privacy
 * page and the subscribe screen. The language test changes StoragePaths.activeDatabase, a static
 * field that lasts longer than one test, so an @After method puts it back after every test. Each
 * test builds its activity directly and reads views or the intents it started.
 */
package com.dalberex.esh.viewimpl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.common.StoragePaths;

import com.dalberex.mlm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (language), social links, privacy policy and subscribe screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Runs after each test so the Hindi choice made in StoragePaths.activeDatabase does not carry
     * into later tests.
     */
    @After
    public void deviceLanguage() {
        StoragePaths.activeDatabase = "";
    }

    @Test
    public void hindiChoiceTurnsLabelsHindiAndReopensDashboard() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // English is checked when the screen opens.
        assertTrue(settings.txtEnglish.isChecked());

        settings.txtHindi.performClick();
        // Lets the work posted by the click run before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Resources resolved for the newly chosen language return the Hindi dashboard label.
        assertEquals("डैशबोर्ड", StoragePaths.getResourcesFor(RuntimeEnvironment.getApplication(),
                StoragePaths.activeDatabase).getString(R.string.menu_dashboard));
        // Choosing a language reopens the dashboard and closes the settings screen.
        assertEquals("com.dalberex.esh.viewimpl.activity.DashBoardActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void instagramCardOpensItsPage() {
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();

        social.findViewById(R.id.cardInsta).performClick();
        // Runs ButterKnife's re-enable of clicks, as the device would, before the next test clicks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(social).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The card opens its page in a browser through a VIEW intent with the page as data.
        assertEquals("https://www.instagram.com/", intent.getDataString());
    }

    @Test
    public void privacyPageLoadsFromStandIn() {
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();

        // The privacy page loads a fixed URL into its WebView as soon as the screen is created.
        assertEquals("http://127.0.0.1:8089/privacy", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void subscribeShowsAmountAndButton() {
        SubscribeActivity subscribe = Robolectric.buildActivity(SubscribeActivity.class).setup().get();

        // The amount is shown with the rupee sign and two decimals.
        assertEquals("₹ 499.00", subscribe.subscAmt.getText().toString());
        assertEquals(View.VISIBLE, subscribe.btnSubscribe.getVisibility());
    }
}
