/*
 * Checks two CommonRequest behaviours: each new request gets an id of its own, and a body that
 * fails to parse leaves the earlier one.
 */
package in.co.cc.nsdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonRequestTest {

    @Test
    public void requestsGetOwnIdsAndMalformedJsonKeepsTheBody() throws Exception {
        CommonRequest request = new CommonRequest();
        assertNotEquals(request.getId(), new CommonRequest().getId());

        request.setJsonData("{\"score\":10}");
        // This call must not replace the body set by the call before it.
        request.setJsonData("{not json");
        assertEquals(10, request.getJsonData().getInt("score"));
    }
}
