/*
 * Checks where each tappable part of the home tab leads. It uses home from HomeFeedJobsTest to
 * open MainActivity on a chosen school and reads the next started intent from the activity's
 * shadow. tapBanner reaches into XBanner's inner ViewPager to click one page. target reduces an
 * intent to its component class or, for an implicit intent, to its action, so both kinds compare
 * as one string. Several tests first tap an entry while logged out and expect LoginActivity, then
 * log in with Screens.login and expect the real screen. Where a test needs other data, it changes
 * the server with put before calling home.
 */
package com.welvonia.beautifualschool.ui.home;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.ui.home.HomeFeedJobsTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.WebViewLinkActivity;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.ui.mine.InviteAwardsActivity;
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** What the home tab's banners, categories, carousels, rows, popups and the rider icon open. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesJobsTest {
    /**
     * Its seeded data supplies the banners, categories, shops, notices and coupons named in the
     * assertions.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /** Taps the banner's page at position and gives the activity that tap started (or null). */
    static Intent tapBanner(MainActivity main, int position) {
        // The ViewPager is XBanner's first child. The item is set without animation, then a forced
        // 480 by 200 layout gives the pages real bounds so the tapped one can be found.
        ViewPager pager = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(position, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 200);
        // Expected left edge of the page at position: padding plus position times one page width
        // plus the page margin. With no padding or margin, position 2 gives 0 + 2 × 480 = 960.
        int left = pager.getPaddingLeft() + position * (pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin());
        View page = pager.getChildAt(0);
        // The pager's children are not indexed by position, so the child whose left edge is
        // nearest that value is taken as the page.
        for (int i = 1; i < pager.getChildCount(); i++) {
            if (Math.abs(pager.getChildAt(i).getLeft() - left) < Math.abs(page.getLeft() - left)) page = pager.getChildAt(i);
        }
        page.performClick();
        idle();
        // Returns null when the tap started nothing. The shadow hands out each started intent
        // once, so consecutive taps do not see each other's intents.
        return shadowOf(main).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // Explicit intents give their class name. An implicit one, such as the browser's
        // ACTION_VIEW, has no component and gives its action.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }


    @Test
    public void aBannerOpensWhatItsSiteTypeSaysAndAsksForLoginWhereItNeedsIt() {
        MainActivity main = home("2001", "紫金港示例大学");
        // Banner 0 opens WebViewLinkActivity with type 2 and the HTML itself in htmlUrl. Banner 1
        // uses type 1 with a web address, and banner 2 hands its address to the browser.
        Intent page = tapBanner(main, 0);
        assertEquals(WebViewLinkActivity.class.getName(), target(page));
        assertEquals(2, page.getIntExtra("type", 0));
        assertEquals("<p>新生指南</p>", page.getStringExtra("htmlUrl"));
        Intent link = tapBanner(main, 1);
        assertEquals(1, link.getIntExtra("type", 0));
        assertEquals("https://www.campus.example/events", link.getStringExtra("htmlUrl"));
        Intent browser = tapBanner(main, 2);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.campus.example/", browser.getDataString());
        // Logged out, banner 3 leads to LoginActivity instead of its shop.
        assertEquals(LoginActivity.class.getName(), target(tapBanner(main, 3)));

        // After login, the same banner 3 opens shop 30002. Banners 4 and 5 are only tapped after
        // login and open invite awards and rider application.
        Screens.login(server, "13800000001");
        Intent shop = tapBanner(main, 3);
        assertEquals(ShopDetailActivity2.class.getName(), target(shop));
        assertEquals("30002", shop.getStringExtra("merchantId"));
        assertEquals(InviteAwardsActivity.class.getName(), target(tapBanner(main, 4)));
        assertEquals(RideApplyActivity.class.getName(), target(tapBanner(main, 5)));
    }

    @Test
    public void aCategoryOpensItsListOrItsShopAndAllShowsEveryCategory() {
        MainActivity main = home("2001", "紫金港示例大学");
        RecyclerView grid = main.findViewById(R.id.rv_home_type1);
        // Grid row 1 is a category. Its search must carry typeId 2, and SortActivity shows that
        // category's single recommendation and its shop list, whose first row opens shop 30001.
        clickRow(grid, 1);
        SortActivity sort = next(main, SortActivity.class);
        assertEquals("2", server.lastRequest("app/v2/search").get("typeId"));
        assertEquals("快餐简餐推荐", ((android.widget.TextView) sort.findViewById(R.id.tv_type_recommend)).getText().toString());
        RecyclerView strip = sort.findViewById(R.id.rv_recommend);
        assertEquals(1, strip.getAdapter().getItemCount());
        RecyclerView list = sort.findViewById(R.id.rv_product);
        assertEquals("紫金港川味小馆", rowText(list, 0, R.id.tv_name));
        clickRow(list, 0);
        assertEquals("30001", shadowOf(sort).getNextStartedActivity().getStringExtra("merchantId"));

        // Row 10 is the grid's last item. Its full category list is looked up from the window's
        // decor view rather than the activity content. That list holds 12 entries, one more than
        // the grid's 11, and its row 11 goes straight to shop 30004.
        clickRow(grid, 10);
        RecyclerView all = main.getWindow().getDecorView().findViewById(R.id.rv_all_category);
        assertEquals(12, all.getAdapter().getItemCount());
        clickRow(all, 11);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), target(shop));
        assertEquals("30004", shop.getStringExtra("merchantId"));
    }

    @Test
    public void aCarouselItemADiscountedGoodsItemOrAShopRowOpensTheShop() {
        MainActivity main = home("2001", "紫金港示例大学");
        // The Banner wraps a ViewPager2 whose first child is the RecyclerView of pages. The
        // current item is clicked and must open the shop with a goodsId.
        ViewPager2 carousel = ((Banner<?, ?>) main.findViewById(R.id.recommend_goods_banner_1)).getViewPager2();
        RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
        row(pages, ((Banner<?, ?>) main.findViewById(R.id.recommend_goods_banner_1)).getCurrentItem()).performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), target(goods));
        assertTrue(goods.hasExtra("goodsId"));

        RecyclerView shops = main.findViewById(R.id.rv_home_product);
        RecyclerView offers = row(shops, 0).findViewById(R.id.rv_product_discount);
        // The nested discount list gets a forced 480 by 400 layout so its first child exists to be
        // clicked. That offer carries shop 30001, goods 40002 and the goods name as keyword.
        offers.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        offers.layout(0, 0, 480, 400);
        offers.getChildAt(0).performClick();
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals("30001", offer.getStringExtra("merchantId"));
        assertEquals("40002", offer.getStringExtra("goodsId"));
        assertEquals("回锅肉饭", offer.getStringExtra("keyword"));

        // Row 3 is scrolled into view so it is bound before the click.
        shops.scrollToPosition(3);
        clickRow(shops, 3);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), target(shop));
        assertEquals("30004", shop.getStringExtra("merchantId"));
    }

    @Test
    public void aNewMemberIsGivenTheSchoolsCouponsThenTheNoticeWhoseShopsOpen() {
        // Marks member 20001 as new by inserting newMember into the seeded JSON text, before login
        // and before home is opened.
        server.put("members", server.get("members").replace("\"memberId\":\"20001\"", "\"memberId\":\"20001\",\"newMember\":true"));
        Screens.login(server, "13800000001");
        MainActivity main = home("2001", "紫金港示例大学");
        // The popup text includes 2张. Receiving and then closing it must leave coupons 50005 and
        // 50006 stored for the member.
        assertTrue(screen(main).contains("2张"));
        main.getWindow().getDecorView().findViewById(R.id.iv_coupon_pop_receive).performClick();
        idle();
        main.getWindow().getDecorView().findViewById(R.id.iv_coupon_pop_close).performClick();
        idle();
        // The new-member coupons 新人红包 and 新人饮品券 are now the member's.
        assertTrue(server.get("memberCoupons").contains("\"couponId\":\"50005\""));
        assertTrue(server.get("memberCoupons").contains("\"couponId\":\"50006\""));

        // After the coupon popup is closed, the notice popup is expected. 查看详情 shows its shops,
        // and the view button of the second entry in ll_merchants opens shop 30004.
        assertTrue(screen(main).contains("新店福利"));
        click(main, "查看详情");
        assertTrue(screen(main).contains("南门轻食沙拉"));
        View benefits = main.getWindow().getDecorView().findViewById(R.id.ll_merchants);
        ((ViewGroup) benefits).getChildAt(1).findViewById(R.id.tv_view).performClick();
        assertEquals("30004", shadowOf(main).getNextStartedActivity().getStringExtra("merchantId"));
    }

    @Test
    public void theNoticeShowsAsOftenAsItsCountSaysAndAnImageOneOpensItsShop() {
        // School 2001's notice must show on two openings and not on the third. Each MainActivity
        // is finished before the next is built.
        for (int i = 0; i < 2; i++) {
            MainActivity main = home("2001", "紫金港示例大学");
            assertTrue(screen(main).contains("新店福利"));
            main.finish();
        }
        assertFalse(screen(home("2001", "紫金港示例大学")).contains("新店福利"));

        // School 1001's notice is an image, and tapping iv_bg opens shop 30005.
        MainActivity main = home("1001", "燕园示例大学");
        main.getWindow().getDecorView().findViewById(R.id.iv_bg).performClick();
        assertEquals("30005", shadowOf(main).getNextStartedActivity().getStringExtra("merchantId"));
    }

    @Test
    public void theRiderIconOpensTheApplicationForAMemberWhoIsNoRider() {
        // Logged out, the rider icon leads to login. After login it must fetch member 20001 and,
        // for this member, open RideApplyActivity.
        MainActivity out = home("2001", "紫金港示例大学");
        out.findViewById(R.id.img_rider).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), target(shadowOf(out).getNextStartedActivity()));

        Screens.login(server, "13800000001");
        MainActivity main = home("2001", "紫金港示例大学");
        main.findViewById(R.id.img_rider).performClick();
        idle();
        assertEquals(RideApplyActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
        assertTrue(server.lastRequest("app/v1/member/20001") != null);
    }
}
