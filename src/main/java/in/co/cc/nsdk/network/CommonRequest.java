/*
 * Carries one network request: its URL, numeric type, headers, parameters and JSON body, plus
 * queueing bookkeeping such as priority, retry count, a failed-this-session flag, a persist flag
 * and two observers. The constructor stamps the creation time and a random UUID id, and plain
 * setters can replace any field afterwards. toString() prints every field except the observers and
 * the persist flag, writing "null" for an absent map or body.
 */
package in.co.cc.nsdk.network;

import in.co.cc.nsdk.constants.NazaraConstants;
import in.co.cc.nsdk.network.observers.BaseObserver;
import in.co.cc.nsdk.utils.NLog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonRequest {

    private String mId;
    private String mUrl = null;
    private int mRequestType;
    private Map<String, String> mHeaders = null;
    private Map<String, String> mParam = null;
    private JSONObject mJsonData;
    private long mTimeStamp;
    private String mApiIndex;
    private int mPriority;
    private int mRetries;
    private boolean isFailedThisSession;
    private boolean mIsPersist = false;


    private BaseObserver mInternalObserver;

    private BaseObserver mExternalObserver;

    /**
     * Sets the creation time in epoch milliseconds from the default Calendar and a fresh random
     * UUID string as the id, so requests built from the same data still get practically unique ids
     * unless setId() overrides one. Priority starts at the default constant and retries at 0.
     */
    public CommonRequest() {
        mTimeStamp = Calendar.getInstance().getTimeInMillis();
        mId = UUID.randomUUID().toString();
        mPriority = NazaraConstants.Priority.DEFAULT;
        mRetries = 0;
        isFailedThisSession = false;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public int getRequestType() {
        return mRequestType;
    }

    public void setRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setHeaders(Map<String, String> headers) {
        this.mHeaders = headers;
    }

    public Map<String, String> getParam() {
        return mParam;
    }

    /**
     * Takes a HashMap while the field and getter use Map; the given map itself is stored, not a
     * copy.
     */
    public void setParam(HashMap<String, String> param) {
        this.mParam = param;
    }

    public JSONObject getJsonData() {
        return mJsonData;
    }

    public void setJsonData(JSONObject mJsonData) {
        this.mJsonData = mJsonData;
    }

    /**
     * Parses the string into the body. On malformed JSON the JSONException is caught and logged,
     * and mJsonData keeps its previous value because the assignment never runs.
     */
    public void setJsonData(String jsonString) {
        try {
            this.mJsonData = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            NLog.e("Unable to parse json " + jsonString);
        }
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * Replaces the creation time set by the constructor.
     */
    public void setTimeStamp(long timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    public String getApiIndex() {
        return mApiIndex;
    }

    public void setApiIndex(String apiIndex) {
        this.mApiIndex = apiIndex;
    }

    public String getId() {
        return mId;
    }

    /**
     * Replaces the random UUID assigned at construction.
     */
    public void setId(String id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        return "CommonRequest{" +
                " mId='" + mId + "'" +
                ", mUrl='" + mUrl + "'" +
                ", mRequestType=" + mRequestType +
                "'" + ", mHeaders=" + (mHeaders == null ? "null" : mHeaders.toString()) +
                "'" + ", mParam=" + (mParam == null ? "null" : mParam.toString()) +
                "'" + ", mJsonData=" + (mJsonData == null ? "null" : mJsonData.toString()) +
                "'" + ", mTimeStamp=" + mTimeStamp +
                "'" + ", mPriority=" + mPriority +
                "'" + ", mApiIndex='" + mApiIndex + "'" +
                ", mRetries='" + mRetries + "'" +
                ", isFailedThisSession='" + isFailedThisSession + "'" +
                '}';
    }

    public BaseObserver getInternalObserver() {
        return mInternalObserver;
    }

    public void setInternalObserver(BaseObserver mInternalObserver) {
        this.mInternalObserver = mInternalObserver;
    }

    public BaseObserver getExternalObserver() {
        return mExternalObserver;
    }

    public void setExternalObserver(BaseObserver mExternalObserver) {
        this.mExternalObserver = mExternalObserver;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    /**
     * The count starts at 0 in the constructor and nothing in this class increments it, so callers
     * update it through setRetries().
     */
    public int getRetries() {
        return mRetries;
    }

    public void setRetries(int mRetries) {
        this.mRetries = mRetries;
    }

    public boolean isFailedThisSession() {
        return isFailedThisSession;
    }

    /**
     * Starts false in the constructor.
     */
    public void setIsFailedThisSession(boolean failedThisSession) {
        this.isFailedThisSession = failedThisSession;
    }

    public boolean isPersist() {
        return mIsPersist;
    }

    /**
     * Defaults to false and changes only through this setter.
     */
    public void setIsPersist(boolean mIsPersist) {
        this.mIsPersist = mIsPersist;
    }
}
