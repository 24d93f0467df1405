/*
 * Describes one serving: its name, a list of items, and a concurrent map of GroupBean entries
 * keyed by path. Groups go in and out only through guarded path methods, while name and items are
 * plain fields whose setters replace them outright.
 */
package app.serving;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServingBean {
    public final Map groups = new ConcurrentHashMap(16);
    public String name;
    public List items = new ArrayList(16);

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null both for an empty path, after logging a warning, and for a path that has no
     * group.
     */
    public GroupBean getGroup(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger.w("Service", "In servings.getServing(String groupId), the groupId is Empty or null");
            return null;
        }
        return (GroupBean) this.groups.get(path);
    }

    /**
     * Drops empty paths and null groups instead of storing them, because the concurrent map would
     * throw on a null key or value.
     */
    public void addGroup(String path, GroupBean group) {
        if (!TextUtils.isEmpty(path) && group != null) {
            this.groups.put(path, group);
        }
    }

    public void removeGroup(String groupId) {
    }
}
