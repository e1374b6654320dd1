package com.dravevo.core.common.bridge;

import com.dravevo.core.common.bridge.model.EnterBridgeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The bridge's messages: the page's return url, its message queue, and native messages written
 * into a single-quoted JS string.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterBridgeUtilTest {

    @Test
    public void pageAnswersAreSplitIntoFunctionAndData() {
        String url = "enterbridge://return/_fetchQueue/[{\"handlerName\":\"scan\",\"data\":\"a/b\",\"callbackId\":\"cb_1\"}]";
        assertEquals("_fetchQueue", EnterBridgeUtil.getFunctionFromReturnUrl(url));
        assertEquals("_fetchQueue", EnterBridgeUtil.parseFunctionName("javascript:EnterBridge._fetchQueue();"));

        List<EnterBridgeMessage> queue = EnterBridgeMessage.toArrayList(EnterBridgeUtil.getDataFromReturnUrl(url));
        assertEquals(1, queue.size());
        assertEquals("scan", queue.get(0).getHandlerName());
        assertEquals("a/b", queue.get(0).getParams());
        assertEquals("cb_1", queue.get(0).getCallbackId());
        assertTrue(EnterBridgeMessage.toArrayList("not json").isEmpty());
    }

    @Test
    public void nativeAnswersSurviveTheJsStringLiteral() {
        EnterBridgeMessage answer = new EnterBridgeMessage();
        answer.setResponseId("cb_1");
        answer.setResponseData("{\"status\":\"it's \\\\ ok\"}");
        String literal = answer.toJson();
        assertTrue(!literal.contains("'"));
        // what the page's JS string literal yields: \\ -> \
        String inPage = literal.replace("\\\\", "\\");
        assertEquals(answer.getResponseData(), EnterBridgeMessage.toArrayList("[" + inPage + "]").get(0).getResponseData());
    }
}
