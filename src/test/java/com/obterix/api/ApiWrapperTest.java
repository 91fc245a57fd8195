/*
 * Checks that ObteRixDelegate calls reach the callback's onFailure with a readable message, both
 * when the test server answers with a failure code and when it is stopped. Both tests share one
 * callback that writes into a one-slot array, and each test waits until that slot is set before
 * asserting.
 */
package com.obterix.api;

import com.obterix.AppCase;
import com.obterix.delegate.ObteRixDelegate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApiWrapperTest extends AppCase {
    /**
     * One-element array lets the anonymous callback store a result that the test thread polls. It
     * stays null until either callback method runs. onSuccess writes a marker, so an unexpected
     * success still ends the wait and then fails the assertion.
     */
    private final String[] mFailure = new String[1];

    private final ObteRixDelegate.ObteRixCallback<Object> mCallback = new ObteRixDelegate.ObteRixCallback<Object>() {
        @Override
        public void onSuccess(Object data) {
            mFailure[0] = "succeeded";
        }

        @Override
        public void onFailure(String errorMessage) {
            mFailure[0] = errorMessage;
        }
    };

    @Test
    public void aFailureCodeReachesOnFailureWithTheServersMessage() {
        // No loginAs call comes before this request, and the assertion expects the server's own
        // failure text to arrive unchanged.
        ObteRixDelegate.withdrawApply("alipay@example.com", mCallback);
        waitFor(() -> mFailure[0] != null);
        assertEquals("登录已失效，请重新登录", mFailure[0]);
    }

    @Test
    public void aServerThatIsDownGivesANetworkFailure() {
        // The server is stopped before the request, so this failure comes from the connection
        // rather than from a response body.
        stopServer();
        ObteRixDelegate.getVerifyCode(newPhone(), mCallback);
        waitFor(() -> mFailure[0] != null);
        assertEquals("网络连接失败，请检查网络", mFailure[0]);
    }
}
