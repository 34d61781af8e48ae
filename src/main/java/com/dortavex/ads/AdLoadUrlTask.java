/*
 * Runnable that AdController.showBanner posts to the UI thread to put the latest banner into the
 * screen on top. FullScreenAdManager.getTopActivityName gives the fully qualified class name of
 * the task's top activity, which is compared case-insensitively against a fixed list of screens.
 * On a match it calls loadUrl with the static AdController.adUrl on that screen's static ad
 * WebView field. A screen not in the list, or one whose view field is null, is left unchanged.
 */
package com.dortavex.ads;

import com.valvavik.auctionipl14.Auctionmenu;
import com.valvavik.auctionipl14.Overview;
import com.valvavik.auctionipl14.Returnplayerer;
import com.valvavik.auctionipl14.Soldplyere;
import com.valvavik.auctionipl14.Topbuy;
import com.valvavik.auctionipl14.Unsoldplyer;
import com.dortavex.citymatch.CityMatchListActivity;
import com.dortavex.history.HistoryMainActivity;
import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;
import com.dortavex.matchlistview.ScheduleTypeActivity;
import com.dortavex.pointlistview.PointsMainActivity;
import com.dortavex.record.RecordMainActivity;
import com.dortavex.rssreader.RSSMainActivity;
import com.dortavex.stadium.StadiumDetail;
import com.dortavex.stadium.StadiumMenu;
import com.dortavex.team.Pastperformense;
import com.dortavex.team.PlayerListActivity;
import com.dortavex.team.TeamDetailMenu;
import com.dortavex.team.TeamMainActivity;
import com.dortavex.template.About;
import com.dortavex.template.Help;
import com.dortavex.template.SplashScreen;

final class AdLoadUrlTask implements Runnable {
    private AdController controller;

    AdLoadUrlTask(AdController controller) {
    }

    @Override
    public final void run() {

        // Returns "" when the lookup fails or the task list is empty; "" matches none of the names
        // below, so nothing loads.
        String visibleActivity = FullScreenAdManager.getTopActivityName(SplashScreen.instance);
        // Each check is a separate if rather than else-if. The top activity has one class name and
        // all listed names differ, so at most one branch runs per call. For example, with
        // MenuActivity on top the name is "com.dortavex.mainmenu.MenuActivity", only that branch
        // matches, and MenuActivity.webView loads adUrl.
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Auctionmenu") && Auctionmenu.topAdView != null) {
            // The null guard above skips a screen whose static view field has not been set, which
            // would otherwise throw here.
            Auctionmenu.topAdView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Overview") && Overview.topAdView != null) {
            Overview.topAdView.loadUrl(AdController.adUrl);
        }
        // Names are full class-name strings, not class references, so renaming or moving a
        // screen's class silently stops its banner until this string is updated.
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Returnplayerer") && Returnplayerer.topAdView != null) {
            Returnplayerer.topAdView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Soldplyere") && Soldplyere.topAdView != null) {
            Soldplyere.topAdView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Topbuy") && Topbuy.topAdView != null) {
            Topbuy.topAdView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.valvavik.auctionipl14.Unsoldplyer") && Unsoldplyer.topAdView != null) {
            Unsoldplyer.topAdView.loadUrl(AdController.adUrl);
        }
        // The field name differs per screen (topAdView, webView, adWebView, adView), so adding a
        // screen needs both its class name and its own field here.
        if (visibleActivity.equalsIgnoreCase("com.dortavex.pointlistview.PointsMainActivity") && PointsMainActivity.topAdView != null) {
            PointsMainActivity.topAdView.loadUrl(AdController.adUrl);
        }
        // CityMatchListActivity, like MenuActivity below, exposes its ad view as webView rather
        // than adWebView.
        if (visibleActivity.equalsIgnoreCase("com.dortavex.citymatch.CityMatchListActivity") && CityMatchListActivity.webView != null) {
            CityMatchListActivity.webView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.history.HistoryMainActivity") && HistoryMainActivity.adWebView != null) {
            HistoryMainActivity.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.mainmenu.MenuActivity") && MenuActivity.webView != null) {
            MenuActivity.webView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.matchlistview.MatchScheduleListActivity") && MatchScheduleListActivity.adWebView != null) {
            MatchScheduleListActivity.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.matchlistview.ScheduleTypeActivity") && ScheduleTypeActivity.adWebView != null) {
            ScheduleTypeActivity.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.record.RecordMainActivity") && RecordMainActivity.adWebView != null) {
            RecordMainActivity.adWebView.loadUrl(AdController.adUrl);
        }
        // RSSMainActivity, the stadium screens, About and Help use a field named adView.
        if (visibleActivity.equalsIgnoreCase("com.dortavex.rssreader.RSSMainActivity") && RSSMainActivity.adView != null) {
            RSSMainActivity.adView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.stadium.StadiumMenu") && StadiumMenu.adView != null) {
            StadiumMenu.adView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.stadium.StadiumDetail") && StadiumDetail.adView != null) {
            StadiumDetail.adView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.team.Pastperformense") && Pastperformense.adWebView != null) {
            Pastperformense.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.team.PlayerListActivity") && PlayerListActivity.adWebView != null) {
            PlayerListActivity.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.team.TeamMainActivity") && TeamMainActivity.adWebView != null) {
            TeamMainActivity.adWebView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.team.TeamDetailMenu") && TeamDetailMenu.adWebView != null) {
            TeamDetailMenu.adWebView.loadUrl(AdController.adUrl);
        }
        // About and Help come from the template package, the same package as SplashScreen, whose
        // instance is the UI thread this task runs on.
        if (visibleActivity.equalsIgnoreCase("com.dortavex.template.About") && About.adView != null) {
            About.adView.loadUrl(AdController.adUrl);
        }
        if (visibleActivity.equalsIgnoreCase("com.dortavex.template.Help") && Help.adView != null) {
            Help.adView.loadUrl(AdController.adUrl);
        }

    }
}
