/*
 * Holds a named application and its servings, keyed by service name, in a concurrent map so
 * lookups and additions can run from several threads. Both accessors reject an empty or null name;
 * getServing also logs a warning and returns null.
 */
package app.serving;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplicationBean {
    public String name;
    public final Map servings = new ConcurrentHashMap(16);

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
    }

    public ServingBean getServing(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            Logger.w("ApplicationBean", "In getServing(String serviceName), the serviceName is Empty or null");
            return null;
        }
        return (ServingBean) this.servings.get(serviceName);
    }

    /**
     * Ignores the call when the name is empty or the serving is null, since ConcurrentHashMap
     * throws on a null key or value.
     */
    public void addServing(String serviceName, ServingBean serving) {
        if (!TextUtils.isEmpty(serviceName) && serving != null) {
            this.servings.put(serviceName, serving);
        }
    }
}
