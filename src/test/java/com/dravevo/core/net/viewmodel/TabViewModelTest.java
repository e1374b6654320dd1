package com.dravevo.core.net.viewmodel;

import org.robolectric.RuntimeEnvironment;

import com.dravevo.core.SdkTestSupport;
import com.dravevo.core.common.MatchingException;
import com.dravevo.core.model.AdapterTarget;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.RegexModel;
import com.dravevo.core.model.XCloudManifest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

/**
 * URL matching against the manifests: the tab's scope first, then every manifest's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class TabViewModelTest {

    @After
    public void tearDown() throws Exception {
        SdkTestSupport.setProfile(null);
    }

    private static XCloudManifest manifest(String scope, String pattern, String target) {
        XCloudManifest m = new XCloudManifest();
        m.scope = scope;
        RegexModel rule = new RegexModel();
        rule.matcherList = Collections.singletonList(pattern);
        rule.targetURl = target;
        m.regexModels = Collections.singletonList(rule);
        return m;
    }

    private static TestSubscriber<AdapterTarget> match(String url, String scope) {
        TestSubscriber<AdapterTarget> result = new TabViewModel(RuntimeEnvironment.getApplication())
                .match(url, scope, "").test();
        result.awaitTerminalEvent();
        return result;
    }

    @Test
    public void theTabsScopeIsTriedFirstThenEveryRule() throws Exception {
        SdkTestSupport.setProfile(new EntityProfile(null, Arrays.asList(
                manifest("news", "^http://portal\\.campus\\.example/news/.*", "adapter://news/list.json"),
                manifest("portal", "^http://portal\\.campus\\.example/.*", "adapter://portal/home.json"))));

        // the tracking parameters are dropped before matching
        assertEquals("adapter://portal/home.json",
                match("http://portal.campus.example/news/1?_ysp_appid=9", "portal").values().get(0).mAdapterURL);
        assertEquals("adapter://news/list.json",
                match("http://portal.campus.example/news/1", "").values().get(0).mAdapterURL);
        match("http://mail.campus.example/inbox", "portal").assertError(
                e -> e instanceof MatchingException && "没有匹配结果".equals(e.getMessage()));
    }

    @Test
    public void withoutAuthNothingMatches() {
        match("http://portal.campus.example/index", "").assertError(e -> "请先认证".equals(e.getMessage()));
    }
}
