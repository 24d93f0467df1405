/*
 * Data holder pairing a tag string with a set of groups; setGroups keeps the very set it is given.
 */
package app.serving;

import java.util.Set;

public class TagBean {
    public Set groups;
    public String tag;

    public Set getGroups() {
        return this.groups;
    }

    public void setGroups(Set set) {
        this.groups = set;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void addTag(String url) {
    }

    public void removeTag(String url) {
    }
}
